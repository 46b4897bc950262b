/*
 * Checks that the first home page lists three albums and that tapping the second opens
 * ZhuanJiActivity with that album's title and id.
 */
package com.garderia.mobileapp.home;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.ui.zhuanji.ZhuanJiActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AlbumListTest extends HomeTest {
    @Test
    public void albumsListAndOpenOne() throws Exception {
        startHome();
        View list = page(0).getView().findViewById(R.id.lx_recycler);
        // The list fills asynchronously, so the test waits for all three items before reading a
        // row.
        waitFor(() -> items(list).getCount() == 3);
        View second = row(list, 1);
        assertEquals("追剧零食", ((TextView) second.findViewById(R.id.l_x_fragment_item_title)).getText().toString());
        second.performClick();
        Intent album = started(main, ZhuanJiActivity.class);
        assertEquals("追剧零食", album.getStringExtra("title"));
        assertEquals("2", album.getStringExtra("id"));
    }
}
