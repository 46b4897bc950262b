/*
 * initData reads the "state" extra (default 1), moves period back one day or one month, and wires
 * up the header, the grid and both pickers. Every period change goes through getdata. It formats
 * period, shows the text, and sends it with the SPUtils token through ReTrofitClientUtils, which
 * drives the loading dialog, the login redirect and success. period is the only state the pickers
 * and getdata share.
 */
package com.garderia.mobileapp.ui.baobiao;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.garderia.mobileapp.BR;
import com.garderia.mobileapp.R;
import com.garderia.mobileapp.bean.baobiao.BaoBiaoDayMonth;
import com.garderia.mobileapp.databinding.ActivityRiBaoBinding;
import com.garderia.mobileapp.holder.BaoBiaoHolder;
import com.garderia.mobileapp.httppager.ApiService;
import com.garderia.mobileapp.httppager.RetrofitClient;
import com.garderia.mobileapp.mybase.BaseBean;
import com.garderia.mobileapp.mybase.MyBaseActivity;
import com.garderia.mobileapp.ui.login.LoginActivity;
import com.garderia.mobileapp.utils.HttpInterFace;
import com.garderia.mobileapp.utils.ReTrofitClientUtils;
import com.garderia.mobileapp.utils.Utils;
import com.garderia.mobileapp.utils.mydialog.riqixuanze.YueBaoDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Income report of one day (extra "state" 1, report_daily with "date" yyyy-MM-dd) or one month
 * (state 2, report_monthly with "month" yyyy-MM), opened from MyBaoBiaoActivity on yesterday or
 * last month. The date picker or YueBaoDialog (result code 100) chooses another period. As on
 * MyBaoBiaoActivity, the first row is the headline figure and the others fill a two-column grid.
 */
public class RiBaoActivity extends MyBaseActivity<ActivityRiBaoBinding, RiBaoViewModel> {
    /**
     * The request code for YueBaoDialog, and the only one onActivityResult acts on.
     */
    private static final int PICK_MONTH = 1;
    /**
     * 1 means daily. Every check in this class is state == 1, so any other value behaves as
     * monthly.
     */
    private int state;
    /**
     * period starts at the current time and is shifted in initData. For monthly reports only its
     * year and month reach the formatted text.
     */
    private final Calendar period = Calendar.getInstance();
    /**
     * The adapter is built in a field initialiser with the activity as its context, and every row
     * uses BaoBiaoHolder.
     */
    public RecyclerArrayAdapter adapter = new RecyclerArrayAdapter(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaoBiaoHolder(parent);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ri_bao;
    }

    @Override
    public int initVariableId() {
        return BR.ribaoviewmodel;
    }

    @Override
    public void initData() {
        super.initData();
        changebarColor(R.color.zhuse_yellow);
        statusBarLightMode();
        state = getIntent().getIntExtra("state", 1);
        if (state == 1) {
            // Calendar.add carries across boundaries, so yesterday on the 1st of a month is the
            // last day of the previous month, and last month in January is December of the
            // previous year.
            period.add(Calendar.DAY_OF_MONTH, -1);
        } else {
            period.add(Calendar.MONTH, -1);
        }
        binding.ribaoHead.setTitle(state == 1 ? "日报" : "月报");
        binding.ribaoHead.setBackFuncs(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ribaoYuguTitle.setText(state == 1 ? "当日预估收入" : "当月预估收入");
        Utils.setGildLayoutNotScroll(ctx, 2, binding.ribaoRecycler, null, adapter);
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 1) {
                    new DatePickerDialog(ctx, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePickerDialog's month is zero-based like Calendar's, so it goes
                            // into period unchanged. The dialog opens on the current period.
                            period.set(year, month, dayOfMonth);
                            getdata();
                        }
                    }, period.get(Calendar.YEAR), period.get(Calendar.MONTH), period.get(Calendar.DAY_OF_MONTH)).show();
                } else {
                    // The month picker is a separate activity, and its answer arrives in
                    // onActivityResult.
                    startActivityForResult(new Intent(ctx, YueBaoDialog.class), PICK_MONTH);
                }
            }
        };
        binding.ribaoRiqi.setOnClickListener(pick);
        binding.ribaoRiSelect.setOnClickListener(pick);
        getdata();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_MONTH && resultCode == 100 && data != null) {
            // The extras are parsed as integers, and monthNumber counts from 1, hence the -1. The
            // day is pinned to 1, so a leftover day 31 cannot make the lenient Calendar roll into
            // the next month.
            period.set(Integer.parseInt(data.getStringExtra("yearNumber")),
                    Integer.parseInt(data.getStringExtra("monthNumber")) - 1, 1);
            getdata();
        }
    }

    private void getdata() {
        // The same text is both the on-screen label and the request parameter, so the request
        // always covers the period shown.
        String text = new SimpleDateFormat(state == 1 ? "yyyy-MM-dd" : "yyyy-MM", Locale.CHINA).format(period.getTime());
        binding.ribaoRiqi.setText(text);
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        String token = SPUtils.getInstance().getString("token");
        Map<String, Object> map = new HashMap<>();
        Observable<BaseBean<List<BaoBiaoDayMonth>>> request;
        if (state == 1) {
            map.put("date", text);
            request = api.report_daily(token, map);
        } else {
            map.put("month", text);
            request = api.report_monthly(token, map);
        }
        ReTrofitClientUtils.get(request, this, new HttpInterFace<List<BaoBiaoDayMonth>>() {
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
                // LoginActivity is started without finishing this screen, so the report stays on
                // the back stack.
                startActivity(LoginActivity.class);
            }

            @Override
            public void success(BaseBean<List<BaoBiaoDayMonth>> result) {
                // Clearing first keeps the rows of the previous period out of the grid, also when
                // the new result is empty.
                adapter.clear();
                List<BaoBiaoDayMonth> rows = result.getResult();
                if (rows == null || rows.isEmpty()) {
                    // With a null or empty result the headline shows "0.00", but the title keeps
                    // its previous text.
                    binding.ribaoYugu.setText("0.00");
                    return;
                }
                binding.ribaoYuguTitle.setText(rows.get(0).getText());
                binding.ribaoYugu.setText(rows.get(0).getAmount());
                // Row 0 is the headline, so only rows 1 onward go to the grid, and a single-row
                // result leaves the grid empty.
                adapter.addAll(rows.subList(1, rows.size()));
            }
        });
    }
}
