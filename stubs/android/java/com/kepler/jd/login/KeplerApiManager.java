// Stand-in for Kepler's (JD) KeplerApiManager, as on a phone without the JD app: opening a page
// reports OpenAppAction_result_NoJDAPP to the caller, on the caller's thread, and opens nothing.
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, url);
    }
}
