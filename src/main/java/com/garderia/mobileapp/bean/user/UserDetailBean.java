/*
 * Holds one user's profile, account, balance and display settings as a flat set of fields, each
 * with a getter and setter that store and return the value unchanged. Nothing is validated or
 * derived: ints default to 0, the boolean to false and every reference to null until a setter
 * runs. Money amounts and counts are kept as Strings, so any code that compares or adds them must
 * parse them first and decide what to do with null or non-numeric text.
 */
package com.garderia.mobileapp.bean.user;

public class UserDetailBean {

    /**
     * Defaults to 0 when never set, so this class alone cannot tell a 0 id from an unset one.
     */
    private int id;
    private String name; // 用户名
    private String real_name;
    /**
     * Numeric type code, held apart from the two text fields type_txt and type_text; setting any
     * one of the three leaves the other two unchanged.
     */
    private int type;
    private String expire_time; // 到期时间
    private String avatar;
    private String recommend_code;
    /**
     * Stored as a raw int; this class gives no meaning to its values.
     */
    private int sex;
    /**
     * The phone number and the account and token strings that follow are stored exactly as set,
     * with no format check.
     */
    private String phone;
    private String wx_account;
    private String ali_account;
    private String taobao_token;
    private int team_num;
    private String type_txt;
    /**
     * Nested object that stays null until set, so callers reading through getLevel_up_target must
     * check for null first.
     */
    private LevelUpTarget level_up_target;
    private String promote_txt;
    /**
     * The income and amount fields from here to min_tixian_amount are Strings, not numbers.
     * Joining them with + concatenates instead of summing, for example "1.50" + "2" gives "1.502",
     * so each must be parsed first.
     */
    private String total_pre_income;
    private String today_pre_income;
    private String today_arrive_manage_amount;
    private String balance_amount; // 可用余额
    private String balance_order_amount; // 订单余额
    private String base_order_amount;
    private String base_plus_amount;
    private String balance_plus_amount;
    private String min_tixian_amount;
    /**
     * The counts are Strings too, so a value must be parsed before any comparison with a number.
     */
    private String collect_count;
    private String customer_service;
    private String recommender;
    private String unread_notice_count;
    private String type_text;
    /**
     * The button label and the two colour strings are plain text; this class does not check their
     * format.
     */
    private String level_btn_text;
    private String level_btn_color;
    private String level_btn_bg_color;

    /**
     * Primitive boolean, so an unset value reads as false; its getter is named isIs_waiter by the
     * is-prefix rule for boolean accessors.
     */
    private boolean is_waiter;
    /**
     * The name is kept as spelled, and getAbount_us and setAbount_us follow it.
     */
    private String abount_us;
    /**
     * Primitive int that defaults to 0, like id.
     */
    private  int gk_id;

    public int getGk_id() {
        return gk_id;
    }

    public void setGk_id(int gk_id) {
        this.gk_id = gk_id;
    }

    public String getAbount_us() {
        return abount_us;
    }

    public void setAbount_us(String abount_us) {
        this.abount_us = abount_us;
    }



    public boolean isIs_waiter() {
        return is_waiter;
    }

    public void setIs_waiter(boolean is_waiter) {
        this.is_waiter = is_waiter;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getLevel_btn_text() {
        return level_btn_text;
    }

    public void setLevel_btn_text(String level_btn_text) {
        this.level_btn_text = level_btn_text;
    }

    public String getLevel_btn_color() {
        return level_btn_color;
    }

    public void setLevel_btn_color(String level_btn_color) {
        this.level_btn_color = level_btn_color;
    }

    public String getLevel_btn_bg_color() {
        return level_btn_bg_color;
    }

    public void setLevel_btn_bg_color(String level_btn_bg_color) {
        this.level_btn_bg_color = level_btn_bg_color;
    }



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns whatever setName stored, or null; there is no trimming and no fallback to real_name.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the raw String stored; no date parsing happens here, so callers must parse it
     * themselves.
     */
    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRecommend_code() {
        return recommend_code;
    }

    public void setRecommend_code(String recommend_code) {
        this.recommend_code = recommend_code;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWx_account() {
        return wx_account;
    }

    public void setWx_account(String wx_account) {
        this.wx_account = wx_account;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    public String getTaobao_token() {
        return taobao_token;
    }

    public void setTaobao_token(String taobao_token) {
        this.taobao_token = taobao_token;
    }

    public int getTeam_num() {
        return team_num;
    }

    public void setTeam_num(int team_num) {
        this.team_num = team_num;
    }

    public String getType_txt() {
        return type_txt;
    }

    public void setType_txt(String type_txt) {
        this.type_txt = type_txt;
    }

    /**
     * Returns the same instance that was set, not a copy, so changes made through it are seen by
     * every holder of this bean.
     */
    public LevelUpTarget getLevel_up_target() {
        return level_up_target;
    }

    public void setLevel_up_target(LevelUpTarget level_up_target) {
        this.level_up_target = level_up_target;
    }

    public String getPromote_txt() {
        return promote_txt;
    }

    public void setPromote_txt(String promote_txt) {
        this.promote_txt = promote_txt;
    }

    public String getTotal_pre_income() {
        return total_pre_income;
    }

    public void setTotal_pre_income(String total_pre_income) {
        this.total_pre_income = total_pre_income;
    }

    public String getToday_pre_income() {
        return today_pre_income;
    }

    public void setToday_pre_income(String today_pre_income) {
        this.today_pre_income = today_pre_income;
    }

    public String getToday_arrive_manage_amount() {
        return today_arrive_manage_amount;
    }

    public void setToday_arrive_manage_amount(String today_arrive_manage_amount) {
        this.today_arrive_manage_amount = today_arrive_manage_amount;
    }

    /**
     * Returns the text exactly as set, so "12.00" stays "12.00"; any rounding or formatting is up
     * to the caller.
     */
    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balance_amount) {
        this.balance_amount = balance_amount;
    }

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

    public String getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(String collect_count) {
        this.collect_count = collect_count;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }


    /**
     * A String count: a caller testing it against zero must parse it and handle null, since an
     * unset field returns null.
     */
    public String getUnread_notice_count() {
        return unread_notice_count;
    }

    public void setUnread_notice_count(String unread_notice_count) {
        this.unread_notice_count = unread_notice_count;
    }






}
