package com.garderia.mobileapp.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid spacing with the same gap between columns and below every row; the outer left and right
 * edges get none. Full-width rows (headers, footers) get no offsets.
 */
public class EvenItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public EvenItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column;
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            // A cell spanning every column is full width, so it gets no offsets, not even the gap
            // below.
            if (lp.getSpanSize() >= spanCount) {
                return;
            }
            column = lp.getSpanIndex();
        } else {
            // Without grid layout params the column comes from the adapter position, which holds
            // only if every item takes one span.
            column = parent.getChildAdapterPosition(view) % spanCount;
        }
        // Each cell gives up the same total width, split so that inner gaps are all "space" wide.
        outRect.left = column * space / spanCount;
        // With space 30 and 3 columns: column 0 gets 0 left and 20 right, column 1 gets 10 and 10,
        // column 2 gets 20 and 0. Each cell gives up 20, and each inner gap is 20+10 = 30.
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}
