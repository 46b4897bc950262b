// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): base fragment, the counterpart of
// BaseActivity (layout inflated in onCreateView, view model bound in onViewCreated).
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.utils.DialogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseView {
    protected V binding;
    protected VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            // MVVMHabit gets the view model from ViewModelProviders, so one instance outlives a
            // configuration change. This stub builds a fresh one by reflection each time the view
            // is created.
            viewModel = BaseActivity.createViewModel(getClass(), getActivity().getApplication());
        }
        binding.setVariable(initVariableId(), viewModel);
        viewModel.injectLifecycleProvider(this);
        viewModel.injectView(this);
        initData();
        initViewObservable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called directly here. In MVVMHabit the fragment adds the view model as a lifecycle
        // observer, and the view model gets onResume from that.
        viewModel.onResume();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
        DialogUtils.showDialog(getActivity(), title);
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
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }
}
