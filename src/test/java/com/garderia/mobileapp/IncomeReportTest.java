/*
 * Checks the income report MyBaoBiaoActivity and the account detail MingXiActivity. The report is
 * started with balances in its Intent, while the server balances for the account are set to
 * different values first. The assertions show that the screen displays and forwards the server's
 * figures to TiXianActivity rather than the Intent's, and that its header action opens
 * MingXiActivity.
 */
package com.garderia.mobileapp;

import android.content.Intent;

import com.garderia.mobileapp.databinding.ActivityMingXiBinding;
import com.garderia.mobileapp.databinding.ActivityMyBaoBiaoBinding;
import com.garderia.mobileapp.ui.baobiao.MingXiActivity;
import com.garderia.mobileapp.ui.baobiao.MyBaoBiaoActivity;
import com.garderia.mobileapp.ui.tixian.TiXianActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IncomeReportTest extends AppTest {
    @Test
    public void reportShowsFiguresAndHandsItsFreshBalancesToWithdraw() throws Exception {
        login();
        // The server balances 200 and 50 differ from the Intent's 128.5 and 36.2, so each
        // assertion shows which source the screen used.
        ApiServer.setBalance(PHONE, 200, 50);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBaoBiaoActivity.class)
                .putExtra("balance_order_amount", "128.5").putExtra("balance_plus_amount", "36.2").putExtra("type", 3);
        MyBaoBiaoActivity activity = start(MyBaoBiaoActivity.class, intent);
        ActivityMyBaoBiaoBinding b = binding(activity);
        // 250 is 200 + 50; waiting for it ensures the server's reply has reached the screen.
        waitFor(() -> "250".equals(b.baoBiaoYue.getText().toString()));
        assertEquals("50", b.baoBiaoYitixian.getText().toString());
        assertEquals("昨日预估收入", b.baobiaoZuoriyuguTitle.getText().toString());
        assertEquals("上月预估收入", b.baobiaoShangyueyuguTitle.getText().toString());
        // Each cell of the yesterday list shows its value line and then its label line.
        assertEquals("1\n付款笔数\n99\n成交金额\n0.42\n管理津贴\n", shown(b.yestRecycler));

        b.baoBiaoTixian.performClick();
        Intent withdraw = started(activity, TiXianActivity.class);
        // TiXianActivity receives the server amounts 200 and 50, not the Intent's, together with a
        // minimum of 10.
        assertEquals("200", withdraw.getStringExtra("balance_order_amount"));
        assertEquals("50", withdraw.getStringExtra("balance_plus_amount"));
        assertEquals("10", withdraw.getStringExtra("min_tixian_amount"));
        activity.findViewById(R.id.commont_head_func_t).performClick();
        started(activity, MingXiActivity.class);
    }

    @Test
    public void detailListsAccountFlows() throws Exception {
        login();
        MingXiActivity activity = start(MingXiActivity.class);
        ActivityMingXiBinding b = binding(activity);
        waitFor(() -> shown(b.mXRecycler).contains("销售佣金提现\n"));
        String rows = shown(b.mXRecycler);
        // The detail must list the withdrawal with an amount of -50 and both monthly settlement
        // rows.
        assertTrue(rows, rows.contains("¥-50\n") && rows.contains("上月销售佣金结算\n") && rows.contains("上月管理津贴结算\n"));
    }
}
