/*
 * Logs in, opens the hot-items screen and checks one product row: that row has both tag labels and
 * the expected earnings text, and tapping it leaves no started intent for the test to find.
 */
package com.garderia.mobileapp.shops;

import android.view.View;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.xianshang.XianShangActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HotItemsTest extends JobTest {
    @Test
    public void onlineHotItemsShowWithTagsAndEarnings() throws Exception {
        login();
        XianShangActivity hot = start(XianShangActivity.class);
        // Waiting for a different product to appear means the list has loaded before the checked
        // row is looked up.
        waitFor(() -> shows(hot, "手冲咖啡挂耳30片"));
        View row = row(hot.getWindow().getDecorView(), "网红蛋黄酥6枚");
        assertTrue(text(row, "爆款") != null && text(row, "包邮") != null);
        assertEquals("预估赚¥2.1", ((TextView) row.findViewById(R.id.xian_shang_item_zhuan)).getText().toString());
        // the mini program opens in WeChat, which this phone does not have
        row.performClick();
        assertNull(nextStarted(hot));
    }
}
