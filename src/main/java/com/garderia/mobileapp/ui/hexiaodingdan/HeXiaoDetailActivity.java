/*
 * Shows one order's details from the server and, when opened with a verification code, lets the
 * user verify it. The intent extras "id" and "laiyuan" choose the lookup: with laiyuan 1 (from the
 * order list) the id is sent as "id"; with any other value (0 by default, from code entry) it is
 * sent as "order_no". getData fills the header fields and a non-scrolling list of content rows.
 * hexiao posts the same value to the verify endpoint and, on success, moves on to the order list.
 * The two action buttons appear only when laiyuan is not 1.
 */
package com.garderia.mobileapp.ui.hexiaodingdan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.myorder.XianXiaOrderDetailBean;
import com.garderia.mobileapp.databinding.ActivityHeXiaoDetailBinding;
import com.garderia.mobileapp.holder.DianPuShangPinTextHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HeXiaoDetailActivity extends MyBaseActivity<ActivityHeXiaoDetailBinding, HeXiaoDetailViewModel> {

    /**
     * The raw value from the intent: an order id or an order number, depending on laiyuan.
     */
    private String id;
    /**
     * Set only in getData's success callback and holds the last fetched detail.
     */
    XianXiaOrderDetailBean result;

    /**
     * Adapter for the order's content items, one DianPuShangPinTextHolder per row; only getData's
     * success callback fills it.
     */
    public RecyclerArrayAdapter carpin = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new DianPuShangPinTextHolder(parent);
        }
    };
    private int laiyuan = 0;// 0代表从验证码进入的，1代表从订单列表进入的


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_he_xiao_detail;
    }

    @Override
    public int initVariableId() {
        return BR.hexiaodetailviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.hexiaoDetailHead.setTitle("订单详情");
        binding.hexiaoDetailHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // HeXiaoActivity passes only "id", while HeXiaoDingDanActivity passes "id" and "laiyuan" =
        // 1.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        laiyuan = bundle.getInt("laiyuan", 0);

        // The content list is set not to scroll, and nested scrolling is turned off, so it grows
        // inside the page's own scroll and does not scroll by itself.
        Utils.setLinlayoutNotScroll(ctx, binding.hexiaoDetailXiangqing, carpin);
        binding.hexiaoDetailXiangqing.setNestedScrollingEnabled(false);
        getData();

        binding.hexiaoDetailZanbuyanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.hexiaoDetailYanzhengdingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hexiao();
            }
        });

        // From the order list both action buttons are hidden, so hexiao can only be reached on the
        // code-entry path.
        if (laiyuan == 1) {
            binding.hexiaoDetailZanbuyanzheng.setVisibility(View.GONE);
            binding.hexiaoDetailYanzhengdingdan.setVisibility(View.GONE);
        } else {
            binding.hexiaoDetailZanbuyanzheng.setVisibility(View.VISIBLE);
            binding.hexiaoDetailYanzhengdingdan.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        // The toast wording follows the source: "order" when opened from the list, "verification
        // code" when opened from code entry.
        if (TextUtils.isEmpty(id)) {
            if (laiyuan == 1) {
                ToastUtils.showShort("该订单不存在");
            } else {
                ToastUtils.showShort("该核销码不存在");
            }
            finish();
        }

        Map<String, Object> map = new HashMap<>();
        // The request key follows the source. For example, laiyuan 1 with id "42" sends {id:
        // "42"}, and laiyuan 0 with the same value sends {order_no: "42"}.
        if (laiyuan == 1) {
            map.put("id", id);
        } else {
            map.put("order_no", id);
        }
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        // The token comes from shared preferences. startDialog and dismissloading show and hide
        // the progress dialog around the request, and noLogin does nothing on this screen.
        ReTrofitClientUtils.get(service.smallordersinfo(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace<XianXiaOrderDetailBean>() {

            @Override
            public void startDialog() {
                showDialog(null);
            }

            @Override
            public void dismissloading() {
                dismissDialog();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void success(BaseBean<XianXiaOrderDetailBean> tBaseBean) {
                result = tBaseBean.getResult();
                binding.hexiaoDetailTitle.setText(result.getProduct_name());
                binding.hexiaoDetailTime.setText(result.getCreated_at());
                binding.hexiaoDetailShopName.setText(result.getShop_name());
                Utils.setImageview(ctx, result.getProduct_cover(), binding.hexiaoDetailImage);
                // The amount is joined as returned, after a "¥" prefix, with no formatting.
                binding.hexiaoDetailShifukuan.setText("¥" + result.getPay_amount());
                binding.hexiaoDetailDingdanhao.setText("订单号：" + result.getNo());
                binding.hexiaoDetailGoumaishijian.setText("购买时间：" + result.getPaid_at());

                // Rows are appended only for a non-empty content list, and the hint label above
                // the list is shown only then. getData is called only from initData, so the
                // adapter starts empty each time.
                if (result.getContent() != null && result.getContent().size() > 0) {
                    carpin.addAll(result.getContent());
                    carpin.notifyDataSetChanged();
                    binding.hexiaoDetailXiangqingTishi.setVisibility(View.VISIBLE);
                } else {
                    binding.hexiaoDetailXiangqingTishi.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Always sends id as "order_no", the same key as the code-entry lookup. No progress dialog is
     * shown and noLogin is left empty.
     */
    public void hexiao() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", id);
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        ReTrofitClientUtils.get(service.ordersverify(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace() {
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
            public void success(BaseBean tBaseBean) {
                ToastUtils.showShort("验证成功");
                // The detail screen closes before the list opens, so Back from the list does not
                // return to an order that is already verified.
                finish();
                startActivity(HeXiaoDingDanActivity.class);
            }
        });
    }
}
