/*
 * Holds one report snapshot for a balance screen. It stores balance, arrived, withdrawn and
 * unsettled totals, base and balance figures for order and plus amounts, and min_tixian_amount,
 * all as strings. It also holds two lists of BaoBiaoDayMonth, one for days and one for months.
 * Every getter returns the stored value as is, and the list getters hand back the same list object
 * that was set.
 */
package com.garderia.mobileapp.bean.baobiao;

import java.util.List;

public class BaoBiaoDetailBean {

    /**
     * All amounts here are strings, so comparing or adding them needs parsing first; for example,
     * "12.50" must become 12.5 before it can be checked against min_tixian_amount.
     */
    private String balance_amount;
    private String total_arrive_amount;
    private String withdraw_amount;
    private String not_settle_amount;
    /**
     * Null until setDay_report runs, so callers need a null check before iterating; month_report
     * works the same way.
     */
    private List<BaoBiaoDayMonth> day_report;
    private List<BaoBiaoDayMonth> month_report;
    /**
     * The balance_ and base_ fields come in pairs for order and plus amounts; each is stored
     * independently and none is derived from another.
     */
    private String balance_order_amount;
    private String base_order_amount;
    private String base_plus_amount;
    private String balance_plus_amount;
    private String min_tixian_amount;

    public String getBalance_order_amount() {
        return balance_order_amount;
    }

    public void setBalance_order_amount(String balance_order_amount) {
        this.balance_order_amount = balance_order_amount;
    }

    public String getBase_order_amount() {
        return base_order_amount;
    }

    public void setBase_order_amount(String base_order_amount) {
        this.base_order_amount = base_order_amount;
    }

    public String getBase_plus_amount() {
        return base_plus_amount;
    }

    public void setBase_plus_amount(String base_plus_amount) {
        this.base_plus_amount = base_plus_amount;
    }

    public String getBalance_plus_amount() {
        return balance_plus_amount;
    }

    public void setBalance_plus_amount(String balance_plus_amount) {
        this.balance_plus_amount = balance_plus_amount;
    }

    public String getMin_tixian_amount() {
        return min_tixian_amount;
    }

    public void setMin_tixian_amount(String min_tixian_amount) {
        this.min_tixian_amount = min_tixian_amount;
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

    public String getTotal_arrive_amount() {
        return total_arrive_amount;
    }

    public void setTotal_arrive_amount(String total_arrive_amount) {
        this.total_arrive_amount = total_arrive_amount;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public String getNot_settle_amount() {
        return not_settle_amount;
    }

    public void setNot_settle_amount(String not_settle_amount) {
        this.not_settle_amount = not_settle_amount;
    }

    public List<BaoBiaoDayMonth> getDay_report() {
        return day_report;
    }

    public void setDay_report(List<BaoBiaoDayMonth> day_report) {
        this.day_report = day_report;
    }

    public List<BaoBiaoDayMonth> getMonth_report() {
        return month_report;
    }

    public void setMonth_report(List<BaoBiaoDayMonth> month_report) {
        this.month_report = month_report;
    }

}
