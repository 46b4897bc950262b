/*
 * Covers the featured home page: header sections, banner, channel and mid-banner taps, modules and
 * flash-sale navigation, guess-you-like paging, and the once-only activity popup. Each test starts
 * the app and waits in startFeatured until the channel grid has eight items, which marks the
 * header as loaded. The paging test swaps in a larger seed file through the seed system property
 * and resets the server; the @After method clears that property so other tests see the default
 * seed.
 */
package com.garderia.mobileapp.home;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.ShangPinXinXiBean;
import com.garderia.mobileapp.bean.main.FlashSaleList;
import com.garderia.mobileapp.myview.ActivityDialog;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.module.ModuleActivity;
import com.garderia.mobileapp.ui.pinduoduo.PinDuoDuoActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.ui.xianshi.XianShiActivity;
import com.garderia.server.ApiServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FeaturedPageTest extends HomeTest {
    /**
     * Looks up a view on page 1 of the home pager, which is the featured page.
     */
    private View view(int id) {
        return page(1).getView().findViewById(id);
    }

    /** Starts the app and waits for the featured page's header. */
    private void startFeatured() throws Exception {
        startHome();
        // Both null and count are checked, since the page view may not have the grid until its
        // data arrives.
        waitFor(() -> view(R.id.j_x_channels) != null && items(view(R.id.j_x_channels)).getCount() == 8);
    }

    @Test
    public void headerSectionsAndBannerChannelMidBannerTaps() throws Exception {
        startFeatured();
        // The banner container's first child is the ViewPager that holds the slides.
        ViewPager banners = (ViewPager) ((ViewGroup) view(R.id.j_x_cycle)).getChildAt(0);
        assertEquals(3, banners.getAdapter().getCount());
        assertEquals(View.VISIBLE, view(R.id.j_x_mid_banner).getVisibility());
        assertEquals(3, items(view(R.id.j_x_module_list)).getCount());
        assertEquals(5, ((TabLayout) view(R.id.j_x_time_list)).getTabCount());
        assertTrue(items(view(R.id.j_x_flash_sale_list)).getCount() > 0);

        // Banner children have positions only after layout, so the test waits for a width before
        // reading them.
        waitFor(() -> banners.getChildCount() > 0 && banners.getWidth() > 0);
        for (int i = 0; i < banners.getChildCount(); i++) {
            // Clicks the child whose left edge equals the current scroll offset, that is, the
            // slide on screen.
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
            }
        }
        // the first banner points at a product
        assertEquals("1004", started(main, ProductActivity.class).getStringExtra("id"));
        // Row 1 of the channel grid is the Pinduoduo channel, checked by its label before tapping.
        View pdd = row(view(R.id.j_x_channels), 1);
        assertEquals("拼多多", ((TextView) pdd.findViewById(R.id.j_x_channels_item_text)).getText().toString());
        pdd.performClick();
        started(main, PinDuoDuoActivity.class);
        row(view(R.id.j_x_channels), 4).performClick(); // 地推物料 needs a login
        started(main, LoginActivity.class);
        // The mid banner first demands a login; after login() the same tap opens the invite web
        // page.
        view(R.id.j_x_mid_banner).performClick();
        started(main, LoginActivity.class);
        login();
        view(R.id.j_x_mid_banner).performClick();
        Intent web = started(main, WebViewActivity.class);
        assertEquals("邀请有礼", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/page/invite-rules"));
    }

    @Test
    public void modulesAndFlashSaleOpenTheirScreens() throws Exception {
        startFeatured();
        // Opening a module passes its id, title, sort flag, background colour and category flag as
        // extras.
        row(view(R.id.j_x_module_list), 0).performClick();
        Intent module = started(main, ModuleActivity.class);
        assertEquals("1", module.getStringExtra("id"));
        assertEquals("聚划算", module.getStringExtra("title"));
        assertEquals(1, module.getIntExtra("show_sort", -1));
        assertEquals("#FF5A3C", module.getStringExtra("bg_color"));
        assertEquals(1, module.getIntExtra("show_category", -1));

        ((TabLayout) view(R.id.j_x_time_list)).getTabAt(2).getCustomView().performClick();
        assertEquals(2, started(main, XianShiActivity.class).getIntExtra("position", -1));
        // The see-more link uses position 1000 rather than a tab index.
        view(R.id.j_x_chakangengduo).performClick();
        assertEquals(1000, started(main, XianShiActivity.class).getIntExtra("position", -1));

        // The product screen gets the flash-sale item's id and an empty activity_id.
        FlashSaleList sale = (FlashSaleList) items(view(R.id.j_x_flash_sale_list)).getItem(0);
        row(view(R.id.j_x_flash_sale_list), 0).performClick();
        Intent product = started(main, ProductActivity.class);
        assertEquals(sale.getItem_id(), product.getStringExtra("id"));
        assertEquals("", product.getStringExtra("activity_id"));
    }

    /**
     * Clears the seed override after each test, so the next server reset loads the default seed.
     */
    @After
    public void seedBack() {
        System.clearProperty("seed");
    }

    @Test
    public void guessYouLikeLoadsAndPages() throws Exception {
        // 15 more Taobao products than the seed's 10, so the list has a second page
        byte[] seed = Files.readAllBytes(Paths.get("stubs/server/seed.json"));
        // Adds 15 copies of the first ten products, cycling i % 10, with new ids 5000 to 5014. Its
        // 10 + 15 = 25 products fill one page of 20 and a second of 5.
        JsonObject db = JsonParser.parseString(new String(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray products = db.getAsJsonArray("products");
        for (int i = 0; i < 15; i++) {
            JsonObject p = products.get(i % 10).getAsJsonObject().deepCopy();
            p.addProperty("item_id", String.valueOf(5000 + i));
            products.add(p);
        }
        // The enlarged seed goes to a temp file. The seed property points at it, and reset() makes
        // the server reload from it.
        File more = File.createTempFile("seed", ".json");
        more.deleteOnExit();
        Files.write(more.toPath(), db.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("seed", more.getPath());
        ApiServer.reset();

        startFeatured();
        View list = view(R.id.j_x_cai_ni_xi_huan_list);
        // The first page holds 20 items.
        waitFor(() -> items(list).getCount() == 20);
        ShangPinXinXiBean first = (ShangPinXinXiBean) items(list).getItem(0);
        assertEquals("1009", first.getItem_id()); // the best seller comes first
        // Scrolling to the last row triggers the load of the second page, bringing the count to 25
        // and the page parameter to 2.
        recycler(list).scrollToPosition(recycler(list).getAdapter().getItemCount() - 1);
        waitFor(() -> items(list).getCount() == 25);
        assertEquals("2", ApiServer.lastParam("/api/home/hot", "page"));

        // Opening a row passes its id and its activity_id unchanged.
        row(list, 0).performClick();
        Intent product = started(main, ProductActivity.class);
        assertEquals("1009", product.getStringExtra("id"));
        assertEquals(first.getActivity_id(), product.getStringExtra("activity_id"));
    }

    /** The popup window shown last. */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void activityPopupShownOnce() throws Exception {
        // a phone with an IMEI that lets the app read it, and the current version (no update offer over the page)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        upToDate();
        // The device id set here must come back as the device_value parameter of the popup
        // request.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setDeviceId("861234567890123");
        startFeatured();
        // The popup appears asynchronously, so the test waits until the latest popup is an
        // ActivityDialog.
        waitFor(() -> popup() instanceof ActivityDialog);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        assertEquals("861234567890123", ApiServer.lastParam("/api/home/popup", "device_value"));
        ((ViewGroup) popup.getContentView()).getChildAt(0).performClick();
        assertFalse(popup.isShowing());
        started(main, LoginActivity.class); // the popup needs a login

        // after the login the page loads again, the popup not
        login();
        // The broadcast makes the page reload as after a real login.
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("LOGIN_REFLASE"));
        // Waits a full second of wall-clock time, so any popup the reload might show has had time
        // to appear.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        // The latest popup is still the first one and stays hidden, so no second popup was
        // created.
        assertSame(popup, popup());
        assertFalse(popup.isShowing());
    }
}
