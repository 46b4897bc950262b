/*
 * Holds a member-center profile: name, avatar, id, a type given both as an int and as text, an
 * upgrade title, and two lists of HuiYuanQuanYiBean for special and benefit details. It also
 * carries a benefit button's text with its Target, operator prices with a limit count and a
 * current count, gk text, a gold-key marker and an expire time. Every field is a plain value with
 * a getter and setter. None is derived from another, so related fields stay consistent only if
 * whoever fills the bean sets them together.
 */
package com.garderia.mobileapp.bean.huiyuan;

import com.garderia.mobileapp.bean.main.Target;

import java.util.List;

public class HuiYuanZhongXinBean {

    private String name;
    private String avatar;
    private String type_txt;
    private String upgradeTitle;
    /**
     * Independent of type_txt: setting one does not update the other, so both must be set to
     * match.
     */
    private int type;
    private int id;
    /**
     * Prices are strings, so the list keeps whatever formatting they arrive with; it is null until
     * set.
     */
    private List<String> operator_prices;
    /**
     * limit_count and has_count are ints that default to 0, and the code here never compares them,
     * so enforcing the limit is up to the caller.
     */
    private int limit_count;
    private int has_count;
    /**
     * A separate display string that is not computed from has_count, so it can disagree with the
     * number if only one is updated.
     */
    private String has_count_text;
    /**
     * Defaults to false, so an unset profile reads as unable to charge.
     */
    private boolean can_charge_operator;
    private List<HuiYuanQuanYiBean> specialDetails;
    private List<HuiYuanQuanYiBean> benefitDetails;
    private String benefit_btn_text;
    /**
     * Target object paired with benefit_btn_text; it is null until set, so a tap handler must
     * check it before use.
     */
    private Target benefit_target;
    private String gk_text;
    /**
     * A string rather than a boolean, so deciding gold-key status means comparing text, and null
     * is possible when it is never set.
     */
    private String is_gold_key_user;
    private String expire_time;

    /**
     * Returned as the raw string that was set, with no date parsing or expiry check here.
     */
    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getIs_gold_key_user() {
        return is_gold_key_user;
    }

    public void setIs_gold_key_user(String is_gold_key_user) {
        this.is_gold_key_user = is_gold_key_user;
    }

    public String getGk_text() {
        return gk_text;
    }

    public void setGk_text(String gk_text) {
        this.gk_text = gk_text;
    }

    public String getBenefit_btn_text() {
        return benefit_btn_text;
    }

    public void setBenefit_btn_text(String benefit_btn_text) {
        this.benefit_btn_text = benefit_btn_text;
    }

    public Target getBenefit_target() {
        return benefit_target;
    }

    public void setBenefit_target(Target benefit_target) {
        this.benefit_target = benefit_target;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getOperator_prices() {
        return operator_prices;
    }

    public void setOperator_prices(List<String> operator_prices) {
        this.operator_prices = operator_prices;
    }

    public int getLimit_count() {
        return limit_count;
    }

    public void setLimit_count(int limit_count) {
        this.limit_count = limit_count;
    }

    public int getHas_count() {
        return has_count;
    }

    public void setHas_count(int has_count) {
        this.has_count = has_count;
    }

    public String getHas_count_text() {
        return has_count_text;
    }

    public void setHas_count_text(String has_count_text) {
        this.has_count_text = has_count_text;
    }

    public boolean isCan_charge_operator() {
        return can_charge_operator;
    }

    public void setCan_charge_operator(boolean can_charge_operator) {
        this.can_charge_operator = can_charge_operator;
    }

    /**
     * The two detail lists are separate fields with their own setters, so filling one leaves the
     * other null.
     */
    public void setSpecialDetails(List<HuiYuanQuanYiBean> specialDetails) {
        this.specialDetails = specialDetails;
    }

    public List<HuiYuanQuanYiBean> getSpecialDetails() {
        return specialDetails;
    }

    public List<HuiYuanQuanYiBean> getBenefitDetails() {
        return benefitDetails;
    }

    public void setBenefitDetails(List<HuiYuanQuanYiBean> benefitDetails) {
        this.benefitDetails = benefitDetails;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getType_txt() {
        return type_txt;
    }

    public void setType_txt(String type_txt) {
        this.type_txt = type_txt;
    }

    public String getUpgradeTitle() {
        return upgradeTitle;
    }

    public void setUpgradeTitle(String upgradeTitle) {
        this.upgradeTitle = upgradeTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
