/*
 * Callback contract for an HTTP call, covering its outcomes and the hooks that show and hide
 * loading.
 */
package com.garderia.mobileapp.utils;

import com.garderia.mobileapp.mybase.BaseBean;

public interface HttpInterFaceClass<T> {
    void success(BaseBean<T> baseBean);
    void error(Exception e);
    void noLogin();

    void startDialog();

    void dismissloading();

}
