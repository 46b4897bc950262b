/*
 * Drives the login screen against the local ApiServer: sendCode types a phone, taps the code
 * button and waits for the code, and each test then fills the remaining fields and taps login.
 * assertLoggedIn is shared by both success paths and checks that the screen closes, MainActivity
 * is started and a non-empty token is stored under "token". The fields a and b are set only by
 * sendCode, so the two login tests call it before touching the binding.
 */
package com.garderia.mobileapp;

import android.view.View;

import com.garderia.mobileapp.databinding.ActivityLoginBinding;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {
    private LoginActivity a;
    private ActivityLoginBinding b;

    /** Opens the login screen, types the phone and asks for the code; returns the code the server sent. */
    private String sendCode(String phone) throws Exception {
        a = start(LoginActivity.class);
        b = binding(a);
        b.userPhone.setText(phone);
        b.countDownButton.performClick();
        // Both conditions are needed: the server holding a code shows the request arrived, and the
        // button leaving its normal text shows the screen handled the reply; checking only the
        // server could race the UI.
        waitFor(() -> ApiServer.smsCode(phone) != null && !b.countDownButton.getText().equals(b.countDownButton.getNormalText()));
        return ApiServer.smsCode(phone);
    }

    private void assertLoggedIn() throws Exception {
        waitFor(a::isFinishing);
        started(a, MainActivity.class);
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void knownPhoneLogsInWithSmsCode() throws Exception {
        String code = sendCode(PHONE);
        // For PHONE the row holding yaoqingma, its parent view, is hidden; for an unknown number
        // the next test expects it visible.
        assertEquals(View.GONE, ((View) b.yaoqingma.getParent()).getVisibility());
        b.userYanzhengma.setText(code);
        b.login.performClick();
        assertLoggedIn();
    }

    @Test
    public void newPhoneRegistersOnlyWithAnInvitationCode() throws Exception {
        String code = sendCode("13912345678");
        assertEquals(View.VISIBLE, ((View) b.yaoqingma.getParent()).getVisibility());
        b.userYanzhengma.setText(code);
        b.login.performClick();
        // This is asserted without waitFor, so the click itself must show the toast before any
        // request.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        b.yaoqingma.setText("NOPE00");
        b.login.performClick();
        // The unknown code "NOPE00" is rejected by the server, so its toast arrives later and has
        // to be polled for.
        waitFor(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        b.yaoqingma.setText("LIN888");
        b.login.performClick();
        assertLoggedIn();
    }

    @Test
    public void wechatLoginWithoutWechatReportsFailure() throws Exception {
        a = start(LoginActivity.class);
        a.findViewById(R.id.wechat_icon).performClick();
        assertEquals("获取用户信息失败", ShadowToast.getTextOfLatestToast());
        // A failed WeChat lookup starts no screen and stores no token.
        assertNull(nextStarted(a));
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }
}
