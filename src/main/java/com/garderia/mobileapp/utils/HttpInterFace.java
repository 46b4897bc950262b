package com.garderia.mobileapp.utils;

import com.garderia.mobileapp.mybase.BaseBean;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Callbacks of one request made through ReTrofitClientUtils.get; callers override the ones they
 * need. An error (failed request or a reply other than success) toasts its message by default.
 */
public class HttpInterFace<T> implements HttpInterFaceClass<T> {
    /**
     * Empty by default, so a caller that does not override it ignores the result.
     */
    @Override
    public void success(BaseBean<T> baseBean) {
    }

    @Override
    public void error(Exception e) {
        // A caller that overrides error gets no toast unless it calls this.
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void noLogin() {
    }

    @Override
    public void startDialog() {
    }

    @Override
    public void dismissloading() {
    }
}
