/*
 * Opens the settings screen for the logged-in seed user with the profile extras the Me tab would
 * pass, then checks the profile text, editing the WeChat account through SettingDetailActivity,
 * the setting_search switch and logout. open logs in first, so each test starts with a stored
 * token.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.mysetting.MySettingActivity;
import com.garderia.mobileapp.ui.mysetting.SettingDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {
    /** The settings screen as the Me tab opens it for the seed user. */
    private static MySettingActivity open() {
        login();
        Bundle b = new Bundle();
        b.putString("name", "小林");
        b.putString("phone", PHONE);
        b.putString("wx_account", "lin_share");
        b.putString("avatar", "");
        return start(MySettingActivity.class, new Intent().putExtras(b));
    }

    @Test
    public void profileShowsAndWechatAccountChangeIsSaved() throws Exception {
        MySettingActivity a = open();
        View root = a.getWindow().getDecorView();
        assertNotNull(text(root, "小林"));
        assertNotNull(text(root, PHONE));
        assertNotNull(text(root, "lin_share"));

        a.findViewById(R.id.change_wechat).performClick();
        // The edit screen is started for result with request code 10000, and the test starts it
        // itself from that intent.
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(10000, edit.requestCode);
        SettingDetailActivity d = start(SettingDetailActivity.class, edit.intent);
        assertNotNull(text(d.getWindow().getDecorView(), "修改微信号"));
        View save = d.findViewById(R.id.commont_head_func_t);
        save.performClick();
        // Saving with an empty field is rejected with a toast.
        assertEquals("新内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.s_d_edit)).setText("lin_new");
        save.performClick();
        waitFor(d::isFinishing);
        // The edit screen finishes with result code 1000; the code and the result intent are then
        // handed back to the settings screen by hand.
        assertEquals(1000, shadowOf(d).getResultCode());
        shadowOf(a).receiveResult(edit.intent, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        // The new account text is polled for once the result has been delivered.
        waitFor(() -> text(root, "lin_new") != null);
    }

    @Test
    public void taobaoSwitchAsksForTaobaoLogin() {
        MySettingActivity a = open();
        Switch s = a.findViewById(R.id.setting_search);
        assertFalse(s.isChecked());
        s.performClick();
        // The expected toast text ends with a space, which must match exactly.
        assertEquals("登录失败 ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToMain() throws Exception {
        MySettingActivity a = open();
        // The token is kept before logout so it can be sent to the server afterwards.
        String token = SPUtils.getInstance().getString("token");
        text(a.getWindow().getDecorView(), a.getString(R.string.logout)).performClick();
        waitFor(a::isFinishing);
        started(a, MainActivity.class);
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        // The server answers the old token with code 401, so logout ends the session on the server
        // as well as clearing the stored token.
        assertEquals("401", RetrofitClient.getInstance().create(ApiService.class).info(token, new HashMap<>()).blockingFirst().getCode());
    }
}
