package com.garderia.mobileapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Search history: the keywords searched so far, each kept once, in a private preferences file.
 */
public class SearchPreference {
    private static final String KEY_SET = "keys";
    private static SearchPreference instance;
    private final SharedPreferences sp;

    private SearchPreference(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public static synchronized SearchPreference getInstance(Context context) {
        if (instance == null) {
            instance = new SearchPreference(context);
        }
        return instance;
    }

    public void setKey(String key) {
        // The stored set must not be changed in place, so a copy is written back.
        Set<String> keys = new HashSet<>(getKeys());
        // A keyword already present changes nothing. The set keeps no order, so the history holds
        // no search order.
        keys.add(key);
        sp.edit().putStringSet(KEY_SET, keys).apply();
    }

    public Set<String> getKeys() {
        // Callers must treat the returned set as read-only. When nothing is saved, the result is
        // an empty set.
        return sp.getStringSet(KEY_SET, new HashSet<String>());
    }

    public void removeSet() {
        // Clears the whole history at once.
        sp.edit().remove(KEY_SET).apply();
    }
}
