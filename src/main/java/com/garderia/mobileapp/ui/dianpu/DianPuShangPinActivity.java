/*
 * Shows one product's details, looked up by the "id" extra, by fetching it once with the stored
 * token and filling the text views, a horizontal image strip and a content list from the response.
 * The response is kept in result, and the click handlers read from it: the buy button forwards the
 * product's fields to XiaDanActivity, and an image tap opens ShowPhotoActivity at that image.
 * Because the request is sent before the listeners are attached and result stays null until it
 * returns, a buy tap made too early does nothing. The bottom bar, which opens HuiYuanActivity, is
 * shown only when the response has upgrade text.
 */
package com.garderia.mobileapp.ui.dianpu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dianpu.DianPuShangPinDetail;
import com.garderia.mobileapp.databinding.ActivityDianPuShangPinBinding;
import com.garderia.mobileapp.holder.DianPuShangPinImageHolder;
import com.garderia.mobileapp.holder.DianPuShangPinTextHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.MyLinearLayoutManager;
import com.garderia.mobileapp.ui.huiyuan.HuiYuanActivity;
import com.garderia.mobileapp.ui.showphoto.ShowPhotoActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class DianPuShangPinActivity  extends MyBaseActivity<ActivityDianPuShangPinBinding, DianPuShangPinViewModel>{
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dian_pu_shang_pin;
    }

    @Override
    public int initVariableId() {
        return BR.shangpinviewmodel;
    }
    /**
     * Product id read from the starting intent; it is the only request parameter.
     */
    private String id;
    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        // The caller must start this activity with an extras Bundle holding "id", since
        // getExtras() is dereferenced directly.
        id=getIntent().getExtras().getString("id");
        binding.shangpinHead.setTitle("商品详情");
        binding.shangpinHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.shangpinDetailImageRecycler.setAdapter(adapter);
        MyLinearLayoutManager linearLayoutManager=new MyLinearLayoutManager(this);
        // Images scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.shangpinDetailImageRecycler.setLayoutManager(linearLayoutManager);
        // Turning off nested scrolling keeps this list from passing its scrolls on to enclosing
        // scrolling parents.
        binding.shangpinDetailImageRecycler.setNestedScrollingEnabled(false);
        // With auto-notify off, addAll does not refresh the list, so the success callback calls
        // notifyDataSetChanged itself after adding.
        adapter.setNotifyOnChange(false);
        Utils.setLinlayoutNotScroll(ctx,binding.shangpinDetailCaipinRecycler,carpin);
        binding.shangpinDetailCaipinRecycler.setNestedScrollingEnabled(false);
        // The fetch starts before the click listeners below exist; each listener reads result only
        // after the response has arrived.
        getData();
        binding.shangpinButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // result is null until the response arrives, and taps before then are ignored.
                if(result!=null){
                    Bundle bundle=new Bundle();
                    // Each field goes to XiaDanActivity as a string; id here comes from the
                    // response, not from the intent extra.
                    bundle.putString("shop_name",result.getShop_name());
                    bundle.putString("title",result.getTitle());
                    bundle.putString("price",result.getPrice());
                    bundle.putString("fl_commission",result.getFl_commission());
                    bundle.putString("level_up_text",result.getLevel_up_text());
                    bundle.putString("level_btn_text",result.getLevel_btn_text());
                    bundle.putString("level_btn_color",result.getLevel_btn_color());
                    bundle.putString("level_btn_bg_color",result.getLevel_btn_bg_color());
                    bundle.putString("cover_image",result.getCover_image());
                    bundle.putString("id",result.getId());
                    startActivity(XiaDanActivity.class,bundle);
                }
            }
        });
        binding.shangpinBottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HuiYuanActivity.class);
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The image list is cast to ArrayList because putStringArrayListExtra needs one,
                // and position lets the viewer open at the tapped image. Images are added to the
                // adapter only after result is set, so result is set whenever a row can be tapped.
                startActivity(new Intent(getApplicationContext(), ShowPhotoActivity.class).putExtra("position", position).putStringArrayListExtra("tupian", (ArrayList<String>) result.getImages()));

            }
        });
        Utils.setFakeBoldText(binding.shangpinTitle,true);
        Utils.setFakeBoldText(binding.wenxintishi,true);
        Utils.setFakeBoldText(binding.youxiaoqiTitle,true);
        Utils.setFakeBoldText(binding.shiyongguize,true);

    }
    /**
     * Image-strip adapter holding the URLs from getImages, each bound by
     * DianPuShangPinImageHolder.
     */
    public RecyclerArrayAdapter adapter=new RecyclerArrayAdapter(this){
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new DianPuShangPinImageHolder(parent);
        }
    };
    /**
     * Content-list adapter holding the entries of getContent, each bound by
     * DianPuShangPinTextHolder.
     */
    public RecyclerArrayAdapter carpin=new RecyclerArrayAdapter(this){
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new DianPuShangPinTextHolder(parent);
        }
    };
    /**
     * Latest product detail from the server, or null before the response.
     */
    private DianPuShangPinDetail result;
    /**
     * Rule text built up in success; it is appended to, not reset, there.
     */
    String guize="";
    /**
     * Fetches the product detail for id and fills every view in the success callback; the dialog
     * callbacks are empty, so no loading indicator shows.
     */
    public void  getData(){
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).smallproductsInfo(SPUtils.getInstance().getString("token"),map), this, new HttpInterFace<DianPuShangPinDetail>() {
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
            public void success(BaseBean<DianPuShangPinDetail> loginBeanBaseBean) {
                // The lines below dereference result without a check, so the response is expected
                // to carry one.
                result=loginBeanBaseBean.getResult();
                binding.shangPinShopName.setText(result.getShop_name());
                binding.shangpinXiaoliang.setText("销量："+result.getSold());
                binding.shangpinTitle.setText(result.getTitle());
                // The validity period is shown as start and end joined by a tilde.
                binding.shangpinYouxiaoqi.setText(result.getStart_time()+"~"+result.getEnd_time());
                if(result.getRule_desc()!=null&&result.getRule_desc().size()>0){
                    // numbered list of rules, separated by blank lines
                    for(int i=0;i<result.getRule_desc().size();i++){
                        // Example: rules ["A","B"] give "1.A\n\n2.B\n\n", numbering from 1.
                        guize=guize+(i+1)+"."+result.getRule_desc().get(i)+"\n\n";
                    }
                    binding.shangpinGuize.setText(guize);
                }else{
                    // Shown when there are no rules at all; the text means "none".
                    binding.shangpinGuize.setText("无");
                }
                // The upgrade bar appears only when level_up_text is non-empty, and its button
                // label comes from level_btn_text.
                if(TextUtils.isEmpty(result.getLevel_up_text())){
                    binding.shangpinBottomLayout.setVisibility(View.GONE);
                }else{
                    binding.shangpinBottomLayout.setVisibility(View.VISIBLE);
                    binding.shangpinBottomShengjiText.setText(result.getLevel_up_text());
                    binding.shangpinBottomShengjiGuize.setText(result.getLevel_btn_text());
                }
                binding.shangpinXianjia.setText("¥"+result.getPrice());
                // The original price gets a label meaning "original price" before the ¥ sign.
                binding.shangpinYuanjia.setText("原价¥"+result.getOriginal_price());
                binding.shangpinZhuan.setText(result.getFl_commission());
                // Images are added only when the list is non-empty, and the refresh is explicit
                // because auto-notify is off.
                if(result.getImages()!=null&&result.getImages().size()>0){
                    adapter.addAll(result.getImages());
                    adapter.notifyDataSetChanged();
                }
                // The content adapter is refreshed the same way after its entries are added.
                if(result.getContent()!=null&&result.getContent().size()>0){
                    carpin.addAll(result.getContent());
                    carpin.notifyDataSetChanged();
                }
            }
        });
    };
}
