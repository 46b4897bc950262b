/*
 * Shows one order's details on screen. The order id from the launching intent drives a detail
 * request whose response fills the layout, decides whether the refund button appears, and builds a
 * QR code from the order number with the shop logo. The click handlers for dialing, the map and
 * copying read the shared result field, so they act only after the detail request has stored it.
 * The refund request posts the same id and closes the screen when it succeeds.
 */
package com.garderia.mobileapp.ui.myorder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.myorder.XianXiaOrderDetailBean;
import com.garderia.mobileapp.databinding.ActivityXianXiaOrderDetailBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.web.WebViewActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class XianXiaOrderDetailActivity extends MyBaseActivity<ActivityXianXiaOrderDetailBinding, XianXiaOrderDetailViewModel> {



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_xian_xia_order_detail;
    }

    @Override
    public int initVariableId() {
        // Returns 0 for the variable id; every view in this class is filled directly through the
        // binding object in code.
        return 0;
    }
    /**
     * Order id taken from the intent extras. It is sent under the key "id" when loading and under
     * "order_id" when requesting a refund.
     */
    private String id;
    /**
     * Last loaded order detail. It stays null until the detail request succeeds, and the handlers
     * below read it when clicked.
     */
    XianXiaOrderDetailBean result;
    /**
     * Starts empty, and the success callback appends each numbered rule line to it before showing
     * it.
     */
    private String guize="";
    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.fenge);
        statusBarLightMode();
        // The launcher must put the order id in the extras under "id"; getExtras is used without a
        // null check.
        id = getIntent().getExtras().getString("id");
        // The request starts before the listeners are attached. The listeners only read result
        // when clicked, so this order does not affect them.
        getdata();

        binding.xianxiaHead.setTitle("订单详情");
        binding.xianxiaHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.xianxiaDianpuDianhuaPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with the first shop number as a tel: URI. ACTION_DIAL only
                // fills in the number and does not place the call.
                if(result!=null){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + result.getShop_tel().get(0));
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        // This button becomes visible only when the loaded order's can_refund is "1".
        binding.xianxiaTuikuanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tuikuan();
            }
        });

        binding.xianxiaKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the in-app web view with a fixed support page address and a title for the
                // page header.
                Intent intent = new Intent(ctx, WebViewActivity.class);
                intent.putExtra("url", "https://app.example/m/addwx");
                intent.putExtra("title", "客服微信");
                startActivity(intent);
            }
        });
        binding.xianxiaDianpuDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a map at the shop address and coordinates, but only once a result with a
                // non-empty address exists.
                if(result!=null&&!TextUtils.isEmpty(result.getShop_address()))
                    Utils.goToMap(ctx,result.getShop_address(),result.getShop_lat(),result.getShop_lng());
            }
        });
        binding.xianxiaDianpuDizhi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(result!=null&&!TextUtils.isEmpty(result.getShop_address()))
                    Utils.copy(ctx,result.getShop_address());
                // Returning true consumes the long press, so the click listener above does not
                // also open the map.
                return true;
            }
        });
    }

    /**
     * Sends a refund request for this order with the stored token. On success it shows a toast and
     * closes the screen, and the noLogin callback does nothing.
     */
    private void tuikuan(){
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", this.id);




        // The service call is created here and handed to ReTrofitClientUtils.get with this
        // activity and the callbacks for the dialog, login and success.
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).
                ordersrefund(SPUtils.getInstance().getString("token"), map),this,
                new HttpInterFace() {
                    @Override
                    public void startDialog() {
                        showDialog("申请退款中");
                    }

                    @Override
                    public void dismissloading() {
                        dismissDialog();
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void success(BaseBean response) {
                        // finish follows the toast, so after a successful request the user returns
                        // to the previous screen instead of seeing stale refund state.
                        ToastUtils.showShort("申请成功，具体进度可询问客服人员");
                        finish();
                    }
                });

    }

    /**
     * Fetches the order detail by id with the stored token. On success it stores the response in
     * result and fills every view from it.
     */
    private void getdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", this.id);
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).
                smallordersinfo(SPUtils.getInstance().getString("token"), map),this,
                new HttpInterFace<XianXiaOrderDetailBean>() {
                    @Override
                    public void startDialog() {
                        // Passes a null message, whereas the refund request shows its own text in
                        // the dialog.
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
                    public void success(BaseBean<XianXiaOrderDetailBean>  response) {
                         // result is assigned first because the listeners and the logo callback
                         // below read this field, not a local copy.
                         result = response.getResult();
                         binding.xianxiaShangpinName.setText(result.getProduct_name());
                         binding.xianxiaTime.setText(result.getCreated_at());
                         binding.xianxiaShopName.setText(result.getShop_name());
                        Utils.setImageview(ctx, result.getProduct_cover(), binding.xianxiaShangpinImage);
                        binding.xianxiaDianpuDizhi.setText(result.getShop_address());
                        // The phone row is shown only when the list holds at least one number, and
                        // only the first number is displayed.
                        if(result.getShop_tel()!=null&&result.getShop_tel().size()>0){
                            binding.xianxiaDianpuDianhuaLayout.setVisibility(View.VISIBLE);
                            binding.xianxiaDianpuDianhua.setText("商家电话："+result.getShop_tel().get(0));
                        }else {
                            binding.xianxiaDianpuDianhuaLayout.setVisibility(View.GONE);
                        }

                        binding.xianxiaShifukuan.setText("¥"+result.getPay_amount());
                        binding.xianxiaDingdanhao.setText("订单号："+result.getNo());
                        binding.xianxiaGoumaishijian.setText("购买时间："+result.getPaid_at());
                        binding.xianxiaYouxiaoqi.setText(result.getStart_time() + "~" + result.getEnd_time());
                        binding.xianxiaZhuan.setText("付款赚："+result.getMy_commission());

                        if(result.getRule_desc()!=null&&result.getRule_desc().size()>0){
                            for(int i=0;i<result.getRule_desc().size();i++){
                                // For rules [a, b] this builds "1.a\n\n2.b\n\n", so each rule is
                                // numbered from 1 and followed by a blank line.
                                guize+=(i+1)+"."+result.getRule_desc().get(i)+"\n"+"\n";
                            }
                            binding.shangpinGuize.setText(guize);
                        }else {
                            // A null or empty rule list shows this fixed placeholder text instead.
                            binding.shangpinGuize.setText("无");
                        }

                        // can_refund must be exactly "1" to show the button. A null, empty or any
                        // other value hides it with GONE.
                        if(TextUtils.isEmpty(result.getCan_refund()))
                            binding.xianxiaTuikuanButton.setVisibility(View.GONE);
                        else {
                            if(result.getCan_refund().equals("1"))
                                binding.xianxiaTuikuanButton.setVisibility(View.VISIBLE);
                            else
                                binding.xianxiaTuikuanButton.setVisibility(View.GONE);
                        }
                        binding.xianxiaShangpinYanzhengma.setText("验证码："+result.getOrder_no());

                        // Status "7", "5" and "3" each show a different stamp image. Any other
                        // status hides the image with INVISIBLE, so its space in the layout is
                        // kept.
                        String status = result.getStatus();
                        if(status.equals("7")){
                            binding.xianxiaShangpinStateImage.setVisibility(View.VISIBLE);
                            binding.xianxiaShangpinStateImage.setImageResource(R.mipmap.yiguoqi);

                        }else if(status.equals("5")){
                            binding.xianxiaShangpinStateImage.setVisibility(View.VISIBLE);
                            binding.xianxiaShangpinStateImage.setImageResource(R.mipmap.yituikuan);
                        }else if(status.equals("3")){
                            binding.xianxiaShangpinStateImage.setVisibility(View.VISIBLE);
                            binding.xianxiaShangpinStateImage.setImageResource(R.mipmap.yishiyong);
                        }else {
                            binding.xianxiaShangpinStateImage.setVisibility(View.INVISIBLE);
                        }

                        // The logo loads asynchronously, and the QR code is drawn only in
                        // onLoadingComplete. If the logo fails or is cancelled, the code image
                        // stays empty.
                        ImageLoader.getInstance().loadImage(result.getShop_logo(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                // Encodes the order number into a 218 by 218 bitmap and passes the
                                // loaded logo bitmap to the encoder.
                                Bitmap qrCode = CodeCreator.createQRCode(result.getOrder_no(), 218, 218, loadedImage);
                                binding.xianxiaShangpinCodeImage.setImageBitmap(qrCode);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                    }
                });

    }
}
