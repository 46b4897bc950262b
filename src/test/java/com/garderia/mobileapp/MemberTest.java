/*
 * Checks the member centre for the logged-in seed user: the gift list text for the first gift
 * type, the card layout, a benefit link, and the gift list after switching to the second tab. The
 * tall screen in the Config qualifier gives the recycler room to lay out its rows, so the expected
 * run of text, footer included, can appear in one view.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.garderia.mobileapp.ui.huiyuan.HuiYuanActivity;
import com.garderia.mobileapp.ui.product.GiftProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@Config(qualifiers = "w360dp-h1600dp")
public class MemberTest extends AppTest {
    @Test
    public void memberCentreShowsTierBenefitsAndTheGiftsOfTheChosenType() throws Exception {
        login();
        HuiYuanActivity a = start(HuiYuanActivity.class);
        View list = a.findViewById(R.id.hui_yuan_recycler);
        // The expected text is one run of rows joined by newlines, so the order of the two gifts
        // and the footer after them are part of the check.
        waitFor(() -> shown(list).contains("食品礼包\n补水护肤五件套\n赠黑金会员一年\n¥399\n口红礼盒三支装\n赠黄金会员一年\n¥299\n没有更多了\n"));
        String page = shown(list);
        // The page string is the assertion message, so a failure prints what was actually shown.
        assertTrue(page, page.contains("小林\n黑金\n") && page.contains("已邀请2人\n") && !page.contains("生日礼包"));
        // A card fills its grid column: the title runs under the picture, as wide as it.
        View card = row(list, "补水护肤五件套");
        int title = card.findViewById(R.id.shang_pin_huiyuan_title).getWidth();
        assertTrue(title > 0 && title == card.findViewById(R.id.shang_pin_huiyuan_image).getWidth());
        tapRow(a.findViewById(R.id.huiyuan_quanyi_recycler), "管理津贴");
        Intent web = started(a, WebViewActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("/page/benefit-allowance"));

        ((TabLayout) a.findViewById(R.id.module_header_mytab)).getTabAt(1).select();
        waitFor(() -> shown(list).contains("食品礼包\n进口零食大礼包\n赠黄金会员半年\n¥199\n有机茶礼盒\n"));
        tapRow(list, "进口零食大礼包");
        Intent gift = started(a, GiftProductActivity.class);
        // The gift screen receives the id as a string.
        assertEquals("3", gift.getStringExtra("id"));
    }
}
