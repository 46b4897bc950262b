package com.garderia.mobileapp.myview;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Drop-down PopupWindow over a given content view.
 */
public class PopWindow extends PopupWindow {

    /**
     * All four values go straight to PopupWindow. Width and height take pixels or the LayoutParams
     * size constants.
     */
    public PopWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
