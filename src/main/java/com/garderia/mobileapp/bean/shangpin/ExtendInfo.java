/*
 * Carries the extended details that sit beside BaseInfo in ShangPinDetail: share and click URLs,
 * coupon amounts and times, commission and rate values, user and relation identifiers, level-up
 * text and button styling, and the show_tb_oauth flag with its URL. All values are read and
 * written through matching accessors with no validation. The nested LevelUpTargetBean gives the
 * level-up entry its own route name and parameter set. It mirrors the route-plus-params shape of
 * Target but uses a smaller parameter type.
 */
package com.garderia.mobileapp.bean.shangpin;

public class ExtendInfo {

    private String share_url;
    private String click_url;
    /**
     * Because this boolean field is named is_collected, its JavaBeans getter becomes
     * isIs_collected. A name-based mapper derives the property name is_collected from that getter,
     * which matches the field.
     */
    private boolean is_collected;
    /**
     * The spelling invication_code is kept as is. Renaming the field or its accessors changes the
     * property name that name-based mapping matches.
     */
    private String invication_code;
    private int user_type;
    private String relation_id;
    private String tkl;
    private String coupon_click_url;
    private String fl_commission;
    /**
     * coupon_money is a String while coupon_explain_money is an int, so comparing them needs
     * coupon_money parsed first. When unset, coupon_explain_money reads 0 and coupon_money reads
     * null.
     */
    private String coupon_money;
    private int coupon_explain_money;
    /**
     * Start and end times are plain Strings, with no format check and no check that the start
     * precedes the end.
     */
    private String coupon_start_time;
    private String coupon_end_time;
    /**
     * Reads 0.0 when unset, as discount_price does.
     */
    private double tk_rate;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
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

    public double getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    /**
     * These fields are declared after some of their accessors; field order has no effect on
     * behaviour.
     */
    private String comment;
    private String level_up_text;
    /**
     * Null unless set; when present, it supplies its own routeName and ParamsBean, separate from
     * any Target.
     */
    private LevelUpTargetBean level_up_target;
    private String content;
    private String activity_id;
    private double discount_price;
    private String level_btn_text;
    private String level_btn_color;
    private String level_btn_bg_color;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public int getCoupon_explain_money() {
        return coupon_explain_money;
    }

    public void setCoupon_explain_money(int coupon_explain_money) {
        this.coupon_explain_money = coupon_explain_money;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public double getTk_rate() {
        return tk_rate;
    }

    public void setTk_rate(double tk_rate) {
        this.tk_rate = tk_rate;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public boolean isShow_tb_oauth() {
        return show_tb_oauth;
    }

    public void setShow_tb_oauth(boolean show_tb_oauth) {
        this.show_tb_oauth = show_tb_oauth;
    }

    public String getTb_oauth_url() {
        return tb_oauth_url;
    }

    public void setTb_oauth_url(String tb_oauth_url) {
        this.tb_oauth_url = tb_oauth_url;
    }

    /**
     * show_tb_oauth defaults to false and tb_oauth_url to null. The two are independent, so a true
     * flag can sit beside a null URL.
     */
    private boolean show_tb_oauth;
    private String tb_oauth_url;

    public boolean isIs_collected() {
        return is_collected;
    }

    public void setIs_collected(boolean is_collected) {
        this.is_collected = is_collected;
    }

    public String getInvication_code() {
        return invication_code;
    }

    public void setInvication_code(String invication_code) {
        this.invication_code = invication_code;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getTkl() {
        return tkl;
    }

    public void setTkl(String tkl) {
        this.tkl = tkl;
    }

    public String getFl_commission() {
        return fl_commission;
    }

    public void setFl_commission(String fl_commission) {
        this.fl_commission = fl_commission;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getLevel_up_text() {
        return level_up_text;
    }

    public void setLevel_up_text(String level_up_text) {
        this.level_up_text = level_up_text;
    }

    public LevelUpTargetBean getLevel_up_target() {
        return level_up_target;
    }

    public void setLevel_up_target(LevelUpTargetBean level_up_target) {
        this.level_up_target = level_up_target;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Declared static, so it can be created without an enclosing ExtendInfo instance. It pairs a
     * route name with a ParamsBean, and both are null until set.
     */
    public static class LevelUpTargetBean {

        private String routeName;
        private ParamsBean params;

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public ParamsBean getParams() {
            return params;
        }

        public void setParams(ParamsBean params) {
            this.params = params;
        }

        /**
         * Holds only open_share, scheme_able, title and url, a subset of the fields in Param; both
         * booleans default to false.
         */
        public static class ParamsBean {

            private boolean open_share;
            private boolean scheme_able;
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isScheme_able() {
                return scheme_able;
            }

            public void setScheme_able(boolean scheme_able) {
                this.scheme_able = scheme_able;
            }

            public boolean isOpen_share() {
                return open_share;
            }

            public void setOpen_share(boolean open_share) {
                this.open_share = open_share;
            }
        }
    }
}
