/*
 * Lets the user enter or scan an order verification code and opens the order detail screen for it.
 * The header's left icon starts the barcode scanner with request code 0x02, and onActivityResult
 * puts the scanned text into the input field and submits it at once. The submit button runs the
 * same tijiao check. A separate button opens the list of orders to verify.
 */
package com.garderia.mobileapp.ui.hexiaodingdan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.databinding.ActivityHeXiaoBinding;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class HeXiaoActivity extends MyBaseActivity<ActivityHeXiaoBinding, HeXiaoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_he_xiao;
    }

    @Override
    public int initVariableId() {
        return BR.hexiaoviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();
        binding.heXiaoHead.setTitle("验证订单");
        binding.heXiaoHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The scan icon is looked up by its resource name "scan" in the mipmap folder at runtime,
        // not through an R constant.
        binding.heXiaoHead.setFuncLeftListener(getResources().getIdentifier("scan","mipmap","com.garderia.mobileapp"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openCameraIntent = new Intent(ctx, CaptureActivity.class);
                // Request code 0x02 must match the check in onActivityResult, or the scanned
                // result is ignored.
                startActivityForResult(openCameraIntent, 0x02);
            }
        });
        binding.heXiaoChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HeXiaoDingDanActivity.class);
            }
        });
        binding.heXiaoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tijiao();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or any other request code leaves the input field unchanged.
        if (requestCode == 0x02 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                binding.heXiaoYanzhengma.setText(content);
                // Scanning submits straight away, so a valid scan goes to the detail screen with
                // no extra tap; empty scanned text ends in the same toast as an empty field.
                tijiao();
            }
        }
    }

    /**
     * Sends the code as "id" with no "laiyuan" extra, so the detail screen falls back to 0 and
     * looks the order up by order number. It then finishes so that Back from the detail screen
     * skips this entry screen.
     */
    private void tijiao(){
        if (TextUtils.isEmpty(binding.heXiaoYanzhengma.getText().toString())){
            ToastUtils.showShort("请输入您要验证的订单验证码");
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("id", binding.heXiaoYanzhengma.getText().toString());
            startActivity(HeXiaoDetailActivity.class, bundle);
            finish();
        }
    }
}
