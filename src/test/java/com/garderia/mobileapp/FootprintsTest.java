/*
 * Records two product views by calling the detail endpoint directly with the test account's token,
 * blocking until each reply arrives. It then checks the footprints screen: its rows, that a tap
 * opens the product, and that the header action clears the list, also for a later visit.
 */
package com.garderia.mobileapp;

import com.garderia.mobileapp.databinding.ActivityMyZuJiBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.zuji.MyZuJiActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class FootprintsTest extends AppTest {
    @Test
    public void footprintsShowViewedProductsAndClear() throws Exception {
        login();
        // The footprint list checked below expects exactly these two views, first 1001 and then
        // 1005.
        for (String id : new String[]{"1001", "1005"}) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .detail(ApiServer.tokenFor(PHONE), Collections.<String, Object>singletonMap("id", id)).blockingFirst();
        }
        MyZuJiActivity activity = start(MyZuJiActivity.class);
        ActivityMyZuJiBinding b = binding(activity);
        waitFor(() -> shown(b.zujiRecycler).equals("¥19.9\n¥99.0\n30元券\n"));
        // The row at index 1 must open product 1001, the id that was viewed first.
        row(b.zujiRecycler, 1).performClick();
        assertEquals("1001", started(activity, ProductActivity.class).getStringExtra("id"));

        activity.findViewById(R.id.commont_head_func_t).performClick();
        // An empty list shows only the R.string.empty text, as its single line.
        String empty = activity.getString(R.string.empty) + "\n";
        waitFor(() -> shown(b.zujiRecycler).equals(empty));
        ActivityMyZuJiBinding again = binding(start(MyZuJiActivity.class));
        // A fresh activity must also be empty, so clearing does more than empty the first screen's
        // list.
        waitFor(() -> shown(again.zujiRecycler).equals(empty));
    }
}
