/*
 * Walks the withdrawal screen through each rejection before a valid submission. The checks cover
 * an amount over the balance, a malformed amount, an unaccepted agreement and an amount under the
 * minimum. A valid amount then closes the screen. The records screen reached from the header must
 * list the new withdrawal above the server's earlier ones.
 */
package com.garderia.mobileapp;

import android.content.Intent;

import com.garderia.mobileapp.databinding.ActivityTiXianBinding;
import com.garderia.mobileapp.databinding.ActivityTiXianReportBinding;
import com.garderia.mobileapp.ui.tixian.TiXianActivity;
import com.garderia.mobileapp.ui.tixianreport.TiXianReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WithdrawTest extends AppTest {
    @Test
    public void withdrawChecksAmountAgainstBalanceAndMinimumThenSubmitsARecord() throws Exception {
        login();
        // Two balances are passed (order 128.5 and plus 36.2) with a minimum of 10; the test works
        // on the plus balance throughout.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiXianActivity.class)
                .putExtra("balance_order_amount", "128.5").putExtra("base_order_amount", "1")
                .putExtra("balance_plus_amount", "36.2").putExtra("base_plus_amount", "2").putExtra("min_tixian_amount", "10");
        TiXianActivity activity = start(TiXianActivity.class, intent);
        ActivityTiXianBinding b = binding(activity);
        waitFor(() -> "林小".equals(b.tiXianName.getText().toString()));
        assertEquals("lin@example.com", b.tiXianZhifubao.getText().toString());

        // Switches to the plus balance, so the available amount reads 36.2 rather than 128.5.
        b.tiXianGuanli.performClick();
        assertEquals("可提现36.2", b.tixianKetixian.getText().toString());
        b.tixianQuanbutixian.performClick();
        assertEquals("36.2", b.tiXianJine.getText().toString());
        // 36.3 is 0.1 above the 36.2 available, so it must be refused for lack of balance.
        b.tiXianJine.setText("36.3");
        b.tixianButton.performClick();
        assertEquals("余额不足无法提现", ShadowToast.getTextOfLatestToast());
        // A lone dot is not a number and hits the format check.
        b.tiXianJine.setText(".");
        b.tixianButton.performClick();
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        b.tiXianJine.setText("30");
        b.tixianButton.performClick();
        assertEquals("请先同意享豚服务协议", ShadowToast.getTextOfLatestToast());
        b.tixianRed.setChecked(true);
        // Agreement now ticked, so 5 passes the local checks. It is refused as below the minimum
        // of 10, and the message arrives asynchronously, hence waitFor.
        b.tiXianJine.setText("5");
        b.tixianButton.performClick();
        waitFor(() -> "单笔提现不能少于10元".equals(ShadowToast.getTextOfLatestToast()));
        // After that refusal the button stays enabled and the screen stays open, so the user can
        // retry.
        assertTrue(b.tixianButton.isEnabled());
        assertFalse(activity.isFinishing());

        // A valid amount within balance and minimum finishes the activity with a success toast.
        b.tiXianJine.setText("30");
        b.tixianButton.performClick();
        waitFor(activity::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.commont_head_func_t).performClick();
        TiXianReportActivity records = next(activity, TiXianReportActivity.class);
        ActivityTiXianReportBinding r = binding(records);
        waitFor(() -> shown(r.tXRRecycler).contains("提现失败\n"));
        // Newest first: the new 30 request is pending, followed by the server's 50 success and 20
        // failure, then the end-of-list footer; dates are matched loosely.
        assertTrue(shown(r.tXRRecycler).matches("(?s)管理津贴\n[-: 0-9]+\n30\n提现中\n销售佣金\n.*\n50\n提现成功\n管理津贴\n.*\n20\n提现失败\n没有更多了\n"));
    }
}
