/*
 * Signed in, opens the favourites list and checks its exact rows, ending with the list footer.
 * Tapping a row starts ProductActivity with that product's id and an empty activity_id. In
 * selection mode, only the selected row is deleted. A second MyShouCangActivity confirms that the
 * deletion holds beyond the first screen's list.
 */
package com.garderia.mobileapp;

import android.content.Intent;

import com.garderia.mobileapp.databinding.ActivityMyShouCangBinding;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.shoucang.MyShouCangActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FavouritesTest extends AppTest {
    @Test
    public void favouritesOpenAProductAndCancelOnlyTheSelectedOnes() throws Exception {
        login();
        MyShouCangActivity activity = start(MyShouCangActivity.class);
        ActivityMyShouCangBinding b = binding(activity);
        waitFor(() -> shown(b.mySCRecycler).equals("每日坚果\n¥69.0\n碎花连衣裙\n¥99.0\n没有更多了\n"));
        row(b.mySCRecycler, 0).performClick();
        Intent product = started(activity, ProductActivity.class);
        assertEquals("1004", product.getStringExtra("id"));
        assertEquals("", product.getStringExtra("activity_id"));

        // After mySCRight is clicked, clicking row 0 no longer opens a product; mySCShanchu then
        // removes only that row, and the 碎花连衣裙 row stays.
        b.mySCRight.performClick();
        row(b.mySCRecycler, 0).performClick();
        b.mySCShanchu.performClick();
        waitFor(() -> shown(b.mySCRecycler).equals("碎花连衣裙\n¥99.0\n没有更多了\n"));

        MyShouCangActivity again = start(MyShouCangActivity.class);
        ActivityMyShouCangBinding b2 = binding(again);
        waitFor(() -> shown(b2.mySCRecycler).equals("碎花连衣裙\n¥99.0\n没有更多了\n"));
    }
}
