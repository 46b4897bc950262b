// Stand-in for Umeng share's ShareAction (com.umeng.socialize), as on a phone without the partner apps:
// open() reports to the listener, if any, that the first platform offered is not installed; nothing is sent.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public void open() {
        if (callback == null || displayList.length == 0) {
            return;
        }
        SHARE_MEDIA platform = displayList[0];
        callback.onStart(platform);
        callback.onError(platform, new Throwable(platform + " 没有安装应用"));
    }
}
