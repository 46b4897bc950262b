// Stand-in for Y_DividerItemDecoration's Y_Divider: the side lines (colour, width and end paddings in dp) of one item.
package com.yanyusong.y_divideritemdecoration;

/**
 * No top side line, unlike the library's Y_Divider.
 */
public class Y_Divider {
    final SideLine left;
    final SideLine right;
    final SideLine bottom;

    Y_Divider(SideLine left, SideLine right, SideLine bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    static class SideLine {
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }
}
