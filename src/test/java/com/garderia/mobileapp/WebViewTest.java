/*
 * Robolectric tests drive the in-app web page screen by calling the page's script bridge and the
 * WebView client callbacks directly, as the page and the browser engine would. The first test runs
 * a logged-in session against a local ApiServer page and checks token passing, product opening,
 * custom URL schemes, a bridge call from a worker thread and leaving the page. The second test
 * checks the location prompt and key handling. The js helper finds bridge methods by name and
 * argument count, so every bridge argument is passed as a String.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewTest extends AppTest {
    /** Calls a method of the page's "Android" bridge object as the page's script would. */
    private static Object js(WebView web, String name, String... args) throws Exception {
        // Robolectric keeps the object the activity registered under "Android". It is typed Object
        // here, so its methods are reached by reflection.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        // getMethod finds only public methods whose parameters are all String and match args in
        // number, e.g. showProduct with three strings or back with none. Any other arity throws
        // NoSuchMethodException.
        Method m = bridge.getClass().getMethod(name, types);
        m.setAccessible(true);
        return m.invoke(bridge, (Object[]) args);
    }

    @Test
    public void pageLoadsAndItsBridgeReachesTheApp() throws Exception {
        login();
        String url = ApiServer.start() + "page/about";
        WebViewActivity a = start(WebViewActivity.class,
                new Intent().putExtra("url", url).putExtra("title", "关于我们"));
        WebView web = a.findViewById(R.id.web_view_webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertNotNull(text(a.findViewById(R.id.web_view_head), "关于我们"));

        // Fires the page-start callback by hand so the bridge knows which page is showing before
        // the token is requested. The later check with another site shows that a different started
        // page yields null.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(SPUtils.getInstance().getString("token"), js(web, "getParam", "token"));
        // Id 2001, activity 7 and flag "1" should come out as the id and activity_id extras plus a
        // pdd extra of "pdd".
        js(web, "showProduct", "2001", "7", "1");
        Intent product = started(a, ProductActivity.class);
        assertEquals("2001", product.getStringExtra("id"));
        assertEquals("7", product.getStringExtra("activity_id"));
        assertEquals("pdd", product.getStringExtra("pdd"));

        // A return of true means the client handles the URL itself, so a tel: link becomes a dial
        // intent instead of a page load.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086"));
        assertEquals(Intent.ACTION_DIAL, nextStarted(a).getAction());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tbopen://item?id=1"));
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());

        // the bridge calls in from its own thread
        Throwable[] failed = {null};
        // Exceptions are parked in an array because the lambda cannot rethrow checked exceptions
        // or assign an outer local. join makes the result visible before the assertion.
        Thread bridge = new Thread(() -> {
            try {
                js(web, "shareImg", "");
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        bridge.start();
        bridge.join();
        assertNull(failed[0]);
        // The toast is polled for rather than asserted at once, as work started from the other
        // thread may reach the UI later.
        waitFor(() -> "分享信息有误".equals(ShadowToast.getTextOfLatestToast()));

        // a link to another site is followed, and its pages get no token
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/page"));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/page", null);
        // With an outside page started, getParam returns null instead of the stored token.
        assertNull(js(web, "getParam", "token"));

        // The page's back call finishes the screen.
        js(web, "back");
        assertTrue(a.isFinishing());
    }

    @Test
    public void pageAsksTheUserForLocationAndOnlyBackClosesIt() throws Exception {
        // No login happens here, because only the location prompt and key handling are checked.
        WebViewActivity a = start(WebViewActivity.class, new Intent().putExtra("url", ApiServer.start() + "page/about"));
        WebView web = a.findViewById(R.id.web_view_webview);
        Object[] answer = {null};
        // The callback records origin, allow and retain as one string, so the test sees both
        // whether and how it was answered.
        shadowOf(web).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://other.example",
                (origin, allow, retain) -> answer[0] = origin + " " + allow + " " + retain);
        // Nothing is answered until the user reacts to the popup.
        assertNull(answer[0]);
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        text(prompt.getContentView(), "确定").performClick();
        // Confirming grants the request for this origin without asking the WebView to remember it.
        assertEquals("https://other.example true false", answer[0]);

        // A non-back key is not consumed and leaves the screen open, while back is consumed and
        // finishes it.
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertFalse(a.isFinishing());
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(a.isFinishing());
    }
}
