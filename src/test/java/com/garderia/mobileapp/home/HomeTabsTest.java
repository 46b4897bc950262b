/*
 * Checks the home tab strip. With the categories endpoint up, the tabs are two fixed pages
 * followed by the server's categories, and the pager opens on the second. With the endpoint
 * stopped, a built-in tab set is shown instead. The last test checks that the search bar opens
 * search and that messages need a login.
 */
package com.garderia.mobileapp.home;

import android.support.design.widget.TabLayout;
import android.view.ViewGroup;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.fragment.HomeItemFragment;
import com.garderia.mobileapp.fragment.LXFragment;
import com.garderia.mobileapp.fragment.NewJxFragment;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.message.MessageActivity;
import com.garderia.mobileapp.ui.search.SearchActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HomeTabsTest extends HomeTest {
    /**
     * Joins the tab titles with single spaces for a one-line comparison.
     */
    private String tabs() {
        TabLayout tabs = main.findViewById(R.id.home_mytab);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            s.append(i == 0 ? "" : " ").append(tabs.getTabAt(i).getText());
        }
        return s.toString();
    }

    @Test
    public void categoryTabsFromServer() throws Exception {
        startHome();
        assertEquals("流行 精选 女装 美食 数码 居家", tabs());
        // The pager opens on index 1, the featured page, not the first tab.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(page(0) instanceof LXFragment);
        assertTrue(page(1) instanceof NewJxFragment);
        // Page 2 is the first category page and carries its category id in the arguments bundle.
        HomeItemFragment women = page(2);
        assertEquals("1", women.getArguments().getString("id"));
    }

    @Test
    public void fallbackTabsWhenCategoriesFail() throws Exception {
        // Stopping this endpoint makes the category request fail, so the built-in tabs are used.
        ApiServer.stop("/api/home/categories");
        startHome();
        assertEquals("流行 精选 女装 男装 内衣", tabs());
        assertEquals(1, pager.getCurrentItem());
        // In the built-in set the fifth page carries category id 3.
        assertEquals("3", this.<HomeItemFragment>page(4).getArguments().getString("id"));
    }

    @Test
    public void searchOpensSearchAndMessagesNeedLogin() throws Exception {
        startHome();
        // The bar is found through the scan button's parent; child 1 is search and child 2 is
        // messages.
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.home_scan).getParent();
        bar.getChildAt(1).performClick();
        started(main, SearchActivity.class);
        bar.getChildAt(2).performClick();
        started(main, LoginActivity.class);
        login();
        bar.getChildAt(2).performClick();
        started(main, MessageActivity.class);
    }
}
