// Stand-in for EasyRecyclerView's list view: a RecyclerView inside a SwipeRefreshLayout, with an empty view shown
// in its place while the adapter holds no rows. Pull-to-refresh is on once a refresh listener is set.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    private final RecyclerView recycler;
    private final FrameLayout emptyBox;
    private final SwipeRefreshLayout ptr;
    private RecyclerView.Adapter adapter;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recycler = new RecyclerView(context);
        emptyBox = new FrameLayout(context);
        emptyBox.setVisibility(GONE);
        final FrameLayout content = new FrameLayout(context);
        content.addView(recycler, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        content.addView(emptyBox, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ptr = new SwipeRefreshLayout(context) {
            // SwipeRefreshLayout only fills an exact size; under wrap_content it takes its content's size instead.
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                        || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                    content.measure(widthMeasureSpec, heightMeasureSpec);
                    if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY);
                    }
                    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY);
                    }
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        ptr.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ptr.setEnabled(false);
        ptr.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
                return recycler.getVisibility() == VISIBLE && recycler.canScrollVertically(-1);
            }
        });
        addView(ptr, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        recycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
        showEmpty(false);
    }

    public RecyclerView.Adapter getAdapter() {
        return recycler.getAdapter();
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recycler.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // Called by View's own constructor too, before the recycler exists.
        if (recycler != null) {
            recycler.setNestedScrollingEnabled(enabled);
        }
    }

    public void setEmptyView(@LayoutRes int res) {
        emptyBox.removeAllViews();
        LayoutInflater.from(getContext()).inflate(res, emptyBox, true);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        ptr.setEnabled(true);
        ptr.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        ptr.setRefreshing(refreshing);
    }

    // A change of the adapter's rows ends a refresh and shows the empty view when no rows (and no headers) are left.
    private void update() {
        ptr.setRefreshing(false);
        int rows;
        if (adapter instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter arrayAdapter = (RecyclerArrayAdapter) adapter;
            rows = arrayAdapter.getCount() + arrayAdapter.getHeaderCount();
        } else {
            rows = adapter.getItemCount();
        }
        showEmpty(rows == 0 && emptyBox.getChildCount() > 0);
    }

    private void showEmpty(boolean empty) {
        emptyBox.setVisibility(empty ? VISIBLE : GONE);
        recycler.setVisibility(empty ? GONE : VISIBLE);
    }
}
