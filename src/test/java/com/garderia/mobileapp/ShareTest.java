/*
 * Opens the share screen for one product, with all its extras passed in a Bundle, against the
 * local API server. It then checks the image rows, the copy button and the share button in that
 * order. Copying must put the comment extra and a fixed order line on the clipboard. Sharing must
 * put the content extra there before the test expects the share to report failure.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.ui.share.ShareActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShareTest extends AppTest {
    @Test
    public void posterIsAddedAndCopyAndShareUseServerTexts() throws Exception {
        login();
        String host = ApiServer.start();
        Bundle b = new Bundle();
        b.putString("item_id", "1001");
        b.putString("amount", "30");
        b.putString("mall_id", "2");
        b.putString("pic", host + "img/1001.png");
        b.putStringArrayList("imgs", new ArrayList<>(Arrays.asList(host + "img/1001-1.png", host + "img/1001-2.png")));
        b.putString("title", "碎花连衣裙");
        b.putString("content", "碎花连衣裙 券后99元");
        b.putString("comment", "显瘦收腰");
        b.putString("activity_id", "");
        b.putString("xiaoliang", "8650");
        b.putString("quanhou", "99");
        b.putString("share_url", "");
        ShareActivity a = start(ShareActivity.class, new Intent().putExtras(b));
        ViewGroup images = a.findViewById(R.id.share_images);
        // Three rows are expected, one for pic and one for each of the two imgs URLs. Only the
        // first row's button is visible.
        waitFor(() -> images.getChildCount() == 3);
        assertEquals(View.VISIBLE, images.getChildAt(0).findViewById(R.id.button).getVisibility());
        assertEquals(View.GONE, images.getChildAt(1).findViewById(R.id.button).getVisibility());

        a.findViewById(R.id.share_copy).performClick();
        waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        // The clipboard text doubles as the failure message, so a mismatch shows what was copied.
        // Only its start (the comment extra and a line break) and its fixed ending are checked.
        assertTrue(clip(a), clip(a).startsWith("显瘦收腰\n复制这条信息￥") && clip(a).endsWith("打开手机淘宝领券下单"));

        // Sharing copies the content extra first, so the clipboard is checked right after the
        // click.
        a.findViewById(R.id.share_button).performClick();
        assertEquals("碎花连衣裙 券后99元", clip(a));
        assertEquals("QZONE 分享失败", ShadowToast.getTextOfLatestToast());
    }
}
