package com.garderia.mobileapp.myview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager that never scrolls vertically, so a list placed inside a scrolling page
 * leaves vertical drags to the page (a horizontal list still scrolls sideways).
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Vertical scrolling is refused whatever the orientation. Horizontal scrolling is left to
     * LinearLayoutManager.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
