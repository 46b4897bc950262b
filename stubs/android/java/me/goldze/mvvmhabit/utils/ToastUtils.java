// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): short toasts on the application context.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String message) {
        Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
