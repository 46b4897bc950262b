/*
 * Describes one post: poster name and avatar, mall icon, description, comment, show time and
 * pictures, plus the item's type, ids and coupon amount.
 */
package com.garderia.mobileapp.bean.meiribaokuan;

import java.util.List;

public class MeiRiBaoKuanItemBean {

    private String name;
    private String avatar;
    private String mall_icon;
    private String description;
    private String comment;
    private String show_time;
    /**
     * A list of picture strings that is null if never filled, so callers must check before
     * counting.
     */
    private List<String> pics;
    /**
     * item_type is an int that reads 0 when unset, while the item, activity and mall ids are
     * strings.
     */
    private int item_type;
    private String item_id;
    private String activity_id;
    private String mall_id;
    private String coupon_money;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMall_icon() {
        return mall_icon;
    }

    public String getDescription() {
        return description;
    }

    public String getComment() {
        return comment;
    }

    public String getShow_time() {
        return show_time;
    }

    public List<String> getPics() {
        return pics;
    }

    public int getItem_type() {
        return item_type;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getMall_id() {
        return mall_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }
}
