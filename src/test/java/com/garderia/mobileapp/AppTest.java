package com.garderia.mobileapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garderia.mobileapp.fragment.HomeFragment;
import com.garderia.mobileapp.fragment.NewJxFragment;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.utils.DialogUtils;
import com.garderia.mobileapp.utils.GPSUtils;
import com.garderia.mobileapp.utils.SearchPreference;
import com.garderia.mobileapp.utils.Utils;
import com.garderia.server.ApiServer;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.message.PushAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend replacement runs on the app's default address with its seed state, and the
 * process-wide state of the app starts as in a fresh process. Helpers find what the screens show and start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** A seed user with balances, orders and a team. */
    protected static final String PHONE = "13800000001";
    /**
     * Static, so it outlives a single test. closeScreens empties it after each one.
     */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void freshProcess() throws Exception {
        ApiServer.start();
        // Returns the backend to its seed state, so data changed by one test does not reach the
        // next.
        ApiServer.reset();
        // app statics a fresh process starts without: the last test's loading dialog (its window is gone), clipboard
        // mark, pay state, singletons bound to an earlier test's application, and the broadcast receivers of its screens
        clear(DialogUtils.class, "progressDialog");
        Utils.JIANTIEBAN = "";
        Utils.PAYSTATE = 0;
        // The singleton keeps the earlier application and the receivers of its screens. Clearing
        // it makes getInstance build one for this test.
        clear(LocalBroadcastManager.class, "mInstance");
        clear(GPSUtils.class, "instance");
        clear(SearchPreference.class, "instance");
        clear(PushAgent.class, "instance");
    }

    /** Closes the screens the test started, which ends their requests, and drops the image loads still queued. */
    @After
    public void closeScreens() {
        // Newest screen first, as a back stack unwinds.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
        // Queued loads would otherwise finish into views of a later test.
        ImageLoader.getInstance().stop();
    }

    private static void clear(Class<?> owner, String field) throws Exception {
        // getDeclaredField sees only the class's own fields. The field must be static for
        // set(null, ...).
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    protected static void login() {
        login(PHONE);
    }

    /** Stores the token of this seed user, as a login does. */
    protected static void login(String phone) {
        // Only the stored token is set; no login request is made.
        SPUtils.getInstance().put("token", ApiServer.tokenFor(phone));
    }

    /** Runs the main looper with its clock going (lists load after a delay) until the condition holds, at most 5 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Wall-clock limit of 5000 ms, apart from the looper clock that idleFor advances.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // The condition is checked only after a step, so waitFor(() -> true) runs exactly one
            // 10 ms step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Real time passes between steps so requests on other threads can answer.
            Thread.sleep(5);
        }
    }

    /** Whether no loading dialog shows, i.e. the request it stands for has answered. */
    protected static boolean settled() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts. null means none has shown yet.
        return d == null || !d.isShowing();
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return launch(screen, intent).get();
    }

    /** Starts the screen as the phone would (created, started, resumed); it is closed after the test. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        // setup() creates, starts and resumes the screen and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c;
    }

    /** The next screen the activity started (the platform's permission dialog skipped), or null. */
    protected static Intent nextStarted(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        do {
            // Each call takes intents off the queue. Permission requests are skipped, and the
            // first other intent is returned.
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()));
        return intent;
    }

    /** The next screen the activity started, checked to be the given one. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = nextStarted(from);
        assertNotNull(screen.getSimpleName() + " not started", intent);
        // An intent with no component is compared by its text, so a failure shows the whole
        // intent.
        assertEquals(screen.getName(), intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName());
        return intent;
    }

    /** Checks that the activity started the given screen next and starts it from that intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // The started intent is reused so its extras reach the new screen.
        return start(screen, started(from, screen));
    }

    /** The installed app is of the version the backend calls current, so no update is offered. */
    protected static void upToDate() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Must equal the version the backend replacement reports as current.
        shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "3.2.0";
    }

    /** The user allows every permission the activity asked for last. */
    protected static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Granted in the application first, so permission checks agree with the results passed
        // below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        // The result is delivered by hand; no one answers the request otherwise.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The fragment of this class in the activity, or null. */
    protected static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first match in the manager's order wins.
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** Home tab's featured page (精选), once the categories have built the pager. */
    protected static NewJxFragment featured(MainActivity activity) throws Exception {
        HomeFragment home = (HomeFragment) fragment(activity, HomeFragment.class);
        NewJxFragment[] found = new NewJxFragment[1];
        waitFor(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                // A non-null view means the page has built its layout. The one-slot array lets the
                // lambda hand the result out.
                if (f instanceof NewJxFragment && f.getView() != null) {
                    found[0] = (NewJxFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of the content frame is the layout root. It yields a binding only when
        // the layout was set through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The texts shown under the view, visible views only, each followed by a new line. */
    protected static String shown(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            // A hidden subtree adds nothing, even where its children are visible. A "A" text then
            // a group holding "B" gives "A\nB\n".
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Whether the screen shows this text, alone or within a longer one. */
    protected static boolean shows(Activity screen, String part) {
        return shown(screen.getWindow().getDecorView()).contains(part);
    }

    /** The visible TextView under the view that shows exactly this text, or null. */
    protected static TextView text(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The whole text must match; a longer text holding it does not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list row under the view that shows exactly this text, once it shows. */
    protected static View row(View root, String text) throws Exception {
        waitFor(() -> text(root, text) != null);
        View row = text(root, text);
        // Climbs to the row, the direct child of the RecyclerView. The text must lie inside a
        // list.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A finger's tap on the middle of the view, given to its window as the screen would give it. */
    protected static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre in window coordinates. It is given to the root so every parent's touch
        // handling runs on the way.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 50 ms after down, so the touch stays a tap and not a long press.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tapRow(View root, String text) throws Exception {
        row(root, text).performClick();
    }

    /** Row i of the list under the view (an EasyRecyclerView's headers not counted), once laid out. */
    protected static View row(View list, int i) throws Exception {
        RecyclerView rv = recycler(list);
        // Adapter positions include headers: with 2 headers, row 0 is position 2.
        int pos = (rv.getAdapter() instanceof RecyclerArrayAdapter ? items(list).getHeaderCount() : 0) + i;
        // Scrolling makes the list build a holder for a row off screen.
        rv.scrollToPosition(pos);
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The adapter of an EasyRecyclerView (or of the list under the view). */
    protected static RecyclerArrayAdapter<?> items(View list) {
        return (RecyclerArrayAdapter<?>) recycler(list).getAdapter();
    }

    /** The first RecyclerView in the view's tree. */
    protected static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView rv = recycler(((ViewGroup) v).getChildAt(i));
            if (rv != null) {
                return rv;
            }
        }
        return null;
    }

    /** The text on the clipboard. */
    protected static String clip(Context c) {
        // Expects a clip on the clipboard and reads its first item.
        return String.valueOf(((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }
}
