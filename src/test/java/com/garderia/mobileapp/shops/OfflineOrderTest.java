/*
 * Buys a shop product from its detail screen and follows the order through payment. It checks the
 * order screen's subtotal and earnings, then the backend status before and after the payment
 * notification. Last, it checks that the app's pay callback closes the order screen.
 */
package com.garderia.mobileapp.shops;

import android.content.Intent;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.dianpu.DianPuShangPinActivity;
import com.garderia.mobileapp.ui.dianpu.XiaDanActivity;
import com.garderia.mobileapp.wxapi.WXPayEntryActivity;
import com.garderia.server.ApiServer;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OfflineOrderTest extends JobTest {
    @Test
    public void buyingAShopProductOrdersItAndPaysWithWeChat() throws Exception {
        login();
        DianPuShangPinActivity product = start(DianPuShangPinActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> shows(product, "双人火锅套餐"));
        product.findViewById(R.id.shangpin_button_layout).performClick();
        XiaDanActivity order = next(product, XiaDanActivity.class);
        assertEquals("¥158", ((TextView) order.findViewById(R.id.xian_dan_xiaoji)).getText().toString());
        assertEquals("¥8.4", ((TextView) order.findViewById(R.id.xian_dan_zhuan)).getText().toString());

        order.findViewById(R.id.xia_dan_goumai).performClick();
        // A non-null last prepay id shows that the buy tap has asked for payment. Only after that
        // is the backend list checked for the unpaid status text.
        waitFor(() -> ApiServer.lastPrepayId() != null);
        assertTrue(call("GET", "api/small/orders?status=1", null).contains("\"status_text\":\"待付款\""));
        // no WeChat on this phone: the order waits for WeChat's notification
        assertTrue(ApiServer.pay(ApiServer.lastPrepayId()));
        // The status=1 list is read again after the notification. The product must now have the
        // other status text, and the unpaid status text must not appear anywhere.
        String orders = call("GET", "api/small/orders?status=1", null);
        assertTrue(orders.contains("\"product_name\":\"双人火锅套餐\",") && orders.contains("\"status_text\":\"待使用\""));
        assertFalse(orders.contains("待付款"));
        // WeChat hands the outcome back to the app's pay callback, which closes the order screen
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp is called directly, with ERR_OK, on the started pay callback screen. The order
        // screen must then finish.
        start(WXPayEntryActivity.class).onResp(paid);
        waitFor(order::isFinishing);
    }
}
