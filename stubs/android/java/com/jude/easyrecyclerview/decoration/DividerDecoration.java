// Stand-in for EasyRecyclerView's DividerDecoration: a line of one colour and height after each data row.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;

    public DividerDecoration(int color, int height) {
        paint.setColor(color);
        this.height = height;
    }

    // Headers and footers of a RecyclerArrayAdapter get no line.
    private static boolean isDataRow(View view, RecyclerView parent) {
        if (!(parent.getAdapter() instanceof RecyclerArrayAdapter)) {
            return true;
        }
        RecyclerArrayAdapter adapter = (RecyclerArrayAdapter) parent.getAdapter();
        int position = parent.getChildAdapterPosition(view) - adapter.getHeaderCount();
        return position >= 0 && position < adapter.getCount();
    }

    private static boolean horizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isDataRow(view, parent)) {
            if (horizontal(parent)) {
                outRect.right = height;
            } else {
                outRect.bottom = height;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean horizontal = horizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isDataRow(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int x = (int) child.getTranslationX();
            int y = (int) child.getTranslationY();
            if (horizontal) {
                int left = child.getRight() + lp.rightMargin + x;
                c.drawRect(left, child.getTop() + y, left + height, child.getBottom() + y, paint);
            } else {
                int top = child.getBottom() + lp.bottomMargin + y;
                c.drawRect(child.getLeft() + x, top, child.getRight() + x, top + height, paint);
            }
        }
    }
}
