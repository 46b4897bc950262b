// Stand-in for Umeng push's PushAgent (com.umeng.message): tags and the alias of this device, kept in memory
// (there is no push server); callbacks, which may be null, report success at once.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {
    private static PushAgent instance;
    private final TagManager tagManager = new TagManager();
    private final Map<String, String> aliases = new HashMap<>();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public TagManager getTagManager() {
        return tagManager;
    }

    /** Binds this device to one alias of the given type, replacing the previous one. */
    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        aliases.put(type, alias);
        if (callback != null) {
            // Runs at once here; Umeng calls back later, off the main thread.
            callback.onMessage(true, alias);
        }
    }
}
