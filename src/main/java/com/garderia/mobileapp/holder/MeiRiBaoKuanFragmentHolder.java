/*
 * Binds one feed entry into a card: avatar, optional mall icon, name, description, a comment text
 * and a nested picture grid, plus share and comment buttons. setData fills the views, refills the
 * holder's own picture adapter and re-attaches click listeners that capture the current entry. The
 * share button runs share, which either opens the share panel directly or goes through promotion
 * to fetch a server image first. The comment button runs pinglun, which posts to the server and
 * copies the reply. Each of these paths reads the "token" string from SPUtils to decide whether
 * the user is logged in.
 */
package com.garderia.mobileapp.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.ShareBean;
import com.garderia.mobileapp.bean.meiribaokuan.MeiRiBaoKuanItemBean;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.ui.showphoto.ShowPhotoActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MeiRiBaoKuanFragmentHolder extends BaseViewHolder<MeiRiBaoKuanItemBean> {

    ImageView imageView;
    ImageView icon;
    TextView name;
    TextView content;
    TextView time;
    TextView fuzhi_content;

    LinearLayout fenxiang;
    LinearLayout pinglun;
    EasyRecyclerView easyRecyclerView;
    LinearLayout pinglunlayout;
    /**
     * Receives needLogin, the loading start and end events (kaishi, jishu) and detail events.
     * setData and pinglun call it with no null check, so constructors must pass a non-null
     * instance.
     */
    private LayoutClick layoutClick;
    /**
     * Display mode read by setData: 1 (the default) shows the comment layout and any other value
     * hides it. It takes effect only on the next setData call, so set it before binding.
     */
    private int type=1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MeiRiBaoKuanFragmentHolder(ViewGroup parent, LayoutClick layoutClick) {
        super(parent, R.layout.mei_ri_bao_kuan_item);
        this.layoutClick = layoutClick;
        imageView = $(R.id.m_r_b_k_item_image);
        icon = $(R.id.m_r_b_k_item_icon);
        name = $(R.id.m_r_b_k_item_name);
        content = $(R.id.m_r_b_k_item_content);
        time = $(R.id.m_r_b_k_item_time);
        fuzhi_content = $(R.id.m_r_b_k_item_fuzhi_content);
        fenxiang = $(R.id.m_r_b_k_item_fenxinag);
        pinglun = $(R.id.m_r_b_k_item_fuzhi);
        easyRecyclerView = $(R.id.m_r_b_k_item_recycler);
        pinglunlayout = $(R.id.m_r_b_k_item_fuzhi_content_layout);

    }

    @Override
    public void setData(final MeiRiBaoKuanItemBean data) {
        super.setData(data);

        Utils.setFakeBoldText(name,true);

        if(type!=1){
            pinglunlayout.setVisibility(View.GONE);
        }else{
            pinglunlayout.setVisibility(View.VISIBLE);
        }
        // A null or empty mall icon URL hides the icon. The VISIBLE branch is needed because
        // holders are recycled and this one may have been hidden for an earlier entry.
        if(TextUtils.isEmpty(data.getMall_icon())){
            icon.setVisibility(View.GONE);
        }else{
            icon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(data.getMall_icon(),icon);
        }
        Utils.setRoundedImage(data.getAvatar(), Utils.dp2px(getContext(),5),
                15, R.mipmap.picdefault, imageView);
        name.setText(data.getName());
        content.setText(data.getDescription());
        fuzhi_content.setText(data.getComment());
        time.setText(data.getShow_time());
        // Runs on every bind, always against the same adapter instance created with this holder.
        Utils.setGildLayoutNotScroll(getContext(), 3, easyRecyclerView, null, adapter);

        // Keeps the nested picture list out of nested scrolling so the outer list scrolls as one.
        easyRecyclerView.setNestedScrollingEnabled(false);

        // Clearing first stops pictures of the entry previously bound to this recycled holder from
        // staying on screen. addAll then adds this entry's picture URLs, each bound by
        // MeiRiBaoKuanFragmentRecyclerHolder.
        adapter.clear();
        adapter.addAll(data.getPics());

        // Listeners are replaced on each bind so they capture the current data rather than an
        // earlier entry.
        fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(data);
            }
        });

        pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinglun(data.getItem_type(),data.getItem_id(),data.getActivity_id(),data.getMall_id());
            }
        });

        // Only entries with an item id get the coloured suffix. The whole string goes through
        // Html.fromHtml, description included, so any markup in the description is interpreted as
        // well.
        if(!TextUtils.isEmpty(data.getItem_id())){
            String text=content.getText().toString();
            text+="<font color='#FFE771'>查看详情</font>";
            content.setText(Html.fromHtml(text));
        }

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on entries without an item id do nothing.
                if(!TextUtils.isEmpty(data.getItem_id())){
                    layoutClick.detail(data.getItem_type(),data.getItem_id(),data.getActivity_id());
                }

            }
        });

        content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the raw description, not the displayed text with the suffix. Returning
                // true consumes the long press so no click follows it.
                Utils.copy(getContext(), data.getDescription());
                return true;
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the viewer with the tapped index and the full picture list under the
                // "tupian" extra. The cast requires the picture list to be an ArrayList at
                // runtime.
                getContext().startActivity(new Intent(getContext(), ShowPhotoActivity.class)
                        .putExtra("position",position)
                        .putStringArrayListExtra("tupian", (ArrayList<String>) data.getPics()));
            }
        });

    }

    /**
     * Posts the comment request and copies the server's reply text to the clipboard; with no
     * stored token it only calls needLogin. The map sends id, item_type, mall_id and the text
     * currently shown in fuzhi_content, so it relies on setData having run for the same entry.
     * activity_id is added only when non-empty, so an entry with activity_id "" sends four keys
     * instead of five.
     */
    public void pinglun(int item_type, String id, String activity_id, String mall_id) {
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){
            layoutClick.needLogin();

        }else {
            Map<String ,Object> map =new HashMap<>();
            map.put("id",id);
            map.put("item_type",item_type);
            if(!TextUtils.isEmpty(activity_id))
            map.put("activity_id",activity_id);
            map.put("mall_id",mall_id);
            map.put("text",fuzhi_content.getText().toString());
            // ReTrofitClientUtils.get drives the HttpInterFace callbacks. Loading start and end
            // are forwarded to kaishi and jishu, and a no-login answer goes to needLogin.
            ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).trans_comment(SPUtils.getInstance().getString("token"),map),getContext(),new  HttpInterFace(){

                @Override
                public void startDialog() {
                    layoutClick.kaishi();
                }

                @Override
                public void dismissloading() {
                    layoutClick.jishu();
                }

                @Override
                public void noLogin() {
                    layoutClick.needLogin();
                }

                @Override
                public void success(BaseBean baseBean) {
                    // The result is expected as a String and is copied to the clipboard unchanged.
                    String text=(String) baseBean.getResult();
                    Utils.copy(getContext(),text);
                }


            });
        }
    }

    /**
     * Unlike pinglun, a missing token starts LoginActivity directly instead of calling needLogin.
     * Entries without pictures are not shared at all. Otherwise the description is copied to the
     * clipboard first. Entries with an item id then go through promotion, and the others share
     * their first picture with the description as text.
     */
    private void share(MeiRiBaoKuanItemBean data) {
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("token"))){

            getContext().startActivity(new Intent(getContext(), LoginActivity.class));

        }else {

            if(data.getPics()==null||data.getPics().size()==0){
                return;
            }
            Utils.copy(getContext(), data.getDescription());
            if(!TextUtils.isEmpty(data.getItem_id())){
                promotion(data);
            }else{
                if(data.getPics()!=null&&data.getPics().size()>0){
                    UMImage thumb = new UMImage(getContext(), data.getPics().get(0));
                    thumb.setThumb(new UMImage(getContext(), data.getPics().get(0)));
                    // The context is cast to Activity, so the holder must be created under an
                    // Activity context. The panel offers five targets and reports the outcome to
                    // umShareListener.
                    new ShareAction((Activity)getContext())
                            .withMedia(thumb)
                            .withText(data.getDescription())
                            .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener)
                            .open();
                }else {
                    UMImage thumb = new UMImage(getContext(), data.getAvatar());
                    thumb.setThumb(new UMImage(getContext(), data.getAvatar()));
                    new ShareAction((Activity)getContext())
                            .withMedia(thumb)
                            .withText(data.getDescription())
                            .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                            .setCallback(umShareListener)
                            .open();
                }
            }
        }
    }

    /**
     * Requests a share image for the entry, then opens the share panel with the returned URL as
     * the image and the description as the text. It reads getPics().get(0), so callers must ensure
     * there is at least one picture, as share does. The coupon money is sent under the key
     * "amount". The loading and no-login callbacks are empty, so this request shows no progress
     * and no login prompt.
     */
    public void promotion(MeiRiBaoKuanItemBean data) {
        Map<String ,Object> map =new HashMap<>();
        map.put("pic",data.getPics().get(0));
        map.put("item_id",data.getItem_id());
        map.put("amount",data.getCoupon_money());
        map.put("mall_id",data.getMall_id());
        ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).promotion(SPUtils.getInstance().getString("token"),map),getContext(),new HttpInterFace<ShareBean>(){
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
            public void success(BaseBean<ShareBean> baseBean) {
                String url=baseBean.getResult().getUrl();
                UMImage thumb = new UMImage(getContext(), url);
                thumb.setThumb(new UMImage(getContext(), url));
                new ShareAction((Activity)getContext())
                        .withMedia(thumb)
                        .withText(data.getDescription())
                        .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .open();
            }

        });

    }



    /**
     * Outcome handler used by every share path. Success is only logged, while errors and
     * cancellations show a short toast naming the platform. An error's message is logged when a
     * throwable is present.
     */
    private UMShareListener umShareListener =new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat","platform"+platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(),platform+" 分享失败",Toast.LENGTH_SHORT).show();
            if(t!=null){
                Log.d("throw","throw:"+t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(),platform+" 分享已取消",Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Implemented by the hosting screen. needLogin handles a missing or rejected login, kaishi and
     * jishu bracket the comment request, and detail handles taps on the description of an entry
     * with an item id.
     */
    public interface LayoutClick {
        void needLogin();

        void kaishi();

        void jishu();

        void detail(int type,String item_id,String activity_id);
    }

    /**
     * Created once per card holder and reused across binds; each cell is a
     * MeiRiBaoKuanFragmentRecyclerHolder.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(getContext()) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new MeiRiBaoKuanFragmentRecyclerHolder(parent);
        }
    };

}
