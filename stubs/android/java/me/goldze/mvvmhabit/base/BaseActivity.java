// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): base activity that binds the layout of
// initContentView, creates the view model named by the second type argument and hands it to the binding.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.garderia.mobileapp.utils.DialogUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            // MVVMHabit gets the view model from ViewModelProviders, so one instance outlives a
            // configuration change. This stub builds a fresh one by reflection on every onCreate.
            viewModel = createViewModel(getClass(), getApplication());
        }
        binding.setVariable(initVariableId(), viewModel);
        viewModel.injectLifecycleProvider(this);
        viewModel.injectView(this);
        initData();
        initViewObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called directly here. In MVVMHabit the activity adds the view model as a lifecycle
        // observer, and the view model gets onResume from that.
        viewModel.onResume();
    }

    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(Class<?> cls, android.app.Application app) {
        Type type = cls.getGenericSuperclass();
        Class<?> modelClass = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
        try {
            return (VM) modelClass.getConstructor(android.app.Application.class).newInstance(app);
        } catch (Exception e) {
            throw new RuntimeException("Cannot create " + modelClass, e);
        }
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    /** A subclass may supply its own view model; null creates one of the second type argument. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    public void showDialog(String title) {
        DialogUtils.showDialog(this, title);
    }

    @Override
    public void dismissDialog() {
        DialogUtils.dismissDialog();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
