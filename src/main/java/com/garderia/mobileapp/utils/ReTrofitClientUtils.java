package com.garderia.mobileapp.utils;

import com.garderia.mobileapp.mybase.BaseBean;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Runs a request on io() and reports on the main thread, ended with the owner's lifecycle.
 */
public class ReTrofitClientUtils {
    //未登录或登录已失效
    private static final String NO_LOGIN = "401";

    /**
     * owner: an activity, a fragment, a context that is an activity, or a view model; the request
     * stops when its screen does. startDialog runs on subscribe and dismissloading once, before the
     * reply is handed on. Code "200" goes to success, NO_LOGIN to noLogin, any other
     * code to error with the server's msg.
     */
    public static <T> void get(Observable<? extends BaseBean> request, Object owner, final HttpInterFace<T> callback) {
        // A view model's provider is tried first. An owner that is neither a view model nor a
        // provider leaves the request bound to no lifecycle.
        LifecycleProvider provider = owner instanceof BaseViewModel
                ? ((BaseViewModel) owner).getLifecycleProvider()
                : owner instanceof LifecycleProvider ? (LifecycleProvider) owner : null;
        // With no provider, the request runs to its end even after the screen is gone.
        Observable<? extends BaseBean> observable = provider == null ? request
                : request.compose(RxUtils.<BaseBean>bindToLifecycle(provider));
        observable.compose(RxUtils.<BaseBean>schedulersTransformer())
                .subscribe(new Observer<BaseBean>() {
                    private Disposable disposable;
                    private boolean done;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        callback.startDialog();
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(BaseBean bean) {
                        // dismissloading runs before the reply is handed on, so success, noLogin
                        // or error can show a dialog of their own that is not closed right after.
                        finish();
                        try {
                            if (bean.isSuccess()) {
                                // The reply is taken to be a BaseBean<T> that matches the
                                // callback's type.
                                callback.success(bean);
                            } else if (NO_LOGIN.equals(bean.getCode())) {
                                callback.noLogin();
                            } else {
                                // A reply with a null msg gives an exception with no message.
                                callback.error(new Exception(bean.getMsg()));
                            }
                        } catch (Exception e) {
                            // as with RxJava's lambda subscribers, a failing callback ends the request as an error
                            disposable.dispose();
                            callback.error(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finish();
                        // Throwables that are not Exceptions, such as Errors, are wrapped to fit
                        // error's parameter type.
                        callback.error(e instanceof Exception ? (Exception) e : new Exception(e));
                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }

                    // done keeps dismissloading to a single call, since onNext, onError and
                    // onComplete can each reach here.
                    private void finish() {
                        if (!done) {
                            done = true;
                            callback.dismissloading();
                        }
                    }
                });
    }
}
