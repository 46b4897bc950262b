// Stand-in for Alibaba Baichuan's AlibcLogin, as on a phone with no Taobao account: never signed in,
// sign-in fails, sign-out succeeds.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "没有淘宝账号");
    }

    public void logout(AlibcLoginCallback callback) {
        callback.onSuccess(0, "", "");
    }
}
