/*
 * Drives the team screens. TuanDuiActivity is opened with invite extras; its tabs list members
 * from the server, an active member opens a detail card and an inactive one only copies its name.
 * A second test drives the member search screen: it rejects an empty keyword, finds members by
 * name or invite code, and keeps a single divider on its list across searches.
 */
package com.garderia.mobileapp;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.garderia.mobileapp.databinding.ActivityTuanDuiBinding;
import com.garderia.mobileapp.databinding.ActivityTuanDuiSearchBinding;
import com.garderia.mobileapp.ui.tuandui.TuanDuiActivity;
import com.garderia.mobileapp.ui.tuandui.TuanDuiSearchActivity;
import com.garderia.mobileapp.utils.mydialog.TeamItamActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TeamTest extends AppTest {
    @Test
    public void teamTabsListMembersAndAnActiveOneOpensItsCard() throws Exception {
        login();
        Application app = RuntimeEnvironment.getApplication();
        // renshu, weixin and gk_id are the extras the header reads; weixin comes back as the
        // inviter line checked below.
        Intent intent = new Intent(app, TuanDuiActivity.class)
                .putExtra("renshu", "2").putExtra("weixin", "xiangtun_guanfang").putExtra("gk_id", 8);
        TuanDuiActivity activity = start(TuanDuiActivity.class, intent);
        ActivityTuanDuiBinding b = binding(activity);
        assertEquals("邀请人：xiangtun_guanfang", b.tDYaoqingren.getText().toString());
        // The counter line changes only once the member list has loaded, so it serves as the load
        // signal.
        waitFor(() -> "铁杆豚粉：1".equals(b.tDFenLeiRenShu.getText().toString()));
        assertTrue(shown(b.tDRecycle).startsWith("阿梅\n"));

        // Tapping the first (active) row opens TeamItamActivity; next() fails if another activity
        // was started.
        row(b.tDRecycle, 0).performClick();
        TeamItamActivity card = next(activity, TeamItamActivity.class);
        View root = card.getWindow().getDecorView();
        for (String shown : new String[]{"阿梅", "邀请码：MEI520", "¥10.08", "amei_520"}) {
            assertNotNull(shown, text(root, shown));
        }
        assertEquals(View.VISIBLE, card.findViewById(R.id.weixinhao_layout).getVisibility());
        // The copy button on the card puts the member's invite code on the clipboard.
        card.findViewById(R.id.yaoqingma_fuzhi).performClick();
        assertEquals("MEI520", clip(app));

        // Switches to the inactive tab; the list reloads, so the test waits for its new first row.
        b.tDDaijihuo.performClick();
        waitFor(() -> shown(b.tDRecycle).startsWith("大伟\n"));
        assertEquals("粉丝激活攻略", b.tDFenLeiRenShu.getText().toString());
        assertTrue(shown(b.tDRecycle).contains("未激活，提醒TA完成首单\n"));
        // On this tab a row tap copies the member's name and starts no screen, hence the null
        // check.
        row(b.tDRecycle, 0).performClick();
        assertEquals("大伟", clip(app));
        assertNull(nextStarted(activity));
    }

    @Test
    public void searchFindsMembersByKeyword() throws Exception {
        login();
        TuanDuiSearchActivity activity = start(TuanDuiSearchActivity.class);
        ActivityTuanDuiSearchBinding b = binding(activity);
        // With the keyword box empty, the search click only shows a prompt toast.
        b.tDSearchSearch.performClick();
        assertEquals("请输入您要搜索的用户名", ShadowToast.getTextOfLatestToast());
        b.tDSearchKeyEdit.setText("老陈");
        b.tDSearchSearch.performClick();
        waitFor(() -> shown(b.tDSearchRecycler).startsWith("老陈\n"));
        // Searching by invite code finds the member by code too, and the earlier result must be
        // gone.
        b.tDSearchKeyEdit.setText("MEI520");
        b.tDSearchSearch.performClick();
        waitFor(() -> shown(b.tDSearchRecycler).startsWith("阿梅\n"));
        assertTrue(!shown(b.tDSearchRecycler).contains("老陈\n"));
        // a new search sets the list up again: its rows keep one divider
        assertEquals(1, b.tDSearchRecycler.getRecyclerView().getItemDecorationCount());
        // The back control finishes the search activity.
        b.tDSearchBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
