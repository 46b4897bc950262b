package com.garderia.mobileapp;

import android.content.Intent;

import com.garderia.mobileapp.fragment.HomeFragment;
import com.garderia.mobileapp.mymain.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AppStartTest extends AppTest {
    @Test
    public void launcherShowsHomeTab() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertNotNull(home);
        assertTrue(home.isVisible());
    }
}
