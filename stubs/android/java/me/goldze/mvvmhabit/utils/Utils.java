// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): holds the application context for the
// other utils.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
