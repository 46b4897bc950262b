/*
 * Covers two image screens: the tutorial reached from the search screen, which shows one bundled
 * image, and the photo viewer, which pages through image URLs served by the local ApiServer. The
 * viewer test feeds raw touch events and advances the main looper to make a long press, confirms
 * the save prompt, and waits for a file in the public Pictures directory. A plain click on the
 * page then closes the viewer.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.garderia.mobileapp.ui.imageactivity.ImageActivity;
import com.garderia.mobileapp.ui.search.SearchActivity;
import com.garderia.mobileapp.ui.showphoto.ShowPhotoActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoTest extends AppTest {
    @Test
    public void tutorialOpensAsASingleImage() {
        SearchActivity s = start(SearchActivity.class);
        s.findViewById(R.id.search_sanbushengqian).performClick();
        ImageActivity a = next(s, ImageActivity.class);
        assertNotNull(text(a.findViewById(R.id.image_head), "新手教程"));
        // The image is identified by the resource its drawable was created from, so this holds
        // only while the view is set from that resource.
        assertEquals(R.mipmap.xinshoujiaocheng, shadowOf(((ImageView) a.findViewById(R.id.image_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void longPressSavesToGalleryAndTapCloses() throws Exception {
        String host = ApiServer.start();
        Intent intent = new Intent().putExtra("position", 1)
                .putStringArrayListExtra("tupian", new ArrayList<>(Arrays.asList(host + "img/a.png", host + "img/b.png")));
        ShowPhotoActivity a = launch(ShowPhotoActivity.class, intent).visible().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        View page = pager.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // DOWN, then one second of idle looper time, then UP at the same point forms a long press;
        // the activity must stay open because this gesture is not a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());

        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        assertNotNull(text(dialog.getContentView(), "保存到相册?"));
        text(dialog.getContentView(), "确定").performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Saving is not assumed to finish inside the click, so the test polls until exactly one
        // file is in Pictures.
        waitFor(() -> pictures.list() != null && pictures.list().length == 1);

        // A plain click on the same page then finishes the viewer.
        page.performClick();
        assertTrue(a.isFinishing());
    }
}
