/*
 * Covers the channel screens ModuleActivity, JDActivity, PinDuoDuoActivity and
 * MeiTuanDaZhongActivity, plus the card wallet KaJuanActivity. Each test starts a screen and waits
 * until the expected row text appears in its recycler. It then taps a row, tab, banner or button
 * and checks either the Intent that was started or the latest toast. The tall-screen qualifier on
 * the class keeps rows below the channel headers laid out, so they can be found and tapped.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.ui.jd.JDActivity;
import com.garderia.mobileapp.ui.kajuan.KaJuanActivity;
import com.garderia.mobileapp.ui.meituandazhong.MeiTuanDaZhongActivity;
import com.garderia.mobileapp.ui.module.ModuleActivity;
import com.garderia.mobileapp.ui.pinduoduo.PinDuoDuoActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tall screen, so that the list rows under the channel headers are laid out. */
@Config(qualifiers = "w360dp-h1600dp")
public class ChannelTest extends AppTest {
    @Test
    public void moduleShowsHeaderItemsCategoriesAndProducts() throws Exception {
        // The module screen is configured only through extras: title, id, show_sort, bg_color and
        // show_category. With show_sort and show_category both 1, the test expects the
        // module_show_shart view to be visible and uses the header tabs.
        Intent intent = new Intent().putExtra("title", "聚划算").putExtra("id", "1").putExtra("show_sort", 1)
                .putExtra("bg_color", "#FF5A3C").putExtra("show_category", 1);
        ModuleActivity a = start(ModuleActivity.class, intent);
        View list = a.findViewById(R.id.module_recycler);
        waitFor(() -> shown(list).contains("冰丝防晒衣女长袖薄款外套\n"));
        assertTrue(shown(list).contains("夏季新款碎花连衣裙女中长款收腰显瘦\n"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.module_show_shart).getVisibility());
        // The header items are a separate list from module_recycler. Tapping the same product
        // there must open ProductActivity with the same id, "1006", that the main list gives for
        // it later.
        tapRow(a.findViewById(R.id.module_header_items), "真无线蓝牙耳机降噪入耳式");
        assertEquals("1006", started(a, ProductActivity.class).getStringExtra("id"));

        TabLayout tabs = a.findViewById(R.id.module_header_mytab);
        tabs.getTabAt(2).select();
        // Selecting tab 2 reloads the list. The test waits first for the first tab's product to
        // disappear and then for the list to settle, so the tap lands on the new rows and not on
        // stale ones.
        waitFor(() -> !shown(list).contains("冰丝防晒衣"));
        waitFor(AppTest::settled);
        tapRow(list, "真无线蓝牙耳机降噪入耳式");
        assertEquals("1006", started(a, ProductActivity.class).getStringExtra("id"));
        // no product of this channel is in the last category: its empty first page replaces the list
        tabs.getTabAt(3).select();
        waitFor(AppTest::settled);
        // A count of 0, rather than the earlier rows, shows that the empty page replaced the list
        // instead of being appended to it.
        assertEquals(0, items(list).getCount());
    }

    @Test
    public void jdChannelOpensJdProductsAndWebBannersWithoutTheJdApp() throws Exception {
        JDActivity a = start(JDActivity.class);
        View list = a.findViewById(R.id.jd_recycler);
        waitFor(() -> shown(list).contains("空气炸锅家用大容量5L\n"));
        ((TabLayout) a.findViewById(R.id.module_header_mytab)).getTabAt(1).select();
        // As with the module tabs, the test waits for a row of the first tab to vanish before
        // tapping a row from tab 1.
        waitFor(() -> !shown(list).contains("空气炸锅"));
        tapRow(list, "降噪蓝牙耳机头戴式 京东自营");
        Intent product = started(a, ProductActivity.class);
        assertEquals("3001", product.getStringExtra("id"));
        // JD products carry the extra "jd" with the value "jd" as well as their id.
        assertEquals("jd", product.getStringExtra("jd"));

        // The banner view j_d_cycle holds a ViewPager as its first child. Page 1 is selected and
        // the pager's child at index 1 is clicked.
        ViewPager banners = (ViewPager) ((ViewGroup) a.findViewById(R.id.j_d_cycle)).getChildAt(0);
        banners.setCurrentItem(1);
        banners.getChildAt(1).performClick();
        // The web activity may start after the click rather than during it, so the test waits
        // until a started activity is queued.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = started(a, WebViewActivity.class);
        assertEquals("京东家电节", web.getStringExtra("title"));
    }

    @Test
    public void pddChannelListsACategoryAndOpensThePddProduct() throws Exception {
        PinDuoDuoActivity a = start(PinDuoDuoActivity.class);
        // The fragments are created asynchronously. Each one carries an "id" argument, and the
        // list under test lives in the fragment whose id is "1".
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() > 1);
        View list = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if ("1".equals(f.getArguments().getString("id"))) list = f.getView().findViewById(R.id.p_d_d_fragment_recycler);
        }
        // list is assigned inside the loop, so it is copied into an effectively final local that
        // the lambdas below can capture.
        View food = list;
        waitFor(() -> shown(food).contains("坚果礼盒每日坚果混合装\n"));
        assertFalse(shown(food).contains("收纳袋"));
        tapRow(food, "坚果礼盒每日坚果混合装");
        Intent product = started(a, ProductActivity.class);
        assertEquals("2002", product.getStringExtra("id"));
        // PDD products carry the extra "pdd" with the value "pdd", just as JD ones carry "jd".
        assertEquals("pdd", product.getStringExtra("pdd"));
    }

    @Test
    public void meituanCouponGoesToTheCardWallet() throws Exception {
        login();
        // The test runs signed in and starts the screen with type 1. That list must show the
        // "美团酒店券" row and must not show the "点评美食券" row.
        MeiTuanDaZhongActivity a = start(MeiTuanDaZhongActivity.class, new Intent().putExtra("type", 1));
        View list = a.findViewById(R.id.m_t_d_p_recycler);
        waitFor(() -> shown(list).contains("美团酒店券\n"));
        assertFalse(shown(list).contains("点评美食券"));
        // The claim button m_t_d_p_item_get inside the row is clicked, not the row itself. Success
        // is visible only as a toast, so the test waits for its text.
        row(list, "美团外卖红包").findViewById(R.id.m_t_d_p_item_get).performClick();
        waitFor(() -> "领取成功，已放入卡券包".equals(ShadowToast.getTextOfLatestToast()));
        a.findViewById(R.id.commont_head_func_t).performClick();
        started(a, KaJuanActivity.class);

        KaJuanActivity k = start(KaJuanActivity.class);
        waitFor(() -> shown(k.findViewById(R.id.k_j_meituan)).contains("美团外卖红包\n"));
        // Only the meituan section of the wallet has a coupon here; the dazhong section layout is
        // expected to be GONE.
        assertEquals(View.GONE, k.findViewById(R.id.k_j_dazhong_layout).getVisibility());
        // The wallet row reuses the m_t_d_p_item_get id. With no matching app installed in the
        // test environment, clicking it only shows the toast checked below.
        row(k.findViewById(R.id.k_j_meituan), "美团外卖红包").findViewById(R.id.m_t_d_p_item_get).performClick();
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());
    }
}
