/*
 * Checks the promotion-materials screen. The download button and a material row must each start a
 * view intent whose data ends in the expected page path. The save button must end in the expected
 * toast.
 */
package com.garderia.mobileapp.shops;

import android.content.Intent;
import android.widget.ImageView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.ditui.DiTuiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PromoMaterialsTest extends JobTest {
    @Test
    public void materialsOpenDownloadAndSaveTheQrCode() throws Exception {
        login();
        DiTuiActivity promo = start(DiTuiActivity.class);
        // The wait needs both a row's title and a drawable in the QR image view, so the save tap
        // below happens only after the QR image has loaded.
        waitFor(() -> shows(promo, "展架易拉宝") && ((ImageView) promo.findViewById(R.id.di_tui_qcode)).getDrawable() != null);
        promo.findViewById(R.id.di_tui_quxiazai).performClick();
        assertTrue(nextStarted(promo).getDataString().endsWith("/page/materials-download"));
        tapRow(promo.getWindow().getDecorView(), "宣传海报");
        Intent material = nextStarted(promo);
        assertEquals(Intent.ACTION_VIEW, material.getAction());
        assertTrue(material.getDataString().endsWith("/page/mat-poster"));

        promo.findViewById(R.id.di_tui_baocun).performClick();
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
