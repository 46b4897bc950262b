/*
 * Renders MainActivity with native graphics at a fixed 360x640dp xhdpi configuration. It waits for
 * the featured fragment's hot and channel adapters to have items, then writes the drawn decor view
 * as a PNG.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garderia.mobileapp.fragment.NewJxFragment;
import com.garderia.mobileapp.mymain.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.junit.Assert.assertTrue;

/** Starts the launcher screen, lets the user allow the permissions, and saves the first screen as target/screens/main.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenshotTest extends AppTest {
    @Test
    public void firstScreen() throws Exception {
        MainActivity activity = launch(MainActivity.class, new Intent()).visible().get();
        NewJxFragment featured = featured(activity);
        allowPermissions(activity);
        // Drawing before both adapters have data would capture empty lists.
        waitFor(() -> featured.hotAdapter.getCount() > 0 && featured.channelsAdapter.getCount() > 0);
        // the images come through the image loader's own threads
        Thread.sleep(500);
        // The waitFor with an always-true condition, run after the sleep, gives work posted by the
        // loader threads a chance to run before drawing.
        waitFor(() -> true);

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi a 360x640dp screen is 720x1280
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try (OutputStream out = new FileOutputStream(new File(dir, "main.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
