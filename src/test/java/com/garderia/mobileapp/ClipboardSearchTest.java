/*
 * Tests the clipboard prompt shown when the app starts. MainActivity reads the primary clip when
 * it starts. For outside text, it starts CopySearchActivity with the text in the "content" extra,
 * and "sure" there starts SearchResultActivity with the text as "keyword". Text copied through
 * Utils.copy does not prompt, and text already offered is not offered again on resume. setClip
 * writes a plain-text clip through the application's ClipboardManager.
 */
package com.garderia.mobileapp;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.garderia.mobileapp.dialog.CopySearchActivity;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.ui.search.SearchResultActivity;
import com.garderia.mobileapp.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ClipboardSearchTest extends AppTest {
    private static void setClip(String text) {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    @Test
    public void outsideTextOpensPromptAndSureSearchesIt() {
        setClip("碎花连衣裙");
        MainActivity main = start(MainActivity.class);
        Intent prompt = started(main, CopySearchActivity.class);
        assertEquals("碎花连衣裙", prompt.getExtras().getString("content"));

        CopySearchActivity copy = start(CopySearchActivity.class, prompt);
        copy.findViewById(R.id.sure).performClick();
        Intent search = started(copy, SearchResultActivity.class);
        assertEquals("碎花连衣裙", search.getExtras().getString("keyword"));
    }

    @Test
    public void ownOrHandledTextDoesNotOpenPrompt() {
        // Text placed with Utils.copy must not prompt, so starting MainActivity starts no activity
        // at all.
        Utils.copy(RuntimeEnvironment.getApplication(), "邀请码 ABC123");
        MainActivity main = start(MainActivity.class);
        assertNull(nextStarted(main));

        // text shown once by the prompt is not offered again on the next resume
        setClip("纯棉T恤");
        // launch keeps the controller, which is later used to pause and resume this same
        // MainActivity instance.
        ActivityController<MainActivity> c = launch(MainActivity.class, new Intent());
        Intent prompt = started(c.get(), CopySearchActivity.class);
        start(CopySearchActivity.class, prompt).findViewById(R.id.cancel).performClick();
        // The clip is unchanged across the cancel and the pause/resume cycle. The resume must
        // therefore start nothing, even though the text was never searched.
        c.pause().resume();
        assertNull(nextStarted(c.get()));
    }
}
