/*
 * Draws dividers for a two-column grid. Each item gets a light grey bottom line with width 5. Even
 * positions also get a right line and odd positions a left line, both with width 0. The choice is
 * made again for each position.
 */
package com.garderia.mobileapp.utils;

import android.content.Context;
import android.graphics.Color;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class GridItemDecoration extends Y_DividerItemDecoration {

    public GridItemDecoration(Context inContext) {
        super(inContext);
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        // Position parity picks the column. For example, position 4 gives 0 and gets right and
        // bottom lines, while position 3 gives 1 and gets left and bottom lines. Any other
        // remainder is impossible for a non-negative position, so the divider is always set here.
        switch (itemPosition % 2) {
            case 0:
                //设置具体的某边
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true,Color.parseColor("#f6f6f6"), 0.0f, 0.0f, 0.0f)
                        .setBottomSideLine(true,Color.parseColor("#f6f6f6"),  5.0f, 0.0f, 0.0f)
                        .create();


                break;


            case 1:
                //设置具体的某边
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true,Color.parseColor("#f6f6f6"), 0.0f, 0.0f, 0.0f)
                        .setBottomSideLine(true, Color.parseColor("#f6f6f6"),  5.0f, 0.0f, 0.0f)
                        .create();
                break;
        }
        return divider;
    }
}
