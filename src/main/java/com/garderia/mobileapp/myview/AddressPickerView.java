/*
 * Parses the raw JSON region tree once, in the constructor, into Region objects whose children
 * hold the next level. Three pieces of state work together: level (0 province, 1 city, 2
 * district), selected with one choice per level, and one ArrayAdapter that showLevel refills for
 * the current level. A list tap goes through select, which stores the choice, clears the deeper
 * levels and moves down. A tab tap calls showLevel directly, and sure reads the three choices.
 */
package com.garderia.mobileapp.myview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garderia.mobileapp.R;
import com.garderia.mobileapp.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Province / city / district picker over the region list shipped in res/raw. The tabs show the
 * choices so far (a tap goes back to that level), the list offers the current level, and "确定"
 * reports the address with the three codes once a district is chosen.
 */
public class AddressPickerView extends LinearLayout {

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String provinceCode, String cityCode, String districtCode);
    }

    /**
     * Gson fills code, name and children by field name. toString returns name, so the
     * ArrayAdapter's rows show region names.
     */
    private static class Region {
        String code;
        String name;
        List<Region> children;

        @Override
        public String toString() {
            return name;
        }
    }

    private final List<Region> provinces;
    /**
     * Index i holds the choice at level i, and an entry is null while that level has no choice.
     * Because select clears deeper entries, a non-null selected[2] implies that selected[0] and
     * selected[1] are set.
     */
    private final Region[] selected = new Region[3];
    private final TextView[] tabs = new TextView[3];
    private final ArrayAdapter<Region> adapter;
    private int level;
    private OnAddressPickerSureListener listener;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Every new view reads and parses the whole region file synchronously, on the thread that
        // constructs it.
        provinces = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.address_picker_view_region),
                StandardCharsets.UTF_8), new TypeToken<List<Region>>() {
        }.getType());
        int pad = Utils.dp2px(context, 12);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("选择地区");
        title.setTextSize(16);
        title.setTextColor(0xff333333);
        top.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView sure = new TextView(context);
        sure.setText("确定");
        sure.setTextSize(16);
        sure.setTextColor(0xffff4444);
        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        top.addView(sure);
        addView(top);

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setPadding(pad, 0, pad, pad);
        for (int i = 0; i < tabs.length; i++) {
            // Each listener captures its own final copy of the index, so tab i always reopens
            // level i.
            final int tabLevel = i;
            tabs[i] = new TextView(context);
            tabs[i].setTextSize(14);
            tabs[i].setPadding(0, 0, pad * 2, 0);
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(tabLevel);
                }
            });
            tabRow.addView(tabs[i]);
        }
        addView(tabRow);

        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select(adapter.getItem(position));
            }
        });
        // A height of 0 with weight 1 makes the list take all the height the header and the tab
        // row leave.
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        showLevel(0);
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    /**
     * Example: at level 1, tapping a city stores it in selected[1], nulls selected[2], and
     * showLevel(2) lists that city's districts.
     */
    private void select(Region region) {
        selected[level] = region;
        for (int i = level + 1; i < selected.length; i++) {
            selected[i] = null;
        }
        // At the district level the level stays 2, so tapping another district only replaces
        // selected[2].
        showLevel(level < 2 ? level + 1 : level);
    }

    /**
     * For level L above 0 this reads selected[L-1].children. That entry is never null here: select
     * stores a choice before moving down, and only tabs 0..L are visible, each needing the levels
     * above it chosen. Going back by tab keeps the deeper choices until a new pick clears them.
     */
    private void showLevel(int newLevel) {
        level = newLevel;
        adapter.clear();
        adapter.addAll(level == 0 ? provinces : selected[level - 1].children);
        for (int i = 0; i < tabs.length; i++) {
            // Tabs past the current level are hidden. A visible level without a choice shows
            // "请选择", and the current level's tab is drawn in the accent colour.
            tabs[i].setVisibility(i <= level ? VISIBLE : GONE);
            tabs[i].setText(selected[i] != null ? selected[i].name : "请选择");
            tabs[i].setTextColor(i == level ? 0xffff4444 : 0xff333333);
        }
    }

    /**
     * Without a district the user gets a toast and nothing is reported. With one, the listener
     * gets the three names joined by spaces, as in "A B C", plus their codes. With no listener
     * set, nothing is reported.
     */
    private void sure() {
        if (selected[2] == null) {
            ToastUtils.showShort("请选择完整的省市区");
            return;
        }
        if (listener != null) {
            listener.onSureClick(selected[0].name + " " + selected[1].name + " " + selected[2].name,
                    selected[0].code, selected[1].code, selected[2].code);
        }
    }
}
