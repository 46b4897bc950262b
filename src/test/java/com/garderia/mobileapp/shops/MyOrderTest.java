/*
 * Drives the order-list screen and the order detail screen as a logged-in user. The first test
 * switches the list with the status tabs and then the platform popup, and checks which products
 * appear and disappear. The second test pays a shop order through JobTest's backend helpers and
 * opens it from the list. It then decodes the detail screen's QR image back into text and asks for
 * a refund. pick() opens the order-kind popup and taps one entry in it, so it needs a started
 * order screen.
 */
package com.garderia.mobileapp.shops;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.myorder.MyOrderActivity;
import com.garderia.mobileapp.ui.myorder.XianXiaOrderDetailActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyOrderTest extends JobTest {
    @Test
    public void onlineOrdersListByStatusAndPlatform() throws Exception {
        login();
        MyOrderActivity orders = start(MyOrderActivity.class);
        waitFor(() -> shows(orders, "夏季碎花连衣裙") && shows(orders, "无线蓝牙耳机"));
        orders.findViewById(R.id.my_order_adaozhang).performClick();
        // Waiting for the dress to disappear shows that the tab has reloaded the list before the
        // remaining order number is checked.
        waitFor(() -> !shows(orders, "夏季碎花连衣裙"));
        assertTrue(shows(orders, "订单编号：TB2024000102"));

        orders.findViewById(R.id.my_order_all).performClick();
        waitFor(() -> shows(orders, "夏季碎花连衣裙"));
        // Back on the all tab, the popup limits the list to one platform, so the earphones shown
        // earlier must be gone.
        pick(orders, R.id.popup_pinduoduo);
        waitFor(() -> shows(orders, "家用抽纸 24包"));
        assertFalse(shows(orders, "无线蓝牙耳机"));
    }

    @Test
    public void offlineOrderShowsItsVoucherAndRefunds() throws Exception {
        login();
        JsonObject order = paidShopOrder("2");
        MyOrderActivity orders = start(MyOrderActivity.class);
        pick(orders, R.id.popup_xianxia);
        waitFor(() -> shows(orders, "100元代金券") && shows(orders, "待使用"));
        tapRow(orders.getWindow().getDecorView(), "100元代金券");
        XianXiaOrderDetailActivity detail = next(orders, XianXiaOrderDetailActivity.class);
        ImageView code = detail.findViewById(R.id.xianxia_shangpin_code_image);
        // The wait also needs a bitmap drawable exactly 218 pixels wide, so getPixels below reads
        // a 218 by 218 image. Only the width is checked here.
        waitFor(() -> shows(detail, "验证码：" + order.get("order_no").getAsString())
                && code.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() == 218);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[218 * 218];
        qr.getPixels(pixels, 0, 218, 0, 0, 218, 218);
        // The decoded QR text must equal the order number that the screen shows as the
        // verification code. VerifyTest scans that same value.
        assertEquals(order.get("order_no").getAsString(),
                new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(218, 218, pixels)))).getText());

        detail.findViewById(R.id.xianxia_tuikuan_button).performClick();
        waitFor(detail::isFinishing);
        assertEquals("申请成功，具体进度可询问客服人员", ShadowToast.getTextOfLatestToast());
        // A new detail screen for the same order id shows the state after the refund: the refund
        // button is hidden and the state image is shown.
        XianXiaOrderDetailActivity refunded = start(XianXiaOrderDetailActivity.class, new Intent().putExtra("id", order.get("id").getAsString()));
        waitFor(() -> shows(refunded, "验证码"));
        assertEquals(View.GONE, refunded.findViewById(R.id.xianxia_tuikuan_button).getVisibility());
        assertEquals(View.VISIBLE, refunded.findViewById(R.id.xianxia_shangpin_state_image).getVisibility());
    }

    /** Chooses a list in the order-kind popup. */
    private static void pick(MyOrderActivity orders, int kind) {
        // The entry is found in Robolectric's latest popup window, so this click has to open the
        // popup before the entry is tapped.
        orders.findViewById(R.id.my_order_select).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(kind).performClick();
    }
}
