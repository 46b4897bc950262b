/*
 * Renders the profile screen in one of two states, chosen on every resume by whether a token is
 * stored in SPUtils. Without a token it shows the login entry and blanks the user fields. With a
 * token it shows the profile views and fetches the user info through ReTrofitClientUtils.get. The
 * HttpInterFace callback shows and hides a loading dialog and sends the user to LoginActivity on
 * noLogin. On success it fills the view model's observable fields, toggles optional views and
 * stores a few user values in SPUtils.
 */
package com.garderia.mobileapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.user.UserBean;
import com.garderia.mobileapp.databinding.MeFragmentBinding;
import com.garderia.mobileapp.fragmentviewmodel.MeFragmentViewModel;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseFragment;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MeFragment extends MyBaseFragment<MeFragmentBinding, MeFragmentViewModel> {
    /**
     * Last successful user-info response. It stays null until the first fetch succeeds and is not
     * cleared here on logout; the about-us listener reads it.
     */
    public BaseBean<UserBean> userBeanBaseBean;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.me_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.meviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // Bold styling for the name and the service header is applied once here, not on every
        // resume.
        Utils.setFakeBoldText(binding.meName, true);
        Utils.setFakeBoldText(binding.wodefuwu, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout done on another screen shows when the user
        // returns; TextUtils.isEmpty treats a null and an empty token alike.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
            binding.meLogin.setVisibility(View.VISIBLE);
            binding.meName.setVisibility(View.GONE);
            binding.meYaoqingmaLayoutLogin.setVisibility(View.GONE);
            binding.meLevel.setVisibility(View.GONE);
            binding.meMidBanner.setVisibility(View.GONE);
            binding.meType.setVisibility(View.GONE);
            // Undoes what a previous login filled in: the icon returns to the launcher image and
            // the observable text fields become empty strings.
            binding.meIcon.setImageResource(R.mipmap.ic_launcher);
            viewModel.tunbi.set("");
            viewModel.shoucanggeshu.set("");
            viewModel.recommender.set("");
            viewModel.kefurecommender.set("");
            binding.meKefuweixin.setVisibility(View.GONE);
            binding.meYanzheng.setVisibility(View.GONE);
            binding.meShangjia.setVisibility(View.GONE);
        } else {
            binding.meLogin.setVisibility(View.GONE);
            binding.meName.setVisibility(View.VISIBLE);
            binding.meYaoqingmaLayoutLogin.setVisibility(View.VISIBLE);
            binding.meLevel.setVisibility(View.VISIBLE);
            binding.meMidBanner.setVisibility(View.VISIBLE);
            binding.meType.setVisibility(View.VISIBLE);
            // In this branch meKefuweixin, meYanzheng and meShangjia keep their current visibility
            // until the success callback sets them.
            getData();
        }
        // The listener is set again on each resume. It does nothing until a fetch has succeeded.
        // After that it opens LoginActivity if the token is gone, or otherwise a WebViewActivity
        // with the stored about-us URL and a fixed title.
        binding.meGuanyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userBeanBaseBean != null) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                        startActivity(LoginActivity.class);
                    } else {
                        Intent intent = new Intent(ctx, WebViewActivity.class);
                        intent.putExtra("url", userBeanBaseBean.getResult().getUser().getAbount_us());
                        intent.putExtra("title", "关于我们");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    public void getData() {
        // The token is read at call time, so the request uses the same token onResume just
        // checked.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                        .info(SPUtils.getInstance().getString("token"), new HashMap<String, Object>())
                , MeFragment.this, new HttpInterFace<UserBean>() {
                    @Override
                    public void startDialog() {
                        showDialog("加载中");
                    }

                    @Override
                    public void dismissloading() {
                        dismissDialog();
                    }

                    @Override
                    public void noLogin() {
                        startActivity(LoginActivity.class);
                    }

                    @Override
                    public void success(BaseBean<UserBean> loginBeanBaseBean) {
                        // The response is stored both in the view model and in the fragment field;
                        // the about-us listener checks the fragment field for null.
                        viewModel.userBeanBaseBean = loginBeanBaseBean;
                        userBeanBaseBean = loginBeanBaseBean;
                        viewModel.name.set(loginBeanBaseBean.getResult().getUser().getName());
                        viewModel.recommend_code.set(loginBeanBaseBean.getResult().getUser().getRecommend_code());
                        viewModel.avatar.set(loginBeanBaseBean.getResult().getUser().getAvatar());
                        viewModel.recommender.set(loginBeanBaseBean.getResult().getUser().getRecommender());
                        viewModel.typetext.set(loginBeanBaseBean.getResult().getUser().getType_txt());
                        // isIs_waiter drives meYanzheng and meShangjia together, so the two are
                        // shown or hidden as a pair.
                        if (loginBeanBaseBean.getResult().getUser().isIs_waiter()) {
                            binding.meYanzheng.setVisibility(View.VISIBLE);
                            binding.meShangjia.setVisibility(View.VISIBLE);
                        }else {
                            binding.meYanzheng.setVisibility(View.GONE);
                            binding.meShangjia.setVisibility(View.GONE);
                        }
                        // Copies phone, id and type into SPUtils so they persist beyond this view
                        // model.
                        SPUtils.getInstance().put("phone", loginBeanBaseBean.getResult().getUser().getPhone());
                        SPUtils.getInstance().put("userId", loginBeanBaseBean.getResult().getUser().getId());
                        SPUtils.getInstance().put("type", loginBeanBaseBean.getResult().getUser().getType());
                        // An empty promote text hides the level banner. Otherwise the banner
                        // background and button colour come from server strings through
                        // Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB.
                        if (TextUtils.isEmpty(loginBeanBaseBean.getResult().getUser().getPromote_txt())) {
                            binding.meLevel.setVisibility(View.GONE);
                        } else {
                            binding.meLevel.setVisibility(View.VISIBLE);
                            viewModel.level_up_text.set(loginBeanBaseBean.getResult().getUser().getPromote_txt());
                            binding.meLevel.setBackgroundColor(Color.parseColor(loginBeanBaseBean.getResult().getUser().getLevel_btn_bg_color()));
                            viewModel.level_btn_text.set(loginBeanBaseBean.getResult().getUser().getLevel_btn_text());
                            viewModel.level_btn_color.set(Color.parseColor(loginBeanBaseBean.getResult().getUser().getLevel_btn_color()));
                        }
                        viewModel.jinriyugu.set(loginBeanBaseBean.getResult().getUser().getToday_pre_income());
                        viewModel.leiji.set(loginBeanBaseBean.getResult().getUser().getTotal_pre_income());
                        viewModel.jinridaozhang.set(loginBeanBaseBean.getResult().getUser().getToday_arrive_manage_amount());
                        // The customer-service row appears only when that text is non-empty; when
                        // it is empty, kefurecommender keeps its previous value but the row is
                        // hidden.
                        if (TextUtils.isEmpty(loginBeanBaseBean.getResult().getUser().getCustomer_service())) {
                            binding.meKefuweixin.setVisibility(View.GONE);
                        } else {
                            binding.meKefuweixin.setVisibility(View.VISIBLE);
                            viewModel.kefurecommender.set(loginBeanBaseBean.getResult().getUser().getCustomer_service());
                        }
                        // The balance gets a ¥ prefix by string concatenation; for example, 12.5
                        // becomes "¥12.5".
                        viewModel.tunbi.set("¥" + loginBeanBaseBean.getResult().getUser().getBalance_amount());
                        viewModel.shoucanggeshu.set(loginBeanBaseBean.getResult().getUser().getCollect_count());
                    }
                });
    }
}
