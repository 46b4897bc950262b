/*
 * MainViewModel holds four color fields and a radio group listener that sets the checked tab's
 * field to red and the others to black. The fields hold null until the listener first runs.
 */
package com.garderia.mobileapp.mymain;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;

import com.garderia.mobileapp.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class MainViewModel extends BaseViewModel {


    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Integer> homeTextColor = new ObservableField<>();
    public ObservableField<Integer> fenleiTextColor = new ObservableField<>();
    public ObservableField<Integer> fenxiangTextColor = new ObservableField<>();
    public ObservableField<Integer> meTextColor = new ObservableField<>();

    /**
     * Handles only four of the tab ids. For tab_huiyuan or any other id, all four colors stay as
     * they were.
     */
    public RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each case sets all four fields, so exactly one of them is red after a handled
            // change.
            switch (checkedId) {
                case R.id.tab_home:
                    homeTextColor.set(Color.RED);
                    fenleiTextColor.set(Color.BLACK);
                    fenxiangTextColor.set(Color.BLACK);
                    meTextColor.set(Color.BLACK);
                    break;
                case R.id.tab_guanli:
                    homeTextColor.set(Color.BLACK);
                    fenleiTextColor.set(Color.RED);
                    fenxiangTextColor.set(Color.BLACK);
                    meTextColor.set(Color.BLACK);
                    break;
                case R.id.tab_rexiaoyiqi:
                    homeTextColor.set(Color.BLACK);
                    fenleiTextColor.set(Color.BLACK);
                    fenxiangTextColor.set(Color.RED);
                    meTextColor.set(Color.BLACK);
                    break;
                case R.id.tab_gerenzhongxin:
                    homeTextColor.set(Color.BLACK);
                    fenleiTextColor.set(Color.BLACK);
                    fenxiangTextColor.set(Color.BLACK);
                    meTextColor.set(Color.RED);
                    break;
            }
        }
    };

}
