/*
 * Opens the report screen with type 3 for the logged-in user and follows its yesterday and
 * last-month "more" links into RiBaoActivity. check starts the detail screen with the intent the
 * report produced. The detail screen must show the same estimate and the same grid text as the
 * report section it came from, plus the period label and the title for that state.
 */
package com.garderia.mobileapp;

import android.content.Intent;
import android.widget.TextView;

import com.garderia.mobileapp.databinding.ActivityMyBaoBiaoBinding;
import com.garderia.mobileapp.databinding.ActivityRiBaoBinding;
import com.garderia.mobileapp.ui.baobiao.MyBaoBiaoActivity;
import com.garderia.mobileapp.ui.baobiao.RiBaoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.YearMonth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

public class ReportTest extends AppTest {
    @Test
    public void dailyAndMonthlyEntriesOpenTheirPeriodWithTheReportsFigures() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBaoBiaoActivity.class).putExtra("type", 3);
        MyBaoBiaoActivity report = start(MyBaoBiaoActivity.class, intent);
        ActivityMyBaoBiaoBinding b = binding(report);
        waitFor(() -> shown(b.lastMonthRecycler).contains("管理津贴\n"));
        // A non-zero yesterday estimate keeps the later equality with the detail screen
        // meaningful.
        assertNotEquals("0", b.baobiaoZuoriyugu.getText().toString());

        b.baobiaoZuoriGengduo.performClick();
        // State 1 expects yesterday as LocalDate.toString gives it, yyyy-MM-dd; state 2 expects
        // last month as YearMonth.toString gives it, yyyy-MM.
        check(started(report, RiBaoActivity.class), 1, LocalDate.now().minusDays(1).toString(), "当日预估收入", b.baobiaoZuoriyugu, shown(b.yestRecycler));
        b.baobiaoShangyueGengduo.performClick();
        check(started(report, RiBaoActivity.class), 2, YearMonth.now().minusMonths(1).toString(), "当月预估收入", b.baobiaoShangyueyugu, shown(b.lastMonthRecycler));
    }

    private static void check(Intent intent, int state, String period, String title, TextView figure, String grid) throws Exception {
        assertEquals(state, intent.getIntExtra("state", 0));
        ActivityRiBaoBinding r = binding(start(RiBaoActivity.class, intent));
        waitFor(() -> !shown(r.ribaoRecycler).isEmpty());
        assertEquals(period, r.ribaoRiqi.getText().toString());
        assertEquals(title, r.ribaoYuguTitle.getText().toString());
        assertEquals(figure.getText().toString(), r.ribaoYugu.getText().toString());
        assertEquals(grid, shown(r.ribaoRecycler));
    }
}
