// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): SharedPreferences helper.
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = Utils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The default preferences file of the context given to Utils.init (the system caches the file itself). */
    public static SPUtils getInstance() {
        return new SPUtils("spUtils");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** "" when the key is absent. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /** -1 when the key is absent. */
    public int getInt(String key) {
        return sp.getInt(key, -1);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
