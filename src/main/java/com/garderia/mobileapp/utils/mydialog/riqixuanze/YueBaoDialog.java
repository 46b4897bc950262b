/*
 * Lets the user pick a year and a month on two wheel views and returns the choice to the calling
 * activity. onCreate fills the year wheel with 2000 to 2029 and the month wheel with 1 to 12, then
 * preselects the current year and month from Utils. Selection listeners keep yearNumber and
 * monthNumber in step with the wheels and rebuild the title each time. Confirming sets result code
 * 100 with both values as strings. Cancelling only finishes, so the caller gets the default
 * cancelled result.
 */
package com.garderia.mobileapp.utils.mydialog.riqixuanze;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.base.WheelItemView;
import jsc.kit.wheel.base.WheelView;

public class YueBaoDialog extends Activity {
    private WheelItemView wheelViewLeft;
    private WheelItemView wheelViewRight;
    private TextView title;
    private TextView cancle;
    private TextView sure;
    private int yearNumber;
    private int monthNumber;
    private List<String> nianList=new ArrayList<>();
    private List<String> yueList=new ArrayList<>();
    private ListView nian;
    private ListView yue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yue_bao_dialog);

        // Fills nianList with the year strings 1980 to 2019 and yueList with the month strings 1
        // to 12.
        for (int i=1980;i<2020;i++){
            nianList.add(i+"");
        }
        for (int i=1;i<13;i++){
            yueList.add(i+"");
        }
        wheelViewLeft = (WheelItemView) findViewById(R.id.wheel_view_left);
        wheelViewRight = (WheelItemView) findViewById(R.id.wheel_view_right);
        title = findViewById(R.id.yue_bao_yuefen);
        cancle = findViewById(R.id.yue_bao_cancle);
        sure = findViewById(R.id.yue_bao_sure);

        loadData(wheelViewLeft);
        loadYueData(wheelViewRight);
        yearNumber = Utils.getYear();
        monthNumber = Utils.getMonth();
        // The year wheel's index is the offset from 2000, which matches loadData, so 2024 selects
        // index 24. The month index is monthNumber-1, the inverse of the listener's
        // selectedIndex+1, so month 3 selects index 2.
        wheelViewLeft.setSelectedIndex(yearNumber-2000);

        wheelViewRight.setSelectedIndex(monthNumber-1);
        title.setText(yearNumber+"年"+monthNumber+"月");
        wheelViewLeft.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                // This reverses the preselect mapping, so index 24 gives 2024. The title is
                // rebuilt using the month field, which is unchanged.
                yearNumber = selectedIndex+2000;
                title.setText(yearNumber+"年"+monthNumber+"月");
            }
        });
        wheelViewRight.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                monthNumber = selectedIndex+1;
                title.setText(yearNumber+"年"+monthNumber+"月");
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values travel as strings, for example "2024" and "3". A caller must read
                // them under these keys and expect result code 100.
                Intent intent = new Intent();
                intent.putExtra("yearNumber",yearNumber+"");
                intent.putExtra("monthNumber",monthNumber+"");
                setResult(100,intent);
                finish();
            }
        });
    }

    /**
     * 年份
     * @param wheelItemView
     */
    private void loadData(WheelItemView wheelItemView){
        // The array size of 30 matches the loop span of 2000 to 2029, so slot i-2000 is always in
        // range. Changing the year range means changing both the array size and the loop bounds.
        WheelItem [] wheelItems = new WheelItem[30];
        for(int i=2000;i<2030;i++){
            wheelItems[i-2000]=new WheelItem(i+"");
        }
        wheelItemView.setItems(wheelItems);
    }

    /**
     * 月份
     * @param wheelItemView
     */
    private void loadYueData(WheelItemView wheelItemView){
        // Slot i-1 holds month i, so index 0 shows "1" and index 11 shows "12".
        WheelItem [] wheelItems = new WheelItem[12];
        for(int i=1;i<13;i++){
            wheelItems[i-1]=new WheelItem(i+"");
        }
        wheelItemView.setItems(wheelItems);
    }
}
