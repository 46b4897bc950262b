/*
 * Keeps at most one progress dialog in a static field, shared by all callers. showDialog dismisses
 * and clears any existing dialog first, then builds a new one for the given context. A null
 * message becomes the default loading text.
 */
package com.garderia.mobileapp.utils;

import android.content.Context;

import com.garderia.mobileapp.myview.MyProgressDialog;

public class DialogUtils {
    //无限等待进度条，一直进行
    private static MyProgressDialog progressDialog;

    public static void showDialog(Context context, String msg) {
        if (msg == null) {
            msg = "加载中";
        }
        // Because this nulls the field, the check below always creates a fresh dialog tied to the
        // context passed in now.
        dismissDialog();
        if (progressDialog == null) {
            progressDialog = new MyProgressDialog(context);
        }
        progressDialog.show();
        progressDialog.setMessage(msg);
    }

    public static void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
