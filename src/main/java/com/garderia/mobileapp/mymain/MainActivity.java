/*
 * MainActivity is the main screen: a bottom radio group switches between five tab fragments that
 * live in one container and are shown or hidden, never replaced. onCreate takes back any fragments
 * the manager restored, shows the home tab and asks for runtime permissions. Each onResume checks
 * the clipboard for new text, rebinds the tab listener and checks the server for a newer version.
 * While a "token" is stored in SPUtils, the user info call (bind) runs at startup and on every tab
 * change. It refreshes the stored phone, userId and type and then the push tags. The two tabs that
 * need a login fall back to another tab and open LoginActivity when no token is stored.
 */
package com.garderia.mobileapp.mymain;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.CheckVersionBean;
import com.garderia.mobileapp.bean.user.UserBean;
import com.garderia.mobileapp.databinding.ActivityMainBinding;
import com.garderia.mobileapp.dialog.CopySearchActivity;
import com.garderia.mobileapp.fragment.FLFragment;
import com.garderia.mobileapp.fragment.FXFragment;
import com.garderia.mobileapp.fragment.HYFragment;
import com.garderia.mobileapp.fragment.HomeFragment;
import com.garderia.mobileapp.fragment.MeFragment;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.ClearDialog;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.StatusBarUtil;
import com.garderia.mobileapp.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainActivity extends MyBaseActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Time in milliseconds of the last back press that only showed the exit toast. It starts at 0,
     * so the first press is always outside the 2000 ms window.
     */
    private long exitTime;
    private HomeFragment homeFragment;
    private FLFragment flFragment;
    private FXFragment fxFragment;
    private HYFragment hyFragment;
    private MeFragment meFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mian;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarFullTransparent(MainActivity.this);
        statusBarLightMode();
        // Fragments the system restored must be put back into the fields before selectStyle runs.
        // Otherwise a null field would make it add a second copy of the same fragment on top of
        // the restored one.
        if (savedInstanceState != null) {
            // Fragments restored by the manager are taken back into the fields.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) {
                    homeFragment = (HomeFragment) f;
                } else if (f instanceof FLFragment) {
                    flFragment = (FLFragment) f;
                } else if (f instanceof FXFragment) {
                    fxFragment = (FXFragment) f;
                } else if (f instanceof HYFragment) {
                    hyFragment = (HYFragment) f;
                } else if (f instanceof MeFragment) {
                    meFragment = (MeFragment) f;
                }
            }
        }
        // The home tab is chosen in code here because the tab listener is only set in onResume.
        selectStyle(R.id.tab_home);
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per name, so each of the five permissions is handled on
        // its own.
        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CALENDAR, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // Only a granted READ_PHONE_STATE sends the local "LOGIN_REFLASE"
                            // broadcast; other grants and denials do nothing here.
                            if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
                                Intent intent = new Intent();
                                intent.setAction("LOGIN_REFLASE");
                                LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(MainActivity.this);
                                lbm.sendBroadcast(intent);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {

                        }
                    }
                });
        // The user info call needs the stored token, so it is skipped when no one is logged in.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            bind();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clipboard text is compared with Utils.JIANTIEBAN with all spaces removed. For example,
        // "ab c" and "a bc" both become "abc", count as the same text and open nothing.
        String clip = Utils.getCopy(this);
        if (!TextUtils.isEmpty(clip)) {
            String clipNoSpaces = clip.replaceAll(" ", "");
            String lastClipNoSpaces = Utils.JIANTIEBAN.replaceAll(" ", "");
            // The search screen opens only for non-blank text that differs from JIANTIEBAN, and it
            // receives the text with its spaces kept.
            if (!TextUtils.isEmpty(clipNoSpaces) && !lastClipNoSpaces.equals(clipNoSpaces)) {
                Bundle bundle = new Bundle();
                bundle.putString("content", clip);
                startActivity(CopySearchActivity.class, bundle);
            }
        }

        // Setting the listener again on each resume replaces the previous one, so only one
        // listener is ever attached.
        binding.RadioGBottem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectStyle(checkedId);
                // Every tab change, including one made by performClick, refreshes the user info
                // while a token is stored.
                if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    bind();
                }
            }
        });
        // The version check runs on every resume, not only at launch.
        checkVersion();
    }

    /**
     * 获取用户信息并绑定推送标签
     */
    private void bind() {

        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).

                info(SPUtils.getInstance().getString("token"), new HashMap<String, Object>()), this, new HttpInterFace<UserBean>() {
            @Override
            public void startDialog() {

            }

            @Override
            public void dismissloading() {

            }

            @Override
            public void noLogin() {


            }

            @Override
            public void success(BaseBean<UserBean> loginBeanBaseBean) {
                // The old tag is built before "type" is overwritten below, so it holds the
                // previous user type. The getInt result plus "" is never an empty string, so the
                // check always passes.
                String oldTag = "";
                if (!TextUtils.isEmpty(SPUtils.getInstance().getInt("type") + "")) {
                    oldTag = "user_type_" + SPUtils.getInstance().getInt("type");
                }
                SPUtils.getInstance().put("phone", loginBeanBaseBean.getResult().getUser().getPhone());
                SPUtils.getInstance().put("userId", loginBeanBaseBean.getResult().getUser().getId());
                SPUtils.getInstance().put("type", loginBeanBaseBean.getResult().getUser().getType());
                // Push binding gets the previous and the new "user_type_" tag together with the
                // user id as a string.
                Utils.bindPush(ctx, oldTag, "user_type_" + SPUtils.getInstance().getInt("type"), loginBeanBaseBean.getResult().getUser().getId() + "");

            }


        });


    }

    /**
     * Index of the last tab that update marked; it starts at 0, the home tab.
     */
    private int jilu;

    /**
     * Maps a radio button id to a tab, hides every other fragment, adds the chosen fragment the
     * first time and shows it on later calls. An id not in the switch commits an empty
     * transaction.
     */
    private void selectStyle(int tabId) {
        FragmentTransaction ft;
        ft = getSupportFragmentManager().beginTransaction();
        switch (tabId) {
            case R.id.tab_home:
                update(0, ft);
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, homeFragment);
                } else {
                    ft.show(homeFragment);

                }
                break;
            case R.id.tab_guanli:
                update(1, ft);
                if (flFragment == null) {
                    flFragment = new FLFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, flFragment);
                } else {
                    ft.show(flFragment);
                }
                break;
            case R.id.tab_rexiaoyiqi:
                update(2, ft);
                if (fxFragment == null) {
                    fxFragment = new FXFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, fxFragment);
                } else {
                    ft.show(fxFragment);
                }
                break;
            case R.id.tab_gerenzhongxin:
                // performClick checks the home button, which fires the listener and runs
                // selectStyle again for home. Returning here drops this transaction before it is
                // committed.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    binding.tabHome.performClick();
                    startActivity(LoginActivity.class);
                    return;
                }

                update(3, ft);
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, meFragment);
                } else {
                    ft.show(meFragment);
                }
                break;
            case R.id.tab_huiyuan:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    // jilu still holds the tab shown before this click, so the user is put back
                    // there. For example, with jilu 2 the tab_rexiaoyiqi button is clicked before
                    // LoginActivity opens.
                    if (jilu == 0) {
                        binding.tabHome.performClick();
                    } else if (jilu == 1) {
                        binding.tabGuanli.performClick();
                    } else if (jilu == 2) {
                        binding.tabRexiaoyiqi.performClick();
                    } else if (jilu == 3) {
                        binding.tabGerenzhongxin.performClick();
                    } else {
                        binding.tabHome.performClick();
                    }
                    startActivity(LoginActivity.class);
                    return;
                }
                update(4, ft);
                if (hyFragment == null) {
                    hyFragment = new HYFragment();
                    ft.add(R.id.FrameAct_FragmentGroup, hyFragment);
                } else {
                    ft.show(hyFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the commit go ahead even after the activity state was
        // saved, where commit would throw IllegalStateException.
        ft.commitAllowingStateLoss();

    }

    /**
     * Hides every fragment already added and marks only the tab at index tabIndex in red: 0 home, 1
     * tab_guanli, 2 tab_rexiaoyiqi, 3 tab_gerenzhongxin, 4 tab_huiyuan. It must run before the
     * chosen fragment is shown in the same transaction.
     */
    private void update(int tabIndex, FragmentTransaction ft) {
        // Recording the index here lets the tab_huiyuan case send the user back to this tab when
        // no token is stored.
        jilu = tabIndex;
        //隐藏所有已添加的页面
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (flFragment != null) {
            ft.hide(flFragment);
        }
        if (fxFragment != null) {
            ft.hide(fxFragment);
        }
        if (meFragment != null) {
            ft.hide(meFragment);
        }
        if (hyFragment != null) {
            ft.hide(hyFragment);
        }
        binding.tabHome.setTextColor(Color.BLACK);
        binding.tabGuanli.setTextColor(Color.BLACK);
        binding.tabGerenzhongxin.setTextColor(Color.BLACK);
        binding.tabRexiaoyiqi.setTextColor(Color.BLACK);
        binding.tabHuiyuan.setTextColor(Color.BLACK);
        if (tabIndex == 0) {
            binding.tabHome.setTextColor(Color.RED);
        } else if (tabIndex == 1) {
            binding.tabGuanli.setTextColor(Color.RED);
        } else if (tabIndex == 2) {
            binding.tabRexiaoyiqi.setTextColor(Color.RED);
        } else if (tabIndex == 3) {
            binding.tabGerenzhongxin.setTextColor(Color.RED);
        } else if (tabIndex == 4) {
            binding.tabHuiyuan.setTextColor(Color.RED);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only a second back press within 2000 ms finishes the activity. For example, presses
            // at t and t+1500 finish it, but presses at t and t+2500 just show the toast again and
            // reset exitTime.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                return true;

            }
        }
        // Keys other than back, and a first back press, report the event as not handled.
        return false;
    }


    /**
     * Sends the installed version name to the server and, if the reply says an update is needed,
     * shows a confirm dialog that opens the download URL in a browser.
     */
    private void checkVersion() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone_type", "1");
        map.put("version", Utils.getVersionName(this));
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).

                checkversion(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<CheckVersionBean>() {
            @Override
            public void startDialog() {

                showDialog("检查中");
            }

            @Override
            public void dismissloading() {

                dismissDialog();
            }

            @Override
            public void noLogin() {


            }

            @Override
            public void success(BaseBean<CheckVersionBean> loginBeanBaseBean) {
                // The dialog is shown only when the reply, its result and need_update are all
                // present and true; otherwise nothing is shown.
                if (loginBeanBaseBean != null && loginBeanBaseBean.getResult() != null && loginBeanBaseBean.getResult().isNeed_update()) {
                    ClearDialog clearDialog = new ClearDialog(ctx, "下载最新版本？", "提示", new ClearDialog.IsConfirm() {
                        @Override
                        public void isConfirm(boolean isConfirm) {
                            if (isConfirm) {
                                openBrowser(ctx, loginBeanBaseBean.getResult().getDownload_url());
                            }
                        }
                    });
                    // The popup is anchored to the home tab view so that it can be placed in the
                    // window's center.
                    clearDialog.showAtLocation(binding.tabHome, Gravity.CENTER, 0, 0);
                }
            }


        });


    }

    /**
     * 需求：调起浏览器打开指定url
     * 操作：需要调用隐式Intent
     */
    public void openBrowser(Context ctx, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        //[注意]：Android手机上不一定都自带浏览器，如果没有安装并设置默认浏览器的话，就需要添加这个判断
        if (intent.resolveActivity(ctx.getPackageManager()) != null) {
            // A chooser is shown, so the user picks the browser even if a default is set.
            ctx.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            Toast.makeText(ctx.getApplicationContext(), "请下载浏览器", Toast.LENGTH_SHORT).show();
        }
    }

}
