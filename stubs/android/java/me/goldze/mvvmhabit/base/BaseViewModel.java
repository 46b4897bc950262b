// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): base view model. Without LiveData
// (support library 27) the owning BaseActivity/BaseFragment registers itself as the view that shows dialogs,
// opens screens and finishes.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleProvider;

public class BaseViewModel {
    private final Application application;
    private LifecycleProvider lifecycle;
    private IBaseView view;

    public BaseViewModel(@NonNull Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle;
    }

    public void injectView(IBaseView view) {
        this.view = view;
    }

    /**
     * Every view call needs injectView first; MVVMHabit instead posts these through LiveData.
     */
    public void showDialog(String title) {
        view.showDialog(title);
    }

    public void dismissDialog() {
        view.dismissDialog();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        view.startActivity(clz, bundle);
    }

    public void finish() {
        view.finish();
    }

    /** Called by the owning screen when it resumes. */
    public void onResume() {
    }
}
