/*
 * Shows an address picker and, once the user confirms a choice, hands the chosen province, city
 * and district codes back to the calling activity as its result and closes.
 */
package com.garderia.mobileapp.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.myview.AddressPickerView;

public class AddressCheckActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_check);
        AddressPickerView addressView = (AddressPickerView) findViewById(R.id.apvAddress);
        addressView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address, String provinceCode, String cityCode, String districtCode) {
                Intent intent = new Intent();
                intent.putExtra("province", provinceCode);
                intent.putExtra("city", cityCode);
                intent.putExtra("area",districtCode);
                // The result uses code 333 rather than RESULT_OK, so a caller must match 333 to
                // read the "province", "city" and "area" extras; the readable address text is not
                // passed back.
                setResult(333,intent);
                finish();
            }
        });

    }

}
