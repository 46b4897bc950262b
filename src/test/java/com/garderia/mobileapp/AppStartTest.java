/*
 * Drives the main screen's tab bar. It checks that each tab shows only its own fragment and that a
 * recreated screen reuses its restored fragments. It also checks that the me and member tabs send
 * a logged-out user to login and fall back to the earlier tab, that two back presses exit, and
 * that granting the requested permissions reloads the featured page. Calling waitFor(() -> true)
 * runs the main looper for one 10 ms step, so pending fragment changes apply.
 */
package com.garderia.mobileapp;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.garderia.mobileapp.fragment.FLFragment;
import com.garderia.mobileapp.fragment.FXFragment;
import com.garderia.mobileapp.fragment.HYFragment;
import com.garderia.mobileapp.fragment.HomeFragment;
import com.garderia.mobileapp.fragment.MeFragment;
import com.garderia.mobileapp.fragment.NewJxFragment;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTest {
    /**
     * TABS[i] selects FRAGMENTS[i], so the two arrays must keep the same length and order.
     */
    private static final int[] TABS = {R.id.tab_home, R.id.tab_guanli, R.id.tab_rexiaoyiqi, R.id.tab_gerenzhongxin, R.id.tab_huiyuan};
    private static final Class<?>[] FRAGMENTS = {HomeFragment.class, FLFragment.class, FXFragment.class, MeFragment.class, HYFragment.class};

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        // Logged in, because otherwise the me and member tabs start login instead of showing their
        // fragments.
        login();
        MainActivity activity = start(MainActivity.class);
        assertTrue(fragment(activity, HomeFragment.class).isVisible());
        // Walks from the last tab to the first, so each click hides the fragment shown before it,
        // and the final click returns to home.
        for (int i = TABS.length - 1; i >= 0; i--) {
            activity.findViewById(TABS[i]).performClick();
            waitFor(() -> true);
            for (int j = 0; j < TABS.length; j++) {
                Fragment f = fragment(activity, FRAGMENTS[j]);
                // A fragment that was never added counts as not visible.
                assertEquals(FRAGMENTS[j].getSimpleName(), i == j, f != null && f.isVisible());
            }
        }
    }

    @Test
    public void recreatedScreenTakesBackItsFragments() throws Exception {
        login();
        ActivityController<MainActivity> c = launch(MainActivity.class, new Intent());
        c.get().findViewById(R.id.tab_guanli).performClick();
        waitFor(() -> true);
        // recreate() brings back the fragments the manager held, including the home and category
        // ones.
        MainActivity activity = c.recreate().get();
        activity.findViewById(R.id.tab_rexiaoyiqi).performClick();
        waitFor(() -> true);
        int homes = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A count above one would mean the screen added a new HomeFragment beside the restored
            // one.
            homes += f instanceof HomeFragment ? 1 : 0;
            if (f instanceof HomeFragment || f instanceof FLFragment) {
                assertFalse(f.getClass().getSimpleName(), f.isVisible());
            }
        }
        assertEquals(1, homes);
        assertTrue(fragment(activity, FXFragment.class).isVisible());
    }

    @Test
    public void meAndMemberTabsAskForLoginWhileLoggedOut() throws Exception {
        MainActivity activity = start(MainActivity.class);
        activity.findViewById(R.id.tab_gerenzhongxin).performClick();
        waitFor(() -> true);
        // The tap starts login instead of switching, and the me fragment is never added.
        started(activity, LoginActivity.class);
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_home)).isChecked());
        assertTrue(fragment(activity, HomeFragment.class).isVisible());
        assertNull(fragment(activity, MeFragment.class));

        // the member tab falls back to the tab shown before it
        activity.findViewById(R.id.tab_guanli).performClick();
        activity.findViewById(R.id.tab_huiyuan).performClick();
        waitFor(() -> true);
        started(activity, LoginActivity.class);
        assertTrue(((RadioButton) activity.findViewById(R.id.tab_guanli)).isChecked());
        assertTrue(fragment(activity, FLFragment.class).isVisible());
        assertNull(fragment(activity, HYFragment.class));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        MainActivity activity = start(MainActivity.class);
        // The first press only warns with a toast.
        pressBack(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Sent straight after the first press with no looper time passing, so it falls well inside
        // two seconds.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPhoneStateReloadsFeaturedPage() throws Exception {
        MainActivity activity = start(MainActivity.class);
        NewJxFragment featured = featured(activity);
        // the page loads once by itself; its channels then come only from a reload
        waitFor(() -> featured.channelsAdapter.getCount() > 0);
        // Emptying the adapter means that any channels shown afterwards came from the reload.
        featured.channelsAdapter.clear();
        allowPermissions(activity);
        waitFor(() -> featured.channelsAdapter.getCount() > 0);
    }

    private static void pressBack(Activity activity) {
        // A full key press, down then up, as the hardware back key delivers it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
