/*
 * Binds a saved address into a row and routes its three actions to the AddressInterface given to
 * the constructor. Delete passes the address id, while setting the default and tapping the row
 * pass the whole bean.
 */
package com.garderia.mobileapp.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.dizhi.MyAddressDetailBean;

public class MyAddressHolder extends BaseViewHolder<MyAddressDetailBean> {
    TextView detele;
    TextView name;
    TextView phone;
    TextView moren;
    TextView sheweimoren;
    TextView detail;
    RelativeLayout relativeLayout;
    AddressInterface addressInterface;

public MyAddressHolder(ViewGroup parent, AddressInterface addressInterface) {
        super(parent, R.layout.item_my_address);
        this.addressInterface=addressInterface;
detele=$(R.id.tv_delete);
name=$(R.id.item_my_address_name);
phone=$(R.id.item_my_address_phone);
moren=$(R.id.item_my_address_moren);
sheweimoren=$(R.id.item_my_address_sheweimoren);
detail=$(R.id.item_my_address_detail);
relativeLayout=$(R.id.item_address);
        }

@Override
public void setData(MyAddressDetailBean data) {
        super.setData(data);
    // An is_default of 0 shows the set-as-default button and hides the default label; any other
    // value does the reverse. As a result, only non-default rows can trigger moren.
    if(data.getIs_default()==0){
        sheweimoren.setVisibility(View.VISIBLE);
        moren.setVisibility(View.GONE);
    }else {
        sheweimoren.setVisibility(View.GONE);
        moren.setVisibility(View.VISIBLE);
    }

    name.setText(data.getName());
    phone.setText(data.getPhone());
    // The four address parts are joined with no separator between them. The listeners below are
    // replaced on every bind so each action refers to the address currently bound.
    detail.setText(data.getProvince()+data.getCity()+data.getArea()+data.getDetail_address());

    detele.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addressInterface.delete(data.getId());
        }
    });

    sheweimoren.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addressInterface.moren(data);
        }
    });

    relativeLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                addressInterface.itemclick(data);
        }
    });

        }

 /**
  * Implemented by the address list screen, which performs the actual delete, set-default and
  * selection.
  */
 public interface AddressInterface{
     void delete(int id);
     void moren(MyAddressDetailBean bean);
     void itemclick(MyAddressDetailBean bean);
 }


}
