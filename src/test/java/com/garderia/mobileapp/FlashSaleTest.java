/*
 * Opens the flash-sale screen at tab position 2 and waits for all five time-slot tabs to get their
 * custom views. It then finds the list in the fragment whose "time" argument is "12:00" and taps a
 * product in it. What the tap does depends on the device clock, so the test checks one of two
 * outcomes.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.xianshi.XianShiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FlashSaleTest extends AppTest {
    @Test
    public void slotTabsListTheirItemsWhichOpenOnceStarted() throws Exception {
        XianShiActivity a = start(XianShiActivity.class, new Intent().putExtra("position", 2));
        TabLayout tabs = a.findViewById(R.id.xian_shi_tablayout);
        // The tabs' custom views appear only after the slots load, so the test waits for both the
        // tab count and the last tab's view.
        waitFor(() -> tabs.getTabCount() == 5 && tabs.getTabAt(4).getCustomView() != null);
        assertTrue(shown(tabs.getTabAt(2).getCustomView()).startsWith("12:00\n"));
        assertEquals(2, tabs.getSelectedTabPosition());
        View list = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "time" argument, and the noon fragment's recycler is
            // taken from its view.
            if ("12:00".equals(f.getArguments().getString("time"))) list = f.getView().findViewById(R.id.xian_shi_item_recycler);
        }
        View noon = list;
        waitFor(() -> shown(noon).contains("每日坚果混合果仁礼盒30袋\n") && shown(noon).contains("原木抽纸家用实惠装24包\n"));
        waitFor(AppTest::settled);
        tapRow(noon, "原木抽纸家用实惠装24包");
        Intent product = nextStarted(a);
        // Before 12:00 the noon slot has not begun: the tap starts nothing and shows a toast. For
        // example, a run at 11:59 takes the first branch, while at 12:00 or later ProductActivity
        // opens with id 1009.
        if (LocalTime.now().isBefore(LocalTime.of(12, 0))) {
            assertNull(product);
            assertEquals("未开始，请稍后再来", ShadowToast.getTextOfLatestToast());
        } else {
            assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
            assertEquals("1009", product.getStringExtra("id"));
        }
    }
}
