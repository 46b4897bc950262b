/*
 * Opens the product detail screen with an id, an empty activity_id and an optional source flag,
 * and checks what its buttons start: the coupon and buy links, the member centre, collect toggling
 * and sharing. open waits until the title view has text, so later checks see loaded data; the
 * private text helper reads a TextView by id. Tests that need a logged-in user call login before
 * open.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garderia.mobileapp.ui.huiyuan.HuiYuanActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.share.ShareActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductTest extends AppTest {
    private static ProductActivity open(String id, String flag) throws Exception {
        Intent intent = new Intent().putExtra("id", id).putExtra("activity_id", "");
        // The flag is put with its own name as the value, so "jd" adds the extra jd=jd; a null
        // flag adds nothing and the default source is used.
        if (flag != null) intent.putExtra(flag, flag);
        ProductActivity a = start(ProductActivity.class, intent);
        waitFor(() -> text(a, R.id.product_ptitle).length() > 0);
        return a;
    }

    private static String text(ProductActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void taobaoDetailShowsAndCouponOpensTheBuyPageAfterLogin() throws Exception {
        ProductActivity a = open("1001", null);
        String page = shown(a.getWindow().getDecorView());
        assertTrue(page, page.contains("夏季新款碎花连衣裙女中长款收腰显瘦\n") && page.contains("¥99.0\n") && page.contains("销量8650\n"));
        assertEquals("30", text(a, R.id.product_youhuiquan));
        // Before login the coupon button sends the user to LoginActivity; after login the same
        // button opens the buy link.
        a.findViewById(R.id.product_lingqu).performClick();
        started(a, LoginActivity.class);

        login();
        a.findViewById(R.id.product_lingqu).performClick();
        Intent buy = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        // The data string is the assertion message; the expected query has id=1001, empty rid and
        // code, and coupon=1.
        assertTrue(buy.getDataString(), buy.getDataString().contains("/page/buy?id=1001&rid=&code=&coupon=1"));
        a.findViewById(R.id.product_top1).performClick();
        started(a, HuiYuanActivity.class);
    }

    @Test
    public void jdCouponFallsBackToTheWebPageWithoutTheJdApp() throws Exception {
        login();
        ProductActivity a = open("3001", "jd");
        // The collect control is hidden for this source.
        assertEquals(View.GONE, a.findViewById(R.id.product_is_shoucang_layout).getVisibility());
        a.findViewById(R.id.product_right).performClick();
        // The fallback screen is polled for rather than read straight after the click.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = started(a, WebViewActivity.class);
        assertEquals("领券更便宜", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/page/buy?id=3001&rid=R2"));
    }

    @Test
    public void collectToggles() throws Exception {
        login();
        ProductActivity a = open("1001", null);
        assertEquals("已收藏", text(a, R.id.product_is_shoucang_text));
        a.findViewById(R.id.product_is_shoucang_layout).performClick();
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        // the page then reloads behind its loading dialog; the next tap follows that reload
        waitFor(() -> "收藏".equals(text(a, R.id.product_is_shoucang_text)) && settled());
        a.findViewById(R.id.product_is_shoucang_layout).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh open of the same product shows that the collected state is reloaded from the
        // server, not only changed in the old view.
        assertEquals("已收藏", text(open("1001", null), R.id.product_is_shoucang_text));
    }

    @Test
    public void shareOpensTheShareScreenWithTheProduct() throws Exception {
        login();
        ProductActivity a = open("1004", null);
        a.findViewById(R.id.product_left).performClick();
        Intent share = started(a, ShareActivity.class);
        assertEquals("1004", share.getStringExtra("item_id"));
        assertEquals("2", share.getStringExtra("mall_id"));
        assertEquals(3, share.getStringArrayListExtra("imgs").size());
        // The share url carries code=LIN888 along with the product id.
        assertTrue(share.getStringExtra("share_url").contains("/page/item?id=1004&code=LIN888"));
    }
}
