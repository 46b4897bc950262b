// Stand-in for Umeng push's UmengNotifyClickActivity (com.umeng.message): the activity a tapped notification
// opens; once the screen is up (after onResume) it hands the intent that started it (or a new one) to onMessage,
// which subclasses override.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        deliver(intent);
    }

    private void deliver(final Intent intent) {
        // Main thread here; Umeng calls onMessage on a worker thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                onMessage(intent);
            }
        });
    }

    public void onMessage(Intent intent) {
    }
}
