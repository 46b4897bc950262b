// Stand-in for Umeng push's TagManager (com.umeng.message.tag): the device's tags, kept in memory.
package com.umeng.message.tag;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    public void addTags(TCallBack callback, String... newTags) {
        tags.addAll(Arrays.asList(newTags));
        report(callback);
    }

    public void deleteTags(TCallBack callback, String... oldTags) {
        tags.removeAll(Arrays.asList(oldTags));
        report(callback);
    }

    private void report(TCallBack callback) {
        if (callback != null) {
            callback.onMessage(true, String.valueOf(tags));
        }
    }
}
