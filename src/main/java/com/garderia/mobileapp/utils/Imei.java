/*
 * Returns a device identifier. If READ_PHONE_STATE is granted and the telephony device ID is
 * non-empty, it returns that ID; if the device ID is empty, it returns ANDROID_ID instead. Without
 * the permission it returns null, and any exception is logged and also yields null.
 */
package com.garderia.mobileapp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.garderia.mobileapp.mybase.MyApplication;

public class Imei {

    public static String getimei(Context ctx) {
        try {
            // The service and the resolver come from the application context. The ctx argument is
            // used only for the permission check.
            TelephonyManager tm = (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                String   deviceId = tm.getDeviceId();

                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }else {
                    // 没有设备号时退回到 ANDROID_ID
                    return Settings.Secure.getString(
                            MyApplication.getInstance().getApplicationContext()
                                    .getContentResolver(), Settings.Secure.ANDROID_ID);
                }
            }

        } catch (Exception e) {
            Log.e("API", e.getMessage());
        }
        // Reached when the permission is not granted or when an exception was caught.
        return null;
    }


}
