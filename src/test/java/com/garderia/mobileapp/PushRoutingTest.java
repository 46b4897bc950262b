/*
 * Starts MipushActivity as a tapped notification would, with an optional JSON "body" extra, and
 * checks where it routes. A body whose extra.routeName is Detail, Notice or Web starts the
 * matching screen, with its params as extras. Without a body the screen waits out a countdown
 * before opening MainActivity, unless a running task is based on MainActivity, in which case it
 * finishes. idleFor moves the main looper by exact amounts to time the countdown.
 */
package com.garderia.mobileapp;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.MipushActivity;
import com.garderia.mobileapp.ui.message.MessageActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushRoutingTest extends AppTest {
    private static MipushActivity tap(String body) {
        Intent intent = new Intent();
        // A null body leaves the extra out entirely, which is the plain tap case.
        if (body != null) intent.putExtra("body", body);
        return start(MipushActivity.class, intent);
    }

    @Test
    public void detailPushOpensProductOnly() {
        MipushActivity a = tap("{\"extra\":{\"routeName\":\"Detail\",\"params\":{\"id\":\"1001\",\"activity_id\":\"7\"}}}");
        Intent i = started(a, ProductActivity.class);
        assertEquals("1001", i.getExtras().getString("id"));
        assertEquals("7", i.getExtras().getString("activity_id"));
        // the routed message cancels the fallback to the main screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted(a));
    }

    @Test
    public void noticeAndWebPushesOpenTheirScreens() {
        started(tap("{\"extra\":{\"routeName\":\"Notice\"}}"), MessageActivity.class);

        Intent web = started(tap("{\"extra\":{\"routeName\":\"Web\",\"params\":{\"url\":\"http://127.0.0.1:8360/page/newbie\",\"title\":\"新人必看\"}}}"),
                WebViewActivity.class);
        assertEquals("http://127.0.0.1:8360/page/newbie", web.getStringExtra("url"));
        assertEquals("新人必看", web.getStringExtra("title"));
    }

    @Test
    public void plainTapOpensMainAfterCountdown() {
        MipushActivity a = tap(null);
        // After one second nothing has started, and after the second one MainActivity has, so the
        // countdown lasts longer than one second and no more than two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(nextStarted(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        started(a, MainActivity.class);
        assertTrue(a.isFinishing());

        // leaving and coming back within the countdown starts it again
        ActivityController<MipushActivity> c = launch(MipushActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Pausing at 500 ms and resuming restarts the countdown: 1200 ms after resume, 1700 ms
        // after launch, nothing has started, while 2000 ms after resume MainActivity has.
        c.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertNull(nextStarted(c.get()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        started(c.get(), MainActivity.class);

        // with the main screen already running the tap just closes this screen
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(a, MainActivity.class);
        ActivityManager am = (ActivityManager) a.getSystemService(Context.ACTIVITY_SERVICE);
        // Reporting one task based on MainActivity makes the screen treat the main screen as
        // already running.
        shadowOf(am).setTasks(Collections.singletonList(task));
        MipushActivity b = tap(null);
        // The screen finishes during start, and the later idle shows it starts nothing when the
        // countdown would have ended.
        assertTrue(b.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted(b));
    }
}
