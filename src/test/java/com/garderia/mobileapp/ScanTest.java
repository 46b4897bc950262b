/*
 * Checks how MainActivity routes a code returned by the zxing CaptureActivity: a bare product id
 * opens ProductActivity and a URL opens WebViewActivity. scan clicks the given scan button and
 * confirms that a CaptureActivity was started for result. It then feeds back a RESULT_OK intent
 * with the code under "codedContent" and returns the next screen started.
 */
package com.garderia.mobileapp;

import android.app.Activity;
import android.content.Intent;

import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class ScanTest extends AppTest {
    /** Clicks the scan button, checks the scanner was asked for a result, returns the code and waits for the next screen. */
    private static Intent scan(MainActivity main, int button, String code) throws Exception {
        final ShadowActivity sa = shadowOf(main);
        // Clearing first means the start read next comes from this click, not from earlier
        // launches.
        sa.clearNextStartedActivities();
        main.findViewById(button).performClick();
        ShadowActivity.IntentForResult capture = sa.getNextStartedActivityForResult();
        assertNotNull(capture);
        assertEquals(CaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        // Cleared again so the later poll sees only the screen started in response to the result.
        sa.clearNextStartedActivities();
        sa.receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        waitFor(() -> sa.peekNextStartedActivity() != null);
        return sa.getNextStartedActivity();
    }

    @Test
    public void homeScanOfProductCodeOpensProduct() throws Exception {
        MainActivity main = start(MainActivity.class);
        Intent next = scan(main, R.id.home_scan, "1001");
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getExtras().getString("id"));
        // activity_id is sent as an empty string, not left out.
        assertEquals("", next.getExtras().getString("activity_id"));
    }

    @Test
    public void categoryScanOfLinkOpensWebPage() throws Exception {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.tab_guanli).performClick();
        // The category tab's scan button comes from a view created after the tab click, so it is
        // polled for.
        waitFor(() -> main.findViewById(R.id.f_l_scan) != null);
        Intent next = scan(main, R.id.f_l_scan, "https://example.com/s?q=1");
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/s?q=1", next.getStringExtra("url"));
        assertEquals("扫码结果", next.getStringExtra("title"));
    }
}
