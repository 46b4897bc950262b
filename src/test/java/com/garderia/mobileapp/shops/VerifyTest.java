/*
 * Follows one voucher through staff verification. A customer pays an order for product 1, and the
 * staff account logs in and scans the order number on the entry screen. The staff member verifies
 * it on the detail screen and then finds it in the verified list. Typing the same code in by hand
 * then gives a rejection toast, and that screen stays open. Last, the back button closes a new
 * entry screen without starting another.
 */
package com.garderia.mobileapp.shops;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoActivity;
import com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDetailActivity;
import com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoDingDanActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VerifyTest extends JobTest {
    /** 13800000005 is staff of shop 1. */
    private static final String WAITER = "13800000005";

    @Test
    public void staffScansAVoucherVerifiesItOnceAndSeesItListed() throws Exception {
        login();
        // This call has to come before login(WAITER), because JobTest's backend calls send the
        // current user's token. The order must belong to the customer. Its order number is the
        // voucher code.
        String code = paidShopOrder("1").get("order_no").getAsString();
        login(WAITER);
        HeXiaoActivity entry = start(HeXiaoActivity.class);
        touch(entry.findViewById(R.id.commont_head_func));
        Intent scan = started(entry, CaptureActivity.class);
        // The scan result is passed back as if the capture screen returned the code in the
        // codedContent extra. The entry screen must then finish and open the detail screen.
        shadowOf(entry).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        assertTrue(entry.isFinishing());
        HeXiaoDetailActivity detail = next(entry, HeXiaoDetailActivity.class);
        waitFor(() -> shows(detail, "双人火锅套餐") && shows(detail, "精品肥牛"));
        detail.findViewById(R.id.hexiao_detail_yanzhengdingdan).performClick();
        waitFor(detail::isFinishing);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());

        HeXiaoDingDanActivity verified = next(detail, HeXiaoDingDanActivity.class);
        tapRow(verified.getWindow().getDecorView(), "双人火锅套餐");
        HeXiaoDetailActivity seen = next(verified, HeXiaoDetailActivity.class);
        waitFor(() -> shows(seen, "双人火锅套餐"));
        assertEquals(View.GONE, seen.findViewById(R.id.hexiao_detail_yanzhengdingdan).getVisibility());

        HeXiaoActivity again = start(HeXiaoActivity.class);
        ((EditText) again.findViewById(R.id.he_xiao_yanzhengma)).setText(code);
        again.findViewById(R.id.he_xiao_button).performClick();
        HeXiaoDetailActivity twice = next(again, HeXiaoDetailActivity.class);
        waitFor(() -> shows(twice, "双人火锅套餐"));
        twice.findViewById(R.id.hexiao_detail_yanzhengdingdan).performClick();
        // The second verification of the used voucher gets the rejection toast. Unlike after the
        // first verification, the detail screen stays open.
        waitFor(() -> "该订单已使用，不能核销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(twice.isFinishing());

        HeXiaoActivity back = start(HeXiaoActivity.class);
        touch(back.findViewById(R.id.commont_head_back));
        assertTrue(back.isFinishing());
        assertNull(shadowOf(back).getNextStartedActivity());
    }
}
