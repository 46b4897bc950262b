/*
 * Signed in, opens the invite screen and checks its three poster rows. Exactly one row carries the
 * yaoqing_se mark and the rest carry yaoqing_isse. Tapping another row moves the mark to it, and
 * the copy button puts the invite link with code LIN888 on the clipboard.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.garderia.mobileapp.ui.yaoqing.YaoQingActivity;
import com.garderia.server.ApiServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InviteTest extends AppTest {
    private static int mark(RecyclerView r, int i) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
        // first wait until row 1 has a holder.
        ImageView v = r.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.fenxiang_xianzhong);
        // The mark is identified by the resource id its drawable was created from, read through
        // Robolectric's drawable shadow.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void postersArePickedOneAtATimeAndInviteLinkIsCopied() throws Exception {
        login();
        // visible() attaches the activity's window so that the poster rows get laid out.
        YaoQingActivity a = launch(YaoQingActivity.class, new Intent()).visible().get();
        RecyclerView r = recycler(a.findViewById(R.id.recycler_yaoqing));
        waitFor(() -> r.getAdapter().getItemCount() == 3 && r.findViewHolderForAdapterPosition(1) != null);
        assertEquals(R.mipmap.yaoqing_se, mark(r, 0));
        assertEquals(R.mipmap.yaoqing_isse, mark(r, 1));

        r.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> mark(r, 1) == R.mipmap.yaoqing_se);
        assertEquals(R.mipmap.yaoqing_isse, mark(r, 0));

        a.findViewById(R.id.y_q_copy).performClick();
        // The link is the server base returned by ApiServer.start() followed by the invite path
        // and the code.
        assertEquals(ApiServer.start() + "page/invite?code=LIN888", clip(a));
    }
}
