package com.garderia.mobileapp;

import android.os.Looper;

import com.garderia.server.ApiServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import me.goldze.mvvmhabit.utils.SPUtils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the backend replacement runs on the app's default address with its seed state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** A seed user with balances, orders and a team. */
    protected static final String PHONE = "13800000001";

    @Before
    public void startServer() throws Exception {
        ApiServer.start();
        ApiServer.reset();
    }

    protected static void login() {
        SPUtils.getInstance().put("token", ApiServer.tokenFor(PHONE));
    }

    /** Runs the main looper until the condition holds (requests run on io()), at most 5 s. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
