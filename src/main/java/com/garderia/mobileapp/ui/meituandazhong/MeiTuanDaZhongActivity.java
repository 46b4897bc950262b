/*
 * Shows a coupon list for one of two sources, chosen by the launching intent's "type" extra. It
 * also styles the header to match and fetches the list once when the screen starts.
 * initContentView stores type before initData runs, and both the styling and the success callback
 * branch on it. Type 1 picks the first source and any other value picks the second. getData sends
 * the stored token with an empty map, and one response carries both mt_list and dp_list, from
 * which type picks what the adapter shows.
 */
package com.garderia.mobileapp.ui.meituandazhong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.youhuiquan.YouHuiJuanBean;
import com.garderia.mobileapp.bean.youhuiquan.YouHuiQuanDetailBean;
import com.garderia.mobileapp.databinding.ActivityMeiTuanDaZhongBinding;
import com.garderia.mobileapp.holder.MTDPHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.kajuan.KaJuanActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MeiTuanDaZhongActivity extends MyBaseActivity<ActivityMeiTuanDaZhongBinding, MeiTuanDaZhongViewModel> {
    /**
     * Every row is built as an MTDPHolder whatever viewType is asked for; the adapter is filled
     * only by the success callback in getData.
     */
    RecyclerArrayAdapter<YouHuiQuanDetailBean> adapter = new RecyclerArrayAdapter<YouHuiQuanDetailBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MTDPHolder(parent);
        }
    };
    /**
     * Read from the intent extras in initContentView, before initData uses it for both the styling
     * and the list choice.
     */
    private int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // 获取美团大众点评   1 美团   2  大众点评
        type = getIntent().getExtras().getInt("type");
        return R.layout.activity_mei_tuan_da_zhong;
    }

    @Override
    public int initVariableId() {
        return BR.meituanviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only exactly 1 takes this branch; 2, 0 or any other value all fall to the else branch.
        if (type == 1) {
            binding.mTDPView.setBackgroundColor(0xFF07C4BD);
            binding.mTDPImage.setImageResource(R.mipmap.meituan);
            binding.mTDPHead.setTitle("美团生活券");
        } else {
            binding.mTDPImage.setImageResource(R.mipmap.dianping);
            binding.mTDPView.setBackgroundColor(0xFFFFBA26);
            binding.mTDPHead.setTitle("大众点评生活券");
        }

        // The adapter is handed to the recycler helper before getData starts, so the callback's
        // clear and addAll act on a list already tied to the view.
        Utils.setLinlayoutNotScroll(ctx, binding.mTDPRecycler,
                adapter);
        getData();
        initClick();
    }

    private void initClick() {
        binding.mTDPHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The token is checked on each click rather than once at setup, so a login finished after
        // this screen opened is picked up; an empty or absent token opens login instead of the
        // card wallet.
        binding.mTDPHead.setFuncRightListener("卡券包", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("token"))) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(KaJuanActivity.class);
                }
            }
        });
    }

    private void getData() {
        // The same stored token is sent with an empty parameter map; the reply holds both sources'
        // lists, and type decides which one is shown.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class)
                .meituan_list(SPUtils.getInstance().getString("token"), new HashMap<>()), this, new HttpInterFace<YouHuiJuanBean>() {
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
                // Login is opened without calling finish, so this screen stays in the back stack
                // beneath it.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<YouHuiJuanBean> loginBeanBaseBean) {
                // Clearing first makes a repeated success replace the rows rather than append to
                // them.
                adapter.clear();
                if (type == 1) {
                    adapter.addAll(loginBeanBaseBean.getResult().getMt_list());
                } else {
                    adapter.addAll(loginBeanBaseBean.getResult().getDp_list());
                }
                // A full refresh is signalled after addAll, so the view redraws every row of the
                // new list.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
