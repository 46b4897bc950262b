/*
 * Describes one team member: name, avatar, recommend code, account, register time, type text,
 * remark, parent name, team size, an active marker and two income amounts, all read through
 * getters only.
 */
package com.garderia.mobileapp.bean.team;

public class TeamDetailBean {

    private String name;
    private String avatar;
    private String recommend_code;
    private String wx_account;
    private String register_time;
    private String type_txt;
    private String remark;
    private String parent_name;
    /**
     * team_num and is_active are ints that read 0 when unset; is_active holds a number, not a
     * boolean.
     */
    private int team_num;
    private int is_active;
    /**
     * Incomes are strings, so totals need parsing.
     */
    private String last_month_pre_income;
    private String total_pre_income;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRecommend_code() {
        return recommend_code;
    }

    public String getWx_account() {
        return wx_account;
    }

    public String getRegister_time() {
        return register_time;
    }

    public String getType_txt() {
        return type_txt;
    }

    public String getRemark() {
        return remark;
    }

    public String getParent_name() {
        return parent_name;
    }

    public int getTeam_num() {
        return team_num;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getLast_month_pre_income() {
        return last_month_pre_income;
    }

    public String getTotal_pre_income() {
        return total_pre_income;
    }
}
