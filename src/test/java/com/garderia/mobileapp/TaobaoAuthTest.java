/*
 * Checks that a user without Taobao authorisation who taps the product page's left button gets an
 * authorisation popup instead of a new screen. Confirming the popup closes it and makes the app
 * call the authorisation endpoint on the local server.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaobaoAuthTest extends AppTest {
    @Test
    public void unauthorisedUserIsAskedToAuthoriseInsteadOfSharing() throws Exception {
        // Logs in with a different account from the default login(), one the test expects to lack
        // authorisation.
        login("13800000003");
        ProductActivity a = launch(ProductActivity.class, new Intent().putExtra("id", "1001").putExtra("activity_id", "")).visible().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.product_ptitle)).getText().length() > 0);
        // Clears earlier starts, so the null check below sees only what the tap started.
        shadowOf(a).clearNextStartedActivities();
        a.findViewById(R.id.product_left).performClick();
        assertNull(nextStarted(a));
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());

        dialog.getContentView().findViewById(R.id.sure).performClick();
        assertFalse(dialog.isShowing());
        // Polls until the server has a recorded value for the authorisation path, which shows the
        // confirm tap reached it.
        waitFor(() -> ApiServer.lastParam("/api/user/tb_oauth", "") != null);
    }
}
