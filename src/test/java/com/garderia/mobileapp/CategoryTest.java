/*
 * Drives the category screens. The first test opens the category tab of MainActivity, waits for
 * both recycler lists to fill, and picks a first-level row and then a second-level row; it checks
 * that FLItemActivity starts with that row's name. The second test opens FLItemActivity for one
 * name, clicks the price header twice, and checks the row order and the id handed to
 * ProductActivity. Lists load asynchronously, so each step waits on the shown text before
 * asserting.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.view.View;

import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.flitem.FLItemActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoryTest extends AppTest {
    @Test
    public void categoryTabListsSubcategoriesAndOpensTheirItems() throws Exception {
        MainActivity a = start(MainActivity.class);
        a.findViewById(R.id.tab_guanli).performClick();
        // The second recycler may not exist until the tab's fragment is created, so it is tested
        // for null before its text is read.
        waitFor(() -> a.findViewById(R.id.f_l_fragment_second_recycler) != null
                && shown(a.findViewById(R.id.f_l_fragment_second_recycler)).contains("连衣裙\n"));
        String first = shown(a.findViewById(R.id.f_l_fragment_first_recycler));
        assertTrue(first, first.startsWith("女装\n美食\n"));
        // The first list must start with the two expected entries and must not contain the "流行"
        // entry at all.
        assertFalse(first, first.contains("流行"));

        tapRow(a.findViewById(R.id.f_l_fragment_first_recycler), "美食");
        View second = a.findViewById(R.id.f_l_fragment_second_recycler);
        waitFor(() -> shown(second).contains("零食\n"));
        // Activities started before this tap are cleared, so started(...) afterwards sees only the
        // one launched by the row.
        shadowOf(a).clearNextStartedActivities();
        tapRow(second, "零食");
        Intent items = started(a, FLItemActivity.class);
        assertEquals("零食", items.getStringExtra("name"));
    }

    @Test
    public void itemListSortsByPriceAndOpensTheProduct() throws Exception {
        FLItemActivity a = start(FLItemActivity.class, new Intent().putExtra("name", "连衣裙"));
        View list = a.findViewById(R.id.f_l_item_recycler);
        waitFor(() -> shown(list).contains("冰丝防晒衣女长袖薄款外套\n"));
        // The price header is clicked twice, waiting for the list to settle after each click.
        // After the second click, "冰丝防晒衣" must be listed before "夏季新款碎花连衣裙".
        a.findViewById(R.id.f_l_item_jiage_layout).performClick();
        waitFor(AppTest::settled);
        a.findViewById(R.id.f_l_item_jiage_layout).performClick();
        waitFor(AppTest::settled);
        String rows = shown(list);
        assertTrue(rows, rows.indexOf("冰丝防晒衣") < rows.indexOf("夏季新款碎花连衣裙"));
        tapRow(list, "冰丝防晒衣女长袖薄款外套");
        Intent product = started(a, ProductActivity.class);
        // The tapped row must hand its product id to ProductActivity as the string extra "id".
        assertEquals("1010", product.getStringExtra("id"));
    }
}
