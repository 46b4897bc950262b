/*
 * Logs in the seed user, opens the Me tab of MainActivity and checks that the profile figures
 * loaded from the server appear in MeFragment's binding. It then taps each entry on the tab and
 * checks the screen it starts. All taps happen on the same MainActivity, so each started call
 * reads the intent from the tap just before it.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.garderia.mobileapp.databinding.MeFragmentBinding;
import com.garderia.mobileapp.fragment.MeFragment;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.baobiao.MyBaoBiaoActivity;
import com.garderia.mobileapp.ui.shoucang.MyShouCangActivity;
import com.garderia.mobileapp.ui.tixian.TiXianActivity;
import com.garderia.mobileapp.ui.tuandui.TuanDuiActivity;
import com.garderia.mobileapp.ui.zuji.MyZuJiActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MeTabTest extends AppTest {
    @Test
    public void meTabShowsProfileAndOpensUserScreensWithItsFigures() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_gerenzhongxin).performClick();
        // The fragment is polled for because the test does not assume it exists as soon as the tab
        // click returns.
        waitFor(() -> fragment(main, MeFragment.class) != null);
        MeFragmentBinding b = DataBindingUtil.getBinding(fragment(main, MeFragment.class).getView());
        // The balance text is the marker that the profile request finished; the name and collect
        // count are then read without waiting.
        waitFor(() -> "¥164.7".equals(b.meTunbi.getText().toString()));
        assertEquals("小林", b.meName.getText().toString());
        assertEquals("2", b.meShoucangText.getText().toString());

        b.meYue.performClick();
        Intent withdraw = started(main, TiXianActivity.class);
        // The tab shows ¥164.7, which is the sum of these two balances, 128.5 + 36.2; the
        // withdrawal screen receives them separately, as strings.
        assertEquals("128.5", withdraw.getStringExtra("balance_order_amount"));
        assertEquals("36.2", withdraw.getStringExtra("balance_plus_amount"));
        assertEquals("10", withdraw.getStringExtra("min_tixian_amount"));
        b.meBaobiao.performClick();
        // The report screen must be opened with type 3; 0 is only the fallback that getIntExtra
        // returns when the extra is missing.
        assertEquals(3, started(main, MyBaoBiaoActivity.class).getIntExtra("type", 0));
        b.meTunfen.performClick();
        Intent team = started(main, TuanDuiActivity.class);
        assertEquals("2", team.getStringExtra("renshu"));
        assertEquals("xiangtun_guanfang", team.getStringExtra("weixin"));
        b.meShoucang.performClick();
        started(main, MyShouCangActivity.class);
        b.meZuji.performClick();
        started(main, MyZuJiActivity.class);
    }
}
