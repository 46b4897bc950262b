/*
 * Shows a team member's profile as a centred activity styled like a dialog, with a transparent
 * window background. onCreate sets the layout and window attributes before calling initView.
 * initView reads every displayed value from the launching intent's extras and fills the views. It
 * hides the wx_account row when that value is empty, and wires two buttons that pass wx_account or
 * recommend_code to Utils.copy.
 */
package com.garderia.mobileapp.utils.mydialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.CircleImage;
import com.garderia.mobileapp.utils.Utils;

public class TeamItamActivity extends Activity {
    private CircleImage image;
    private ImageView weixinfuzhi;
    private ImageView yaoqingmafuzhi;
    private TextView shouquanname;
    private TextView shouquan_yaoqingma;
    private TextView shangyue_yugu;
    private TextView leiji_yuge;
    private TextView weixinhao;
    private TextView shijian;
    /**
     * These fields are filled from the intent extras in initView. They stay on the instance, so
     * the click listeners can read them later.
     */
    private String name;
    private String avatar;
    private String recommend_code;
    private String register_time;
    private String last_month_pre_income;
    private String total_pre_income;
    private String wx_account;
    private LinearLayout weixinhaolayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shou_quan);
        // Gravity CENTER with zero offsets places the window in the middle of the screen. The
        // transparent background leaves only the inflated layout visible around its content.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.alpha = 1.0f; // 透明度
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        // The activity must be started with extras. getExtras returns null when the intent carries
        // none, and each getString call below would then throw.
        Bundle extras = getIntent().getExtras();
        name=extras.getString("name");
        avatar=extras.getString("avatar");
        recommend_code=extras.getString("recommend_code");
        register_time=extras.getString("register_time");
        // The income fields fall back to "0" when the key is absent or null, so they display as
        // ¥0. The name, avatar, code and time fields have no fallback.
        last_month_pre_income=extras.getString("last_month_pre_income","0");
        total_pre_income=extras.getString("total_pre_income","0");
        wx_account=extras.getString("wx_account",null);

        image = findViewById(R.id.shouquan_im);
        shouquanname = findViewById(R.id.shouquan_name);
        shouquan_yaoqingma = findViewById(R.id.shouquan_yaoqingma);
        shangyue_yugu = findViewById(R.id.shangyue_yugu);
        leiji_yuge = findViewById(R.id.leiji_yuge);
        weixinhaolayout = findViewById(R.id.weixinhao_layout);
        weixinhao = findViewById(R.id.weixinhao);
        shijian = findViewById(R.id.shijian);
        weixinfuzhi = findViewById(R.id.weixinhao_fuzhi);
        yaoqingmafuzhi = findViewById(R.id.yaoqingma_fuzhi);

        shouquan_yaoqingma.setText("邀请码："+recommend_code);
        Utils.setImageview(TeamItamActivity.this,avatar,image);
        shouquanname.setText(name);
        shangyue_yugu.setText("¥"+last_month_pre_income);
        leiji_yuge.setText("¥"+total_pre_income);
        // The whole row is hidden when wx_account is null or empty, for example when the extra was
        // never put.
        if (TextUtils.isEmpty(wx_account)){
            weixinhaolayout.setVisibility(View.GONE);
        }else {
            weixinhaolayout.setVisibility(View.VISIBLE);
            weixinhao.setText(wx_account);

        }
        shijian.setText("加入时间："+register_time);

        // Both listeners read the fields when clicked, so they copy exactly the values loaded from
        // the extras.
        weixinfuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copy(TeamItamActivity.this,wx_account);

            }
        });
        yaoqingmafuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Utils.copy(TeamItamActivity.this,recommend_code);

            }
        });
    }
}
