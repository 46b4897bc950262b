/*
 * Drives the personal page through observable fields that the layout binds for profile and
 * earnings text, a userBeanBaseBean holding the fetched user record, and click commands. Most
 * commands check the "token" stored in SPUtils: they open LoginActivity when it is missing or
 * empty, and otherwise open their target screen or copy text. The settings, team, withdrawal and
 * report commands copy values out of userBeanBaseBean into a Bundle before starting their screen.
 * This class only reads the public observable fields and userBeanBaseBean; login, yanzheng and
 * cleancache act without any token check.
 */
package com.garderia.mobileapp.fragmentviewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garderia.mobileapp.bean.user.UserBean;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseViewModel;
import com.garderia.mobileapp.ui.baobiao.MyBaoBiaoActivity;
import com.garderia.mobileapp.ui.dizhi.MyAddressActivity;
import com.garderia.mobileapp.ui.hexiaodingdan.HeXiaoActivity;
import com.garderia.mobileapp.ui.huiyuan.HuiYuanActivity;
import com.garderia.mobileapp.ui.kajuan.KaJuanActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.myorder.MyOrderActivity;
import com.garderia.mobileapp.ui.mysetting.MySettingActivity;
import com.garderia.mobileapp.ui.shoucang.MyShouCangActivity;
import com.garderia.mobileapp.ui.tixian.TiXianActivity;
import com.garderia.mobileapp.ui.tuandui.TuanDuiActivity;
import com.garderia.mobileapp.ui.yaoqing.YaoQingActivity;
import com.garderia.mobileapp.ui.zuji.MyZuJiActivity;
import com.garderia.mobileapp.utils.Utils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MeFragmentViewModel extends MyBaseViewModel {
    public MeFragmentViewModel(@NonNull Application application) {
        super(application);
    }
    public ObservableField<String> name = new ObservableField<>(); //昵称
    public ObservableField<String> typetext = new ObservableField<>(); //用户身份
    public ObservableField<String> recommend_code = new ObservableField<>(); //邀请码
    public ObservableField<String> avatar = new ObservableField<>(); //头像
    public ObservableField<String> recommender = new ObservableField<>(); //导师
    public ObservableField<String> kefurecommender = new ObservableField<>(); //专属客服
    /**
     * Holds the member-status border colour as an Integer rather than text, unlike the other
     * fields.
     */
    public ObservableField<Integer> level_btn_color = new ObservableField<>(); //会员状态边框颜色
    public ObservableField<String> level_btn_text = new ObservableField<>(); //会员状态文字
    public ObservableField<String> level_up_text = new ObservableField<>(); //升级条件
    public ObservableField<String> leiji = new ObservableField<>(); //累计收益
    public ObservableField<String> jinriyugu = new ObservableField<>(); //今日预估
    public ObservableField<String> jinridaozhang = new ObservableField<>(); //今日到账
    public ObservableField<String> tunbi = new ObservableField<>(); //吨币
    public ObservableField<String> shoucanggeshu = new ObservableField<>(); //收藏个数
    /**
     * Starts as View.GONE, so the upgrade condition stays hidden until a visibility constant is
     * set.
     */
    public ObservableField<Integer> level_up_is_visible = new ObservableField<>(View.GONE); //升级条件是否显示

    /**
     * Fetched user record; shezhi, tunfen, yue and baobiao dereference getResult().getUser() on
     * it, so it must hold a result with a user whenever a token is stored.
     */
    public BaseBean<UserBean> userBeanBaseBean;


    @Override
    public void onResume() {
        // Only defers to the base class; none of the bound fields are refreshed here.
        super.onResume();

    }

    //订单点击事件
    public BindingCommand dingdan = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A missing or empty stored token sends the user to LoginActivity instead of the order
            // list; the token is reread on each tap.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(MyOrderActivity.class);
            }
        }
    });

    //卡券点击事件
    public BindingCommand kaquan = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The card voucher screen uses the same token guard and opens with no extras.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(KaJuanActivity.class);
            }
        }
    });

    public BindingCommand login = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens login directly with no check, so it works whether or not a token exists.
            startActivity(LoginActivity.class);
        }
    });

    //设置页面
    public BindingCommand shezhi = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                // The bundle mixes sources: name and avatar come from the bound fields, while
                // phone and wx_account come from userBeanBaseBean, so both must be filled before
                // this tap.
                Bundle bundle = new Bundle();
                bundle.putString("name", name.get());
                bundle.putString("phone", userBeanBaseBean.getResult().getUser().getPhone());
                bundle.putString("wx_account", userBeanBaseBean.getResult().getUser().getWx_account());
                bundle.putString("avatar", avatar.get());
                startActivity(MySettingActivity.class, bundle);
            }
        }
    });
    //会员页面
    public BindingCommand huiyuan = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                // The member screen opens with no extras, unlike the settings and team screens.
                startActivity(HuiYuanActivity.class);
            }
        }
    });
    //团队页面
    public BindingCommand tunfen = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                Bundle bundle = new Bundle();
                // The team count goes through string concatenation so it travels as text, while
                // gk_id stays an int and must be read back with getInt.
                bundle.putString("renshu", userBeanBaseBean.getResult().getUser().getTeam_num()+"");
                bundle.putString("weixin", userBeanBaseBean.getResult().getUser().getRecommender());
                bundle.putInt("gk_id", userBeanBaseBean.getResult().getUser().getGk_id());
                startActivity(TuanDuiActivity.class, bundle);
            }
        }
    });
    //邀请页面
    public BindingCommand fenxiang = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                // The invite screen opens without extras once a token exists.
                startActivity(YaoQingActivity.class);
            }
        }
    });
    //余额点击事件
    public BindingCommand yue = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                Bundle bundle = new Bundle();
                // The +"" concatenations turn getter values into Strings, so every amount extra is
                // read back with getString; base_order_amount and balance_plus_amount are passed
                // as their getters return them.
                bundle.putString("balance_order_amount", userBeanBaseBean.getResult().getUser().getBalance_order_amount()+"");
                bundle.putString("base_order_amount", userBeanBaseBean.getResult().getUser().getBase_order_amount());
                bundle.putString("base_plus_amount", userBeanBaseBean.getResult().getUser().getBase_plus_amount()+"");
                bundle.putString("balance_plus_amount", userBeanBaseBean.getResult().getUser().getBalance_plus_amount());
                bundle.putString("min_tixian_amount", userBeanBaseBean.getResult().getUser().getMin_tixian_amount()+"");
                startActivity(TiXianActivity.class,bundle);
            }
        }
    });
    //报表点击事件
    public BindingCommand baobiao = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                // Builds the same five amount extras as yue, plus the user type as an int under
                // the key "type".
                Bundle bundle = new Bundle();
                bundle.putString("balance_order_amount", userBeanBaseBean.getResult().getUser().getBalance_order_amount()+"");
                bundle.putString("base_order_amount", userBeanBaseBean.getResult().getUser().getBase_order_amount());
                bundle.putString("base_plus_amount", userBeanBaseBean.getResult().getUser().getBase_plus_amount()+"");
                bundle.putString("balance_plus_amount", userBeanBaseBean.getResult().getUser().getBalance_plus_amount());
                bundle.putString("min_tixian_amount", userBeanBaseBean.getResult().getUser().getMin_tixian_amount()+"");
                bundle.putInt("type",userBeanBaseBean.getResult().getUser().getType());
                startActivity(MyBaoBiaoActivity.class,bundle);
            }
        }
    });
    //核销点击事件
    public BindingCommand yanzheng = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The verification screen opens without the token guard that its neighbouring commands
            // apply.
            startActivity(HeXiaoActivity.class);
        }
    });
    //收藏点击事件
    public BindingCommand shoucang = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The favourites, footprints and address commands share the token guard and open their
            // screens with no extras.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(MyShouCangActivity.class);
            }
        }
    });

    //足迹点击事件
    public BindingCommand zuji = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(MyZuJiActivity.class);
            }
        }
    });

    //地址点击事件
    public BindingCommand dizhi = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                startActivity(MyAddressActivity.class);
            }
        }
    });

    //复制事件
    public BindingCommand fuzhi = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                // Copies the current recommend_code value through Utils.copy using the
                // application's base context; no emptiness check comes first.
                Utils.copy(getApplication().getBaseContext(), recommend_code.get());
            }
        }
    });

    //复制导师事件
    public BindingCommand fuzhidaoshi = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                // Copies the bound recommender value the same way, without the emptiness check
                // that fuzhikefu applies.
                Utils.copy(getApplication().getBaseContext(), recommender.get());
            }
        }
    });
    //复制客服微信事件
    public BindingCommand fuzhikefu = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                startActivity(LoginActivity.class);
            } else {
                // Copying is skipped when no service contact value is bound, so a tap with an
                // empty field does nothing.
                if (!TextUtils.isEmpty(kefurecommender.get())) {
                    Utils.copy(getApplication().getBaseContext(), kefurecommender.get());
                }
            }
        }
    });
    //清除缓存点击事件
    public BindingCommand cleancache = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears the cache through Utils.clearAllCache with no token check, so it also runs
            // for logged-out users.
            Utils.clearAllCache(getApplication().getApplicationContext());
        }
    });
}
