// Stand-in for Alibaba Baichuan's AlibcLoginCallback: result of a Taobao sign-in or sign-out.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String userNick, String userId);

    void onFailure(int code, String msg);
}
