/*
 * Creates a gift order through the API with product 1 and address 501, keeping its order_id. The
 * test then opens the order list, switches it to gift orders through a popup, and follows the
 * first row to GiftOrderDetailActivity. The detail screen's product, price, gift, consignee, phone
 * and address are checked, and its order number is cross-checked against the number shown in the
 * list.
 */
package com.garderia.mobileapp;

import android.content.Intent;

import com.garderia.mobileapp.databinding.ActivityGiftOrderDetailBinding;
import com.garderia.mobileapp.databinding.ActivityMyOrderBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.ui.dalibao.GiftOrderDetailActivity;
import com.garderia.mobileapp.ui.myorder.MyOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GiftOrderTest extends AppTest {
    @Test
    public void giftOrderListOpensTheOrderWithItsAddress() throws Exception {
        login();
        Map<String, Object> order = new HashMap<>();
        order.put("product_id", 1);
        order.put("address_id", 501);
        // blockingFirst waits for the create reply, so the new order id is known before any screen
        // starts. The token comes from SPUtils, where it is read after login().
        int id = RetrofitClient.getInstance().create(ApiService.class)
                .giftordercreat(SPUtils.getInstance().getString("token"), order).blockingFirst().getResult().getOrder_id();

        MyOrderActivity orders = start(MyOrderActivity.class);
        ActivityMyOrderBinding b = binding(orders);
        b.myOrderSelect.performClick();
        // myOrderSelect opens a popup window. Its popup_gift item is found through the shadow
        // application's latest popup and clicked to switch the list.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_gift).performClick();
        waitFor(() -> shown(b.giftOrderRecycler).contains("补水护肤五件套\n"));
        // The list text is kept so that, after navigating, the detail's order number can be
        // compared with it.
        String listed = shown(b.giftOrderRecycler);
        row(b.giftOrderRecycler, 0).performClick();
        Intent intent = started(orders, GiftOrderDetailActivity.class);
        // The order id travels as a string extra; "" + id turns the int into that string.
        assertEquals("" + id, intent.getStringExtra("order_id"));

        ActivityGiftOrderDetailBinding d = binding(start(GiftOrderDetailActivity.class, intent));
        waitFor(() -> d.giftOrderShangpinName.getText().toString().equals("收货人：林小"));
        assertEquals("补水护肤五件套", d.giftOrderShangpinTitle.getText().toString());
        // Stripping the "订单编号：" prefix from the detail leaves the bare number. The list must show
        // that same number after its own "订单号：" prefix.
        String no = d.giftOrderShangpinDingdan.getText().toString().replace("订单编号：", "");
        assertTrue(listed, listed.contains("订单号：" + no + "\n"));
        assertEquals("实付款：¥399", d.giftOrderShangpinPrice.getText().toString());
        assertEquals("赠品：赠黑金会员一年", d.giftOrderShangpinZengpin.getText().toString());
        assertEquals("13800000001", d.giftOrderShangpinPhone.getText().toString());
        assertEquals("收货地址：广东省深圳市南山区科技园路1号", d.giftOrderShangpinShouhuodizhi.getText().toString());
    }
}
