// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served by any registry): what a BaseViewModel asks of its screen.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

public interface IBaseView {
    void showDialog(String title);

    void dismissDialog();

    void startActivity(Class<?> clz, Bundle bundle);

    void finish();
}
