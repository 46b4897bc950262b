/*
 * Edits one profile field, taking its server field name and screen title from launch extras, and
 * reports the new value back to the caller. The header's right-hand save action checks the text
 * box and sends {key: text} to the update endpoint. On a successful reply it returns the text
 * under "wechat" with result code 1000 and then closes. MySettingActivity.onActivityResult reads
 * that extra name and code, so both sides must stay aligned.
 */
package com.garderia.mobileapp.ui.mysetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.ActivitySettingDetailBinding;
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

public class SettingDetailActivity extends MyBaseActivity<ActivitySettingDetailBinding, SettingDetailViewModel> {
    /**
     * Set in initData and read by save, where key becomes the only field name in the update
     * request.
     */
    private String title;
    private String key;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_detail;
    }

    @Override
    public int initVariableId() {
        return BR.setdetailviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        Bundle extras = getIntent().getExtras();
        title = extras.getString("title");
        key = extras.getString("key");
        binding.sDHead.setTitle(title);
        binding.sDHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.sDHead.setFuncRightListener("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

    }

    public void save() {
        // Empty text is rejected with a toast and no request is sent; text made only of spaces is
        // not empty and is sent as it is.
        if (TextUtils.isEmpty(binding.sDEdit.getText().toString())) {
            ToastUtils.showShort("新内容不能为空");
        } else {
            Map<String, Object> headMap = new HashMap<>();
            headMap.put("app-v", Utils.getVersionName(this));
            headMap.put("v", "3.0");
            headMap.put("device", "android");
            headMap.put("authorization", SPUtils.getInstance().getString("token"));
            HashMap<String, Object> map = new HashMap<>();
            // The map has exactly one entry, so the request changes only the field named by key,
            // which is wx_account for the WeChat row.
            map.put(key, binding.sDEdit.getText().toString());
            ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).update(SPUtils.getInstance().getString("token"), map), this, new HttpInterFace() {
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
                public void success(BaseBean loginBeanBaseBean) {
                    // When isSuccess is false this callback does nothing, and the screen stays
                    // open.
                    if (loginBeanBaseBean.isSuccess()) {
                        Intent intent = new Intent();
                        // The text is read again from the edit box when the reply arrives, not
                        // captured at the moment save was tapped.
                        intent.putExtra("wechat", binding.sDEdit.getText().toString());
                        SettingDetailActivity.this.setResult(1000, intent);
                        finish();
                    }
                }
            });
        }
    }
}
