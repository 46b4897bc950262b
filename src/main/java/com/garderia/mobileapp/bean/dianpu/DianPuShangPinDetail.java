/*
 * Describes one shop product in full: ids and names, images, prices and sales, a validity window,
 * rule lines, content items, commissions, and the text and colours for a level-up button. Every
 * field has a getter and none has a setter.
 */
package com.garderia.mobileapp.bean.dianpu;

import java.util.List;

public class DianPuShangPinDetail {

    private String id;
    private String shop_name;
    private String title;
    private String cover_image;
    private List<String> images;
    /**
     * price and original_price are strings, so comparing them needs parsing first.
     */
    private String price;
    private String original_price;
    /**
     * sold is an int and reads 0 when unset.
     */
    private int sold;
    /**
     * start_time and end_time are kept as strings and are not parsed here.
     */
    private String start_time;
    private String end_time;
    private List<String> rule_desc;
    /**
     * content holds structured name and unit pairs, while content_str is a separate string;
     * nothing here derives one from the other.
     */
    private List<DianPuShangPinDetailItemDetail> content;
    private String content_str;
    private String fl_commission;
    private String fl_commission_for_upgrade;
    private String level_up_text;
    private String level_btn_text;
    /**
     * Both colours are strings; turning them into colour values is left to the caller.
     */
    private String level_btn_color;
    private String level_btn_bg_color;

    public String getId() {
        return id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_image() {
        return cover_image;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getSold() {
        return sold;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<String> getRule_desc() {
        return rule_desc;
    }

    public List<DianPuShangPinDetailItemDetail> getContent() {
        return content;
    }

    public String getContent_str() {
        return content_str;
    }

    public String getFl_commission() {
        return fl_commission;
    }

    public String getFl_commission_for_upgrade() {
        return fl_commission_for_upgrade;
    }

    public String getLevel_up_text() {
        return level_up_text;
    }

    public String getLevel_btn_text() {
        return level_btn_text;
    }

    public String getLevel_btn_color() {
        return level_btn_color;
    }

    public String getLevel_btn_bg_color() {
        return level_btn_bg_color;
    }
}
