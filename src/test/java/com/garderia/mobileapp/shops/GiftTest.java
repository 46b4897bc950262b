/*
 * Covers gift packs from product page to payment and tracking. The first test buys a pack and
 * switches the shipping address through the address book as an activity result. It submits the
 * order and pays it with ApiServer.pay, checking the order list status before and after. The
 * second test creates orders through the API, pays one from My Orders, and opens tracking for the
 * other. giftOrder creates an order and requests a WeChat prepay, leaving ApiServer.lastPrepayId
 * set.
 */
package com.garderia.mobileapp.shops;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.dalibao.GiftXiaDanActivity;
import com.garderia.mobileapp.ui.dalibao.WuLiuActivity;
import com.garderia.mobileapp.ui.dizhi.MyAddressActivity;
import com.garderia.mobileapp.ui.myorder.MyOrderActivity;
import com.garderia.mobileapp.ui.product.GiftProductActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GiftTest extends JobTest {
    @Test
    public void giftCheckoutShipsToTheChosenAddressAndPays() throws Exception {
        login();
        // Adds a second, non-default address through the API, so the book has one to switch to.
        call("POST", "api/user/addresses/edit", "id=0&name=王五&phone=13900000009&province=浙江省&city=杭州市&area=西湖区&detail_address=文三路1号&is_default=0");
        GiftProductActivity pack = start(GiftProductActivity.class, new Intent().putExtra("id", "3"));
        View page = pack.getWindow().getDecorView();
        waitFor(() -> text(page, "库存：100") != null);
        assertNotNull(text(page, "进口零食大礼包"));
        pack.findViewById(R.id.gift_product_buy).performClick();
        // Buying starts the checkout with the pack id and price and finishes the product page.
        Intent order = started(pack, GiftXiaDanActivity.class);
        assertEquals("3", order.getStringExtra("id"));
        assertEquals("199", order.getStringExtra("price"));
        assertTrue(pack.isFinishing());
        // The checkout is started by hand from the captured intent; the default address shows
        // first.
        GiftXiaDanActivity checkout = start(GiftXiaDanActivity.class, order);
        waitFor(() -> shows(checkout, "广东省深圳市南山区科技园路1号"));

        // The change-address tap opens the book with serresult 1, which makes a row tap return the
        // address.
        checkout.findViewById(R.id.gift_xiadan_address_genghuan).performClick();
        Intent pick = started(checkout, MyAddressActivity.class);
        assertEquals(1, pick.getIntExtra("serresult", 0));
        MyAddressActivity book = start(MyAddressActivity.class, pick);
        row(book.getWindow().getDecorView(), "王五").findViewById(R.id.item_address).performClick();
        assertTrue(book.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        // The returned result is passed back to the checkout by hand, after which it shows the
        // chosen address.
        shadowOf(checkout).receiveResult(pick, Activity.RESULT_OK, shadowOf(book).getResultIntent());
        assertEquals("浙江省杭州市西湖区文三路1号", ((TextView) checkout.findViewById(R.id.gift_xiadan_address_detail)).getText().toString());

        // Submitting requests a prepay id; the order is listed with status 1 before payment and 3
        // after.
        checkout.findViewById(R.id.gift_xiadan_querenxiadan).performClick();
        waitFor(() -> ApiServer.lastPrepayId() != null);
        assertTrue(call("GET", "api/gift/orders?status=1", null).contains("进口零食大礼包"));
        assertTrue(ApiServer.pay(ApiServer.lastPrepayId()));
        assertTrue(call("GET", "api/gift/orders?status=3", null).contains("进口零食大礼包"));
    }

    @Test
    public void giftOrdersArePaidAndTrackedFromMyOrders() throws Exception {
        login();
        // Pack 1 is ordered and paid; pack 3 is ordered and left unpaid, with its prepay id kept.
        giftOrder("1");
        assertTrue(ApiServer.pay(ApiServer.lastPrepayId()));
        giftOrder("3");
        String unpaid = ApiServer.lastPrepayId();
        MyOrderActivity orders = start(MyOrderActivity.class);
        // The order type popup switches the list to gift orders.
        orders.findViewById(R.id.my_order_select).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_gift).performClick();

        // Paying from the list requests a new prepay id, different from the kept one, which is
        // then paid.
        row(orders.getWindow().getDecorView(), "进口零食大礼包").findViewById(R.id.gift_order_item_fukuan).performClick();
        waitFor(() -> !unpaid.equals(ApiServer.lastPrepayId()));
        assertTrue(ApiServer.pay(ApiServer.lastPrepayId()));

        // The paid pack 1 row opens tracking with a carrier line and details.
        row(orders.getWindow().getDecorView(), "补水护肤五件套").findViewById(R.id.gift_order_item_chakanwuliu).performClick();
        WuLiuActivity tracking = next(orders, WuLiuActivity.class);
        waitFor(() -> shows(tracking, "商家已发货，等待快递揽收"));
        assertTrue(((TextView) tracking.findViewById(R.id.wu_liu_order_kuaidi_danhao)).getText().toString().matches("顺丰速运：SF\\d+"));
        assertTrue(shows(tracking, "物流详情"));
        tracking.findViewById(R.id.commont_head_back_layout).performClick();
        assertTrue(tracking.isFinishing());
    }

    /** An unpaid gift order of the logged-in user, shipped to the default address; WeChat is asked to pay it. */
    private static void giftOrder(String pack) throws Exception {
        // Creates the order for the given pack at address 501, reads order_id from the result, and
        // requests WeChat payment for it.
        String id = result(call("POST", "api/gift/orders/create", "product_id=" + pack + "&address_id=501")).get("order_id").getAsString();
        call("POST", "api/gift/orders/pay", "order_id=" + id + "&pay_method=WECHAT");
    }
}
