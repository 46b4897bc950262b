/*
 * Shows shipment tracking for one gift order. Cover, title and order_id come from the intent
 * extras, then one request loads the carrier, the tracking number, the tracking entries and a
 * status code. The entries fill a non-scrolling list whose last item is flagged, and the status
 * picks which progress step is highlighted. The loaded result is kept so the copy button can copy
 * the tracking number, and a second button opens a support web page.
 */
package com.garderia.mobileapp.ui.dalibao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dalibao.WuLiuDetailBean;
import com.garderia.mobileapp.bean.dalibao.WuLiuListBean;
import com.garderia.mobileapp.databinding.ActivityWuLiuBinding;
import com.garderia.mobileapp.holder.WuLiuHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class WuLiuActivity extends MyBaseActivity<ActivityWuLiuBinding, WuLiuViewModel> {
    private String cover;
    private String title;
    private String order_id;
    /**
     * Every row is built as a WuLiuHolder regardless of view type.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new WuLiuHolder(parent);
        }
    };
    /**
     * Null until getData succeeds with a non-null result; the copy button checks it before reading
     * the number.
     */
    private WuLiuDetailBean result;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wu_liu;
    }

    @Override
    public int initVariableId() {
        return BR.wuliuviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.wuLiuHead.setTitle("物流详情");
        binding.wuLiuHead.setBackFuncs(v -> finish());
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, the header image and title stay unset and order_id is sent as null.
        if (bundle != null) {
            cover = bundle.getString("cover");
            title = bundle.getString("title");
            order_id = bundle.getString("order_id");
            Utils.setImageview(ctx, cover, binding.wuLiuOrderImage);
            binding.wuLiuOrderTitle.setText(title);
        }
        // The adapter is attached empty; rows are added later in getData's callback.
        Utils.setLinlayoutNotScroll(ctx,binding.wuLiuRecycler,adapter);
        binding.wuLiuCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking data may not have loaded yet
                if (result != null) {
                    Utils.copy(ctx,result.getNo());
                }
            }
        });
        binding.wuLiuKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, WebViewActivity.class);
                intent.putExtra("url", "https://www.vendor.example/m/addwx");
                intent.putExtra("title", "客服微信");
                startActivity(intent);
            }
        });
        // Rows are appended, not replaced, so the list holds a single response's entries only
        // because this runs once per initData.
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        ReTrofitClientUtils.get(RetrofitClient.getInstance()
                .create(ApiService.class).giftorderwuliu(SPUtils.getInstance().getString("token"), map), WuLiuActivity.this, new HttpInterFace<WuLiuDetailBean>() {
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
            }

            @Override
            public void success(BaseBean<WuLiuDetailBean> baseBean) {
                if (baseBean.getResult() != null) {
                    result = baseBean.getResult();
                    // The header shows the company and the number joined by a full-width colon.
                    binding.wuLiuOrderKuaidiDanhao.setText(baseBean.getResult().getCompany() + "：" + baseBean.getResult().getNo());
                    List<WuLiuListBean> list = baseBean.getResult().getList();
                    // Only the final entry gets setLast(true): with 3 entries, indices 0 and 1 get
                    // false and index 2 gets true.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {
                            list.get(i).setLast(true);
                        } else {
                            list.get(i).setLast(false);
                        }
                        adapter.add(list.get(i));
                    }
                    adapter.notifyDataSetChanged();
                    // Status 0 highlights wuLiuStateYunshuzhong and any other value highlights
                    // wuLiuStateYiqianshou, using colour 0xffE46844 and the wu_liu_s icon. Every
                    // other step gets 0xff666666 and wu_liu_iss, so wuLiuStateYifahuo is grey in
                    // both branches.
                    int status = baseBean.getResult().getStatus();
                    if (status == 0) {
                        binding.wuLiuStateYifahuoText.setTextColor(0xff666666);
                        binding.wuLiuStateYifahuoImage.setImageResource(R.mipmap.wu_liu_iss);
                        binding.wuLiuStateYunshuzhongText.setTextColor(0xffE46844);
                        binding.wuLiuStateYunshuzhongImage.setImageResource(R.mipmap.wu_liu_s);
                        binding.wuLiuStateYiqianshouText.setTextColor(0xff666666);
                        binding.wuLiuStateYiqianshouImage.setImageResource(R.mipmap.wu_liu_iss);
                    } else {
                        binding.wuLiuStateYifahuoText.setTextColor(0xff666666);
                        binding.wuLiuStateYifahuoImage.setImageResource(R.mipmap.wu_liu_iss);
                        binding.wuLiuStateYunshuzhongText.setTextColor(0xff666666);
                        binding.wuLiuStateYunshuzhongImage.setImageResource(R.mipmap.wu_liu_iss);
                        binding.wuLiuStateYiqianshouText.setTextColor(0xffE46844);
                        binding.wuLiuStateYiqianshouImage.setImageResource(R.mipmap.wu_liu_s);
                    }
                }
            }
        });
    }
}
