/*
 * Checks that a category page on the home pager sorts its item list by each sort control. Each tap
 * must reorder the ids and send the matching order value to the item list endpoint. The last check
 * is that tapping a row opens that product.
 */
package com.garderia.mobileapp.home;

import android.content.Intent;
import android.view.View;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class HomeItemListTest extends HomeTest {
    /**
     * Set by the test before ids() or sort() run; both read the list from it.
     */
    private View women;

    /** Item ids of the list, in order. */
    private String ids() {
        // Joins the item ids with single spaces and no leading space, so lists compare as plain
        // strings.
        StringBuilder s = new StringBuilder();
        for (Object p : items(women.findViewById(R.id.home_item_recycler)).getAllData()) {
            s.append(s.length() == 0 ? "" : " ").append(((ShangPinXinXiBean) p).getItem_id());
        }
        return s.toString();
    }

    /** Taps a sort toggle; the server gets the order and the list comes back in it. */
    private void sort(int toggle, String order, String ids) throws Exception {
        // Waits for the reordered ids first, then checks the order parameter of the last request.
        // A sort whose result equals the current order would pass without waiting.
        women.findViewById(toggle).performClick();
        waitFor(() -> ids.equals(ids()));
        assertEquals(order, ApiServer.lastParam("/api/items/itemlist", "order"));
    }

    @Test
    public void categoryListSortsByEachToggle() throws Exception {
        startHome();
        women = page(2).getView();
        // Page 2 is the first real category (id 1) and loads with order _asc by default.
        waitFor(() -> "1001 1002 1010".equals(ids()));
        assertEquals("1", ApiServer.lastParam("/api/items/itemlist", "category_id"));
        assertEquals("_asc", ApiServer.lastParam("/api/items/itemlist", "order"));
        sort(R.id.home_item_jiage_layout, "price_des", "1001 1010 1002");
        // Tapping the sales toggle twice flips it from month_sales_des to month_sales_asc.
        sort(R.id.home_item_xiaoliang_layout, "month_sales_des", "1002 1010 1001");
        sort(R.id.home_item_xiaoliang_layout, "month_sales_asc", "1001 1010 1002");
        // The overall sort toggle is sent as _des after the earlier toggles.
        sort(R.id.home_item_zonghe_layout, "_des", "1001 1002 1010");

        row(women.findViewById(R.id.home_item_recycler), 1).performClick();
        Intent product = started(main, ProductActivity.class);
        assertEquals("1002", product.getStringExtra("id"));
    }
}
