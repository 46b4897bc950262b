/*
 * Shows one phone-number string in a list row, with a dial button that opens the system dialer
 * prefilled with that number.
 */
package com.garderia.mobileapp.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.garderia.mobileapp.R;

public class DianPuPhoneHolder extends BaseViewHolder<String> {
    private TextView phone, dial;

    public DianPuPhoneHolder(ViewGroup itemView) {
        super(itemView, R.layout.dian_pu_phone);
        phone = $(R.id.dian_pi_dianhua);
        dial = $(R.id.dian_pi_boda);
    }

    @Override
    public void setData(final String data) {
        super.setData(data);
        phone.setText(data);
        // The listener is replaced on each bind and captures this call's data, so a recycled row
        // always dials the number it currently shows.
        dial.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri telUri = Uri.parse("tel:" + data);
                intent.setData(telUri);
                getContext().startActivity(intent);
            }
        });
    }
}
