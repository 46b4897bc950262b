package com.garderia.mobileapp.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.garderia.mobileapp.AppTest;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.mymain.MainActivity;

/** The app started as from the launcher, on its home tab. */
public abstract class HomeTest extends AppTest {
    protected MainActivity main;
    protected ViewPager pager;

    /** Starts MainActivity and waits until the home tab has its category pages. */
    protected void startHome() throws Exception {
        main = start(MainActivity.class);
        pager = main.findViewById(R.id.home_myviewPager);
        // The adapter appears only once the category pages exist.
        waitFor(() -> pager.getAdapter() != null);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T page(int i) {
        // Unchecked: the caller's type is not verified, so a wrong type fails with
        // ClassCastException where the result is used.
        return (T) ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
    }
}
