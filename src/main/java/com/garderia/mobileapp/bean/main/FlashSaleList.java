/*
 * Holds one flash-sale item as a plain mutable record. Each private field has a getter and setter
 * that read or write it directly, with no checks or derived values. MainBean keeps instances of it
 * in its flash_sale_list. The snake_case field and accessor names give a name-based mapper
 * properties such as item_id and sold_num exactly as written.
 */
package com.garderia.mobileapp.bean.main;

public class FlashSaleList {

    private String title;
    private String category_name;
    private double tk_rate;
    private int mall_id;
    /**
     * Kept as text, unlike price and discount_price, which are doubles. Any arithmetic against the
     * prices needs this parsed first, and it reads null if never set.
     */
    private String coupon_money;
    /**
     * Primitive fields like this default to 0.0 when no setter runs, so an unset price cannot be
     * told apart from a real zero.
     */
    private double price;
    /**
     * total_amount and sold_num are independent ints. A remaining count such as 100 - 40 = 60 must
     * be worked out by the caller, because nothing here relates the two.
     */
    private int total_amount;
    private int sold_num;
    /**
     * Held as an uninterpreted String; no format is parsed or checked here.
     */
    private String time;
    private String item_id;
    private String cover_image;
    private String coupon_money_text;
    private double discount_price;
    private String mall_icon;
    /**
     * Reads 0 when unset; this class gives no meaning to particular values.
     */
    private int status;
    /**
     * Both commission fields are Strings and independent of each other, so setting one leaves the
     * other unchanged, or null if never set.
     */
    private String fl_commission;
    private String fl_commission_for_upgrade;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public double getTk_rate() {
        return tk_rate;
    }

    public void setTk_rate(double tk_rate) {
        this.tk_rate = tk_rate;
    }

    public int getMall_id() {
        return mall_id;
    }

    public void setMall_id(int mall_id) {
        this.mall_id = mall_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getCoupon_money_text() {
        return coupon_money_text;
    }

    public void setCoupon_money_text(String coupon_money_text) {
        this.coupon_money_text = coupon_money_text;
    }

    public double getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(double discount_price) {
        this.discount_price = discount_price;
    }

    public String getMall_icon() {
        return mall_icon;
    }

    public void setMall_icon(String mall_icon) {
        this.mall_icon = mall_icon;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFl_commission() {
        return fl_commission;
    }

    public void setFl_commission(String fl_commission) {
        this.fl_commission = fl_commission;
    }

    public String getFl_commission_for_upgrade() {
        return fl_commission_for_upgrade;
    }

    public void setFl_commission_for_upgrade(String fl_commission_for_upgrade) {
        this.fl_commission_for_upgrade = fl_commission_for_upgrade;
    }
}
