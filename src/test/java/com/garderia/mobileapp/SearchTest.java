/*
 * Drives search in two places. In SearchActivity it checks that an empty keyword is refused, that
 * a search starts SearchResultActivity with the keyword and the chosen source's page index, and
 * that past searches are listed. In SearchResultActivity, opened on page 2, it checks that the
 * fragment whose mode argument is "3" filters its list and opens a product.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.garderia.mobileapp.fragment.SearchResultFragment;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.search.SearchActivity;
import com.garderia.mobileapp.ui.search.SearchResultActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest extends AppTest {
    @Test
    public void searchStoresHistoryAndOpensResultsOnTheChosenSource() throws Exception {
        ActivityController<SearchActivity> c = launch(SearchActivity.class, new Intent());
        SearchActivity a = c.get();
        View hot = a.findViewById(R.id.search_result_faxian_resycler);
        waitFor(() -> shown(hot).contains("蓝牙耳机\n"));
        a.findViewById(R.id.my_search_search).performClick();
        // An empty keyword is rejected with a toast before anything starts.
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.search_pinduoduo).performClick();
        ((EditText) a.findViewById(R.id.my_search_search_key)).setText("坚果");
        a.findViewById(R.id.my_search_search).performClick();
        Intent result = started(a, SearchResultActivity.class);
        assertEquals("坚果", result.getStringExtra("keyword"));
        // Choosing search_pinduoduo sets currentItem 2, the page index the result screen opens on.
        assertEquals(2, result.getIntExtra("currentItem", -1));

        // Pausing and resuming refreshes the history list, which then shows the keyword just
        // searched.
        c.pause().resume();
        assertTrue(shown(a.findViewById(R.id.favinfo)).contains("坚果\n"));
        tapRow(hot, "蓝牙耳机");
        assertEquals("蓝牙耳机", started(a, SearchResultActivity.class).getStringExtra("keyword"));
    }

    @Test
    public void pddTabFiltersByCouponAndOpensThePddProduct() throws Exception {
        Intent intent = new Intent().putExtra("keyword", "家").putExtra("currentItem", 2);
        SearchResultActivity a = start(SearchResultActivity.class, intent);
        SearchResultFragment pdd = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their "mode" argument, not by position, and each is
            // expected to have arguments.
            if ("3".equals(f.getArguments().getString("mode"))) pdd = (SearchResultFragment) f;
        }
        View list = pdd.getView().findViewById(R.id.search_result_recycler);
        waitFor(() -> shown(list).contains("家用抽纸24包整箱批发\n") && shown(list).contains("农家土鸡蛋30枚新鲜散养\n"));
        pdd.getView().findViewById(R.id.search_result_switch1).performClick();
        // Dropping one row while the other stays shows the filter was applied, not just that the
        // list reloaded.
        waitFor(() -> !shown(list).contains("家用抽纸24包整箱批发\n"));
        assertTrue(shown(list).contains("农家土鸡蛋30枚新鲜散养\n"));

        tapRow(list, "农家土鸡蛋30枚新鲜散养");
        Intent product = started(a, ProductActivity.class);
        assertEquals("2001", product.getStringExtra("id"));
        // The source flag is put with its own name as the value, pdd=pdd.
        assertEquals("pdd", product.getStringExtra("pdd"));
    }
}
