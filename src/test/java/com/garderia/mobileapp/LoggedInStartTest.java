/*
 * Each test starts MainActivity under different conditions and inspects what it leaves behind. The
 * first reads the profile values in SPUtils and the push agent's TagManager tag set, which is
 * reached by reflection on its private "tags" field. The other two search the views of all windows
 * added for the activity for the update dialog, and follow its confirm button to the started
 * chooser. The no-offer test runs IO work on the calling thread, so a single wait is enough before
 * asserting that no dialog appeared.
 */
package com.garderia.mobileapp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.server.ApiServer;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.Collection;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What MainActivity does beside the tabs: profile and push binding, and the version check on resume. */
public class LoggedInStartTest extends AppTest {
    /**
     * Message text that identifies the update dialog among the activity's windows.
     */
    private static final String UPDATE = "下载最新版本？";

    @Test
    public void profileIsStoredAndPushTagBound() throws Exception {
        TagManager tags = PushAgent.getInstance(RuntimeEnvironment.getApplication()).getTagManager();
        login();
        launch(MainActivity.class, new Intent());
        waitFor(() -> PHONE.equals(SPUtils.getInstance().getString("phone")));
        // The signed-in account must be stored with userId 2 and type 3. The push tag
        // "user_type_3" is built from that same type.
        assertEquals(2, SPUtils.getInstance().getInt("userId"));
        assertEquals(3, SPUtils.getInstance().getInt("type"));
        // TagManager keeps its tags in a private field, read here by reflection.
        Field f = TagManager.class.getDeclaredField("tags");
        f.setAccessible(true);
        assertTrue(((Collection<?>) f.get(tags)).contains("user_type_3"));
    }

    @Test
    public void olderVersionOffersDownloadInBrowser() throws Exception {
        String url = ApiServer.start() + "page/download";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // A ResolveInfo is registered for ACTION_VIEW on the download URL, so the package manager
        // reports an app able to open it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        MainActivity activity = start(MainActivity.class);
        // A one-element array lets the lambda store the button it finds, since captured locals
        // must be effectively final.
        View[] confirm = new View[1];
        waitFor(() -> (confirm[0] = button(activity, UPDATE, "确定")) != null);
        confirm[0].performClick();
        // The confirm click must start a chooser. That chooser wraps an ACTION_VIEW intent for the
        // download URL in EXTRA_INTENT.
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void noOfferWhenUpToDate() throws Exception {
        upToDate();
        // requests run at once, so their replies are all handed over by the next idle
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The scheduler override is undone in finally, so later tests get the default RxJava
        // schedulers even if this one fails.
        try {
            MainActivity activity = start(MainActivity.class);
            // A condition that is true at once gives a single wait pass, in which the replies are
            // handed over before the dialog check.
            waitFor(() -> true);
            assertNull(button(activity, UPDATE, "确定"));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /** The view labelled label in the window (e.g. a popup) that shows message, or null. */
    private static View button(Activity activity, String message, String label) {
        // Each root view added through the activity's window manager is checked. The label is
        // searched only in the same root that shows the message, so a button with the same label
        // elsewhere cannot match. If no root shows the message, the method returns null.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (text(root, message) != null) {
                return text(root, label);
            }
        }
        return null;
    }
}
