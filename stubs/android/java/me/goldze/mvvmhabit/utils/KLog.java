// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): logging helper.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
