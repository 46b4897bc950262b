/*
 * Opens the message screen as a visible activity and checks its four-page pager and tab titles, a
 * commission entry on the first page and, after moving to the last page, a system notice.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garderia.mobileapp.ui.message.MessageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MessageTest extends AppTest {
    @Test
    public void tabsShowCommissionsAndSystemNotices() throws Exception {
        login();
        MessageActivity a = launch(MessageActivity.class, new Intent()).visible().get();
        View root = a.getWindow().getDecorView();
        ViewPager pager = a.findViewById(R.id.message_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        for (String tab : new String[]{"销售佣金", "售后扣除", "管理津贴", "系统通知"}) {
            assertNotNull(tab, text(a.findViewById(R.id.message_tablayout), tab));
        }
        // The first page fills from the server, so its order entry is polled for before the amount
        // in the same entry is checked.
        waitFor(() -> text(root, "订单号：TB2024000101") != null);
        assertNotNull(text(root, "获得销售佣金：13.86"));

        pager.setCurrentItem(3);
        waitFor(() -> text(root, "限时抢购每日5场，整点开抢") != null);
    }
}
