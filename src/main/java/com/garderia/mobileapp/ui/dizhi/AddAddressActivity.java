/*
 * Shows a form for an address's receiver name, phone, region and detail text, and submits it
 * through the edit call of ApiService. initData fills the fields and views from intent extras when
 * they are given, then wires the listeners. The default switch keeps is_default in step with its
 * checked state. The region row opens a bottom picker popup that overwrites the region label and
 * the province, city and area fields, and the save button runs addaddress. addaddress checks the
 * four inputs in order, builds the request map from the views and fields, and closes the screen
 * after a successful save.
 */
package com.garderia.mobileapp.ui.dizhi;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dizhi.MyAddressDetailBean;
import com.garderia.mobileapp.databinding.ActivityAddAddressBinding;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.myview.AddressPickerView;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddAddressActivity extends MyBaseActivity<ActivityAddAddressBinding, AddAddressViewModel> {


    /**
     * 1 while the default switch is checked, otherwise 0; sent as is_default on save.
     */
    private int is_default=0;
 /**
  * Id sent with the save; stays 0 when the activity starts without extras, as the list screen's
  * add command starts it.
  */
 private int id=0;
/**
 * Region sent on save: the edited address's own, or the codes chosen in the picker.
 */
private String province,city,area;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    /**
     * @return ViewModel的ID, 一般为BR.viewModel,如果有多个ViewModel, 可以在此处理
     */
    @Override
    public int initVariableId() {
        return BR.addaddressviewmodel;
    }


    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.white);
        statusBarLightMode();

        Intent intent=getIntent();
        if(intent!=null){
            Bundle bundle=intent.getExtras();
            // Without extras every field keeps its initial value and the form starts empty.
            if(bundle!=null){
                // getInt yields 0 for a missing key, so an absent id or is_default leaves the same
                // values as a new form.
                id=bundle.getInt("id");
                is_default=bundle.getInt("is_default");
                String name=bundle.getString("name");
                String phone=bundle.getString("phone");
                // The region is sent back as it is unless the picker changes it.
                province=bundle.getString("province");
                city=bundle.getString("city");
                area=bundle.getString("area");
                String detail_address=bundle.getString("detail_address");
                if (is_default==1){
                    binding.addAddressMoren.setChecked(true);
                }else{
                    binding.addAddressMoren.setChecked(false);
                }
                binding.addAddressName.setText(name);
                binding.addAddressPhone.setText(phone);
                // This label is what addaddress tests for the region, so a prefilled edit passes
                // that check without opening the picker.
                binding.addAddressCheckaddress.setText(province+" "+city+" "+area);
                binding.addAddressDetail.setText(detail_address);
            }
        }



        binding.addAddressHead.setTitle("地址管理");
        binding.addAddressHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Attached after the prefill, so is_default keeps the value read from the extras until the
        // user toggles the switch.
        binding.addAddressMoren.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    is_default=1;
                }else{
                    is_default=0;
                }
            }
        });
        binding.addAddressSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addaddress();
            }
        });
        binding.addAddressCheckaddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPickerPop();
            }
        });
    }

    private void addaddress() {
        // Only the first empty input, in the order name, phone, region label, detail, gets a
        // toast, and nothing is sent until all four have text.
        if(TextUtils.isEmpty(binding.addAddressName.getText().toString())){
            ToastUtils.showShort("请输入收货人");
        }else if(TextUtils.isEmpty(binding.addAddressPhone.getText().toString())){
            ToastUtils.showShort("请输入手机号");
        }else if(TextUtils.isEmpty(binding.addAddressCheckaddress.getText().toString())){
            ToastUtils.showShort("请选择所在地区");
        }else if(TextUtils.isEmpty(binding.addAddressDetail.getText().toString())){
            ToastUtils.showShort("请输入详细地址");
        }else{
            Map<String,Object> map=new HashMap<>();
            // 0 for a form opened without extras, otherwise the id of the address being edited.
            map.put("id",id);
            map.put("name",binding.addAddressName.getText().toString());
            map.put("phone",binding.addAddressPhone.getText().toString());
            map.put("is_default",is_default);
            map.put("detail_address",binding.addAddressDetail.getText().toString());
            // Concatenation with an empty string sends a region field that was never set as the
            // text null.
            map.put("province",""+province);
            map.put("city",""+city);
            map.put("area",""+area);
            // The token stored under token in SPUtils goes with the map; the loading dialog opens
            // and closes through the callback, and noLogin does nothing here.
            ReTrofitClientUtils.get(RetrofitClient.getInstance().create(ApiService.class).edit(SPUtils.getInstance().getString("token"),map),this,new HttpInterFace<MyAddressDetailBean>() {


                @Override
                public void startDialog() {
                    showDialog("");
                }

                @Override
                public void dismissloading() {
                    dismissDialog();
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void success(BaseBean<MyAddressDetailBean> loginBeanBaseBean) {
                    // When started from MyAddressActivity, closing returns there, and its onResume
                    // reloads page 1 so the saved address shows.
                    ToastUtils.showShort("保存成功");
                    finish();
                }
            });
        }
    }

    /**
     * A new popup and picker view are inflated on every tap of the region row.
     */
    private void showAddressPickerPop() {
        final PopupWindow popupWindow = new PopupWindow(AddAddressActivity.this);
        View contentView = LayoutInflater.from(AddAddressActivity.this).inflate(R.layout.activity_address_check, null, false);

        AddressPickerView pickerView = (AddressPickerView) contentView.findViewById(R.id.apvAddress);
        pickerView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String provinceCode, String cityCode,String districtCode) {
                // The picker's joined address text becomes the label and its three codes replace
                // the region fields, so the next save sends these codes.
                binding.addAddressCheckaddress.setText(address);
                province=provinceCode;
                city=cityCode;
                area=districtCode;
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        // Outside-touchable together with a background drawable lets a touch outside the popup
        // dismiss it without a choice.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Full width and wrapped height, anchored to the bottom of the window.
        popupWindow.showAtLocation(binding.addAddressCheckaddress, Gravity.BOTTOM, 0, 0);
    }

}
