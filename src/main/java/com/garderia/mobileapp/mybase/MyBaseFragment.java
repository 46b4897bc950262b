package com.garderia.mobileapp.mybase;

import android.content.Context;
import android.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Base of the app's fragments. ctx is the application context until the fragment is attached,
 * so field initialisers can use it, and the activity from then on.
 */
public abstract class MyBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
    protected Context ctx = Utils.getContext();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // From attach on, ctx is the host activity. It is not reset on detach, so it keeps
        // pointing at that activity afterwards.
        ctx = context;
    }
}
