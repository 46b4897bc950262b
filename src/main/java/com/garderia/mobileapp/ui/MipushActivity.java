/*
 * Handles taps on push notifications delivered through the Umeng notification-click activity. When
 * the click intent carries a non-empty "body" extra, onMessage parses it as JSON and opens the
 * message list, a web page or a product detail screen, chosen by extra.routeName. Otherwise
 * onResume runs a two-second countdown on handler and then opens MainActivity, or simply closes
 * this screen if MainActivity is already running. Both paths set the app status to normal, and
 * onMessage cancels the pending countdown message so the two routes don't both fire.
 */
package com.garderia.mobileapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.UmengNotifyClickActivity;
import com.garderia.mobileapp.mymain.MainActivity;
import com.garderia.mobileapp.restart.AppStatus;
import com.garderia.mobileapp.restart.AppStatusManager;
import com.garderia.mobileapp.ui.message.MessageActivity;
import com.garderia.mobileapp.ui.product.ProductActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class MipushActivity extends UmengNotifyClickActivity {
    /**
     * Seconds left in the countdown; onResume resets it to 2 and each handler tick subtracts 1.
     */
    private int defaultSecond = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onMessage(Intent intent) {
        if (intent != null) {
            // The intent goes to the Umeng base class only when it is non-null.
            super.onMessage(intent);
        }
        if (intent != null) {
            String body = intent.getStringExtra("body");
            if (!TextUtils.isEmpty(body)) {
                // Marks the app status as normal before routing, as the countdown path also does
                // before it opens MainActivity.
                AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
                try {
                    // Any pending countdown tick is cancelled as soon as a body is present, before
                    // parsing, so even a malformed body stops the timer from opening MainActivity.
                    if(handler!=null){
                        handler.removeMessages(1);
                    }
                    JSONObject mipushJson = new JSONObject(body);
                    // getJSONObject throws JSONException when "extra" is absent, so that case ends
                    // in the catch block rather than at the null check below.
                    JSONObject extra = mipushJson.getJSONObject("extra");
                    if (extra != null) {
                        if(handler!=null){
                            handler.removeMessages(1);
                        }
                        // A routeName that matches none of the three branches starts nothing.
                        String routeName = extra.getString("routeName");
                        if ("Notice".equals(routeName)) {
                            Intent intent2 = new Intent();
                            // The activity is started from the application context, which needs
                            // FLAG_ACTIVITY_NEW_TASK.
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.setClass(getApplicationContext(), MessageActivity.class);
                            getApplicationContext().startActivity(intent2);
                        } else if ("Web".equals(routeName)) {
                            JSONObject params = extra.getJSONObject("params");
                            if (params != null) {
                                Intent intent2 = new Intent();
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent2.setClass(getApplicationContext(), WebViewActivity.class);
                                // A missing url or title throws JSONException before
                                // startActivity, so the web screen is not opened.
                                intent2.putExtra("url",params.getString("url"))
                                        .putExtra("title",params.getString("title"));
                                getApplicationContext().startActivity(intent2);
                            }

                        } else if ("Detail".equals(routeName)) {
                            JSONObject params = extra.getJSONObject("params");
                            if (params != null) {
                                String id = params.getString("id");
                                String activity_id = params.getString("activity_id");
                                Bundle bundle = new Bundle();
                                bundle.putString("id", ""+id);
                                bundle.putString("activity_id", ""+activity_id);
                                Intent intent2 = new Intent();
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent2.setClass(getApplicationContext(), ProductActivity.class);
                                intent2.putExtras(bundle);
                                getApplicationContext().startActivity(intent2);
                            }

                        }
                    }
                } catch (JSONException e) {
                    // Parse errors are logged and swallowed, and no screen is opened from the
                    // body.
                    Log.e("API", "error happend" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When MainActivity is already running, no countdown starts and this screen just closes.
        if (Utils.isLaunchedActivity(this, MainActivity.class)) {
            finish();
        } else {
            defaultSecond = 2;
            // Removing any pending message 1 first keeps repeated onResume calls from queuing
            // several countdown chains.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    // Counts down once per second, then opens MainActivity and closes this screen
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With defaultSecond reset to 2, the first tick after 1 s leaves 1 and reschedules.
            // The second tick after 2 s reaches 0 and opens MainActivity.
            defaultSecond--;

            if (defaultSecond == 0) {
                AppStatusManager.getInstance().setAppStatus(AppStatus.STATUS_NORMAL);
                Intent intent = new Intent(MipushActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
}
