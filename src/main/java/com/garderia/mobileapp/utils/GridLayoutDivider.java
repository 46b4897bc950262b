/*
 * Draws thin divider lines between grid cells. getItemOffsets reserves lineWidth pixels right of
 * and below the cells that need a line, and onDraw paints into exactly that space. Both methods
 * place a cell using only its adapter position and spanCount.
 */
package com.garderia.mobileapp.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid divider: a line of the given colour right of every cell that is not in the last column
 * and below every cell that is not in the last row.
 */
public class GridLayoutDivider extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final Paint paint = new Paint();
    /**
     * One dp rounded down, at least 1 pixel. For example, density 2.75 gives 2 and density 0.75
     * gives 0, which becomes 1.
     */
    private final int lineWidth = Math.max(1, (int) Resources.getSystem().getDisplayMetrics().density);

    public GridLayoutDivider(int spanCount, int color) {
        this.spanCount = spanCount;
        paint.setColor(color);
    }

    private boolean lastColumn(int position) {
        return position % spanCount == spanCount - 1;
    }

    private boolean lastRow(int position, int count) {
        // With spanCount 3 and 7 items the last row is (7-1)/3 = 2. Position 6 is in it, while
        // position 5 (row 1) still gets a bottom line.
        return position / spanCount == (count - 1) / spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        outRect.set(0, 0, lastColumn(position) ? 0 : lineWidth, lastRow(position, count) ? 0 : lineWidth);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (!lastColumn(position)) {
                // This line runs lineWidth past the cell's bottom to fill the corner where it
                // crosses the horizontal line.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + lineWidth,
                        child.getBottom() + lineWidth, paint);
            }
            if (!lastRow(position, count)) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(),
                        child.getBottom() + lineWidth, paint);
            }
        }
    }
}
