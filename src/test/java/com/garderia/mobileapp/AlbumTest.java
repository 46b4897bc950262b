/*
 * Opens the album with seed id "1" and checks its product rows. It then checks that a tapped row
 * opens that product and that sharing while logged out leads to login.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.view.View;

import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.zhuanji.ZhuanJiActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets the recycler lay out the rows checked here, because shown() reads only
 * views that exist.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class AlbumTest extends AppTest {
    @Test
    public void albumListsItsProductsAndAsksLoginBeforeSharing() throws Exception {
        Intent intent = new Intent().putExtra("title", "夏日穿搭").putExtra("id", "1");
        ZhuanJiActivity a = start(ZhuanJiActivity.class, intent);
        View list = a.findViewById(R.id.zhuan_ji_recycler);
        // The new line that shown() adds after each text makes this match a whole row title.
        waitFor(() -> shown(list).contains("冰丝防晒衣女长袖薄款外套\n"));
        String rows = shown(list);
        assertTrue(rows, rows.contains("夏季新款碎花连衣裙女中长款收腰显瘦\n") && rows.contains("纯棉宽松短袖T恤女韩版百搭\n"));
        tapRow(list, "纯棉宽松短袖T恤女韩版百搭");
        assertEquals("1002", started(a, ProductActivity.class).getStringExtra("id"));

        View share = a.findViewById(R.id.commont_head_func);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // This test never calls login(), so sharing must start LoginActivity.
        started(a, LoginActivity.class);
    }
}
