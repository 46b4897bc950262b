// Stand-in for EasyRecyclerView's RecyclerArrayAdapter: a list of items between header and footer views, with an
// item click listener and a load-more footer that asks for the next page when the list shows it.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int HEADER_TYPE = -1000, FOOTER_TYPE = -2000;
    // Load-more footer states; each indexes its view in stateViews.
    private static final int HIDE = 0, MORE = 1, NO_MORE = 2;

    private final List<T> data = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private final List<ItemView> footers = new ArrayList<>();
    private final View[] stateViews = new View[3];
    private ItemView moreFooter;
    private FrameLayout footerBox;
    private int state = HIDE;
    private boolean loading;
    private boolean notifyOnChange = true;
    private OnLoadMoreListener moreListener;
    private OnItemClickListener itemClickListener;

    private RecyclerView recyclerView;

    // In the MORE state, asks once for the next page when the footer is laid out inside the list's visible area
    // (a footer only being animated out of it does not count).
    private final Runnable loadMore = new Runnable() {
        @Override
        public void run() {
            RecyclerView rv = recyclerView;
            // This stub asks for the next page only from this posted check of where the footer
            // sits, while the library asks as soon as the load-more footer is bound.
            if (state == MORE && !loading && moreListener != null && rv != null && footerBox != null
                    && footerBox.getParent() == rv && !rv.hasPendingAdapterUpdates()
                    && footerBox.getTop() < rv.getHeight() && footerBox.getBottom() > 0
                    && footerBox.getLeft() < rv.getWidth() && footerBox.getRight() > 0) {
                loading = true;
                moreListener.onLoadMore();
            }
        }
    };

    // Called after every scroll, and after each layout that changes which rows are shown.
    private final RecyclerView.OnScrollListener scrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            checkMore();
        }
    };

    /**
     * This stub ignores the context, while the library's adapter keeps it for later use.
     */
    public RecyclerArrayAdapter(Context context) {
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void add(T object) {
        data.add(object);
        dataAdded(1);
        if (notifyOnChange) {
            notifyItemInserted(headers.size() + data.size() - 1);
        }
    }

    public void addAll(Collection<? extends T> collection) {
        int start = data.size();
        if (collection != null) {
            data.addAll(collection);
        }
        dataAdded(data.size() - start);
        if (notifyOnChange) {
            notifyItemRangeInserted(headers.size() + start, data.size() - start);
        }
    }

    public void remove(T object) {
        int position = data.indexOf(object);
        if (position >= 0) {
            remove(position);
        }
    }

    public void remove(int position) {
        data.remove(position);
        if (notifyOnChange) {
            notifyItemRemoved(headers.size() + position);
        }
    }

    public void clear() {
        data.clear();
        setState(HIDE);
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    public List<T> getAllData() {
        return new ArrayList<>(data);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public int getCount() {
        return data.size();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        if (notifyOnChange) {
            notifyItemInserted(headers.size() - 1);
        }
    }

    public void addFooter(ItemView view) {
        footers.add(view);
        if (notifyOnChange) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void setMore(View view, OnLoadMoreListener listener) {
        moreListener = listener;
        setStateView(MORE, view);
    }

    public void setNoMore(View view) {
        setStateView(NO_MORE, view);
    }

    /** Ends paging: the footer shows the no-more view until data is added again or resumeMore is called. */
    public void stopMore() {
        setState(NO_MORE);
    }

    public void resumeMore() {
        setState(MORE);
    }

    public GridLayoutManager.SpanSizeLookup obtainGridSpanSizeLookUp(final int maxCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int index = position - headers.size();
                return index >= 0 && index < data.size() ? 1 : maxCount;
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        rv.addOnScrollListener(scrollWatcher);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView rv) {
        rv.removeOnScrollListener(scrollWatcher);
        recyclerView = null;
    }

    @Override
    public int getItemCount() {
        return headers.size() + data.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return HEADER_TYPE + position;
        }
        int footer = position - headers.size() - data.size();
        return footer >= 0 ? FOOTER_TYPE + footer : 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            ItemView item = viewType >= HEADER_TYPE ? headers.get(viewType - HEADER_TYPE) : footers.get(viewType - FOOTER_TYPE);
            View view = item.onCreateView(parent);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new BaseViewHolder(view);
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - headers.size();
                if (itemClickListener != null && position >= 0) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType >= HEADER_TYPE && viewType < 0) {
            headers.get(viewType - HEADER_TYPE).onBindView(holder.itemView);
        } else if (viewType < HEADER_TYPE) {
            footers.get(viewType - FOOTER_TYPE).onBindView(holder.itemView);
        } else {
            holder.setData(data.get(position - headers.size()));
        }
    }

    // Added rows mean there may be a next page; an empty page means the end.
    private void dataAdded(int count) {
        setState(count > 0 && moreListener != null ? MORE : NO_MORE);
    }

    private void setStateView(int which, View view) {
        stateViews[which] = view;
        if (moreFooter == null) {
            moreFooter = new ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    return new FrameLayout(parent.getContext());
                }

                @Override
                public void onBindView(View box) {
                    footerBox = (FrameLayout) box;
                    showState();
                }
            };
            addFooter(moreFooter);
        }
        showState();
    }

    private void setState(int state) {
        this.state = state;
        loading = false;
        showState();
    }

    // Puts the current state's view into the footer.
    private void showState() {
        if (footerBox != null) {
            View view = stateViews[state];
            if (footerBox.getChildAt(0) != view) {
                footerBox.removeAllViews();
                if (view != null) {
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    footerBox.addView(view);
                }
            }
        }
        checkMore();
    }

    // Runs after the list's next layout or scroll; the check waits for the list to settle.
    private void checkMore() {
        if (recyclerView != null && state == MORE) {
            recyclerView.removeCallbacks(loadMore);
            recyclerView.post(loadMore);
        }
    }
}
