/*
 * Robolectric tests cover the member tab's shop browsing against the test server: locating the
 * user, listing nearby shops, filtering by type and by picked city, keyword search, and the shop
 * and product detail screens. The first test feeds a fixed GPS position and a geocoded city into
 * the location helper. The second runs without the location permission and relies on a manually
 * picked city. Each test drives the UI through clicks and uses waitFor on asynchronous loads
 * before asserting. The helpers reach private fields by reflection and open the member tab after
 * logging in.
 */
package com.garderia.mobileapp.shops;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.dianpu.DianPuActivity;
import com.garderia.mobileapp.ui.dianpu.DianPuListActivity;
import com.garderia.mobileapp.ui.dianpu.DianPuSearchActivity;
import com.garderia.mobileapp.ui.dianpu.DianPuShangPinActivity;
import com.garderia.mobileapp.ui.showphoto.ShowPhotoActivity;
import com.garderia.mobileapp.utils.GPSUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends JobTest {
    @Test
    public void memberTabLocatesAndListsNearbyShopsByType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant the tab reports a location failure, as the next test shows. Here it
        // lets the stubbed GPS fix be read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(113.93);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address city = new Address(Locale.CHINA);
        city.setLocality("深圳市");
        // The geocoder sits in private fields of the GPSUtils singleton's client, so it is fetched
        // by reflection and stubbed to answer lookups with one address in that locality.
        shadowOf((Geocoder) field(field(GPSUtils.getInstance(app), "client"), "geocoder")).setFromLocation(Collections.singletonList(city));

        MainActivity main = memberTab();
        View tab = main.getWindow().getDecorView();
        waitFor(() -> text(tab, "老街火锅") != null);
        assertEquals("深圳市", ((TextView) tab.findViewById(R.id.h_y_fragment_address)).getText().toString());
        View nearest = row(tab, "老街火锅");
        // Distance to the shop is shown as whole digits followed by M, e.g. 350M.
        assertTrue(((TextView) nearest.findViewById(R.id.h_y_item_company_address)).getText().toString().matches("\\d+M"));

        // Choosing a type passes its id, the located city and the coordinates to the list screen.
        // The intent is then launched by hand, since Robolectric only records it.
        tapRow(tab, "美食");
        Intent intent = started(main, DianPuListActivity.class);
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("深圳市", intent.getStringExtra("city"));
        assertEquals(22.54, intent.getDoubleExtra("latitude", 0), 1e-9);
        DianPuListActivity list = start(DianPuListActivity.class, intent);
        waitFor(() -> shows(list, "老街火锅"));
        // The list holds only shops of the chosen type, so a shop from another category is absent.
        assertFalse(shows(list, "悦美美甲"));
    }

    @Test
    public void pickedCityFiltersTheShopLists() throws Exception {
        // No location permission is granted in this test, yet the tab still lists shops after
        // reporting the location failure.
        MainActivity main = memberTab();
        View tab = main.getWindow().getDecorView();
        waitFor(() -> text(tab, "西湖私影") != null);
        // not the latest toast: the home page's popup request may show its own toast after it
        assertTrue(ShadowToast.showedToast("定位失败，无法获取最近商铺，请在设置中打开手机定位权限,并同意定位授权"));

        tab.findViewById(R.id.h_y_change_city).performClick();
        // The city picker opens in a popup: the province is tapped first, then its city, and the
        // sure button applies the choice.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapRow(popup, "浙江省");
        tapRow(popup, "杭州市");
        popup.findViewById(R.id.change_city_sure).performClick();
        // The reload is detected by the previous shop disappearing. After it, the header shows the
        // picked city and that city's shop remains.
        waitFor(() -> text(tab, "老街火锅") == null);
        assertEquals("杭州市", ((TextView) tab.findViewById(R.id.h_y_fragment_address)).getText().toString());
        assertTrue(text(tab, "西湖私影") != null);

        tapRow(tab, "美食");
        DianPuListActivity list = next(main, DianPuListActivity.class);
        // For the picked city the type list comes back empty and shows its empty-state text.
        waitFor(() -> shows(list, "暂无数据"));
    }

    @Test
    public void searchFindsShopByKeywordAndOpensIt() throws Exception {
        DianPuSearchActivity search = start(DianPuSearchActivity.class);
        ((EditText) search.findViewById(R.id.my_search_search_key)).setText("美甲");
        search.findViewById(R.id.my_search_search).performClick();
        // Results include the shop matching the keyword and exclude the other fixture shop.
        waitFor(() -> shows(search, "悦美美甲"));
        assertFalse(shows(search, "老街火锅"));
        tapRow(search.getWindow().getDecorView(), "悦美美甲");
        DianPuActivity shop = next(search, DianPuActivity.class);
        // Tapping a result opens that shop's detail screen, which is awaited until its address
        // line loads.
        waitFor(() -> shows(shop, "商家地址：深圳市南山区海德三道66号"));
    }

    @Test
    public void shopDetailShowsShopAndProductsAndOpensOne() throws Exception {
        DianPuActivity shop = start(DianPuActivity.class, new Intent().putExtra("id", "1"));
        // Both the product list and the phone number are awaited, since either may arrive after
        // the other.
        waitFor(() -> shows(shop, "双人火锅套餐") && shows(shop, "0755-88880001"));
        // The opening hours keep their CRLF line break when displayed.
        assertTrue(shows(shop, "周一至周五 11:00-22:00\r\n周末 10:00-23:00"));
        assertTrue(shows(shop, "100元代金券"));
        shop.findViewById(R.id.dian_pu_logo).performClick();
        // Tapping the logo opens the photo viewer with all three shop pictures in the tupian
        // extra.
        assertEquals(3, started(shop, ShowPhotoActivity.class).getStringArrayListExtra("tupian").size());
        shop.findViewById(R.id.dian_pi_boda).performClick();
        // The dial button hands the number over as a tel: URI.
        assertEquals("tel:0755-88880001", nextStarted(shop).getDataString());

        tapRow(shop.getWindow().getDecorView(), "双人火锅套餐");
        DianPuShangPinActivity product = next(shop, DianPuShangPinActivity.class);
        waitFor(() -> shows(product, "1.每桌限用一张"));
        // The price is prefixed with the yuan sign, e.g. 158 is shown as ¥158.
        assertEquals("¥158", ((TextView) product.findViewById(R.id.shangpin_xianjia)).getText().toString());
        assertTrue(shows(product, "精品肥牛"));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException. setAccessible lifts the private check.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Logs in, starts the main screen, switches to the member tab and waits until its list view
     * exists, so callers can look up rows right away.
     */
    private static MainActivity memberTab() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_huiyuan).performClick();
        waitFor(() -> main.findViewById(R.id.h_y_recycler) != null);
        return main;
    }
}
