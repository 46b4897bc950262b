/*
 * Describes one saved item: its id, a type code, a select flag and a nested ItemInfoBean with
 * short title, cover and price.
 */
package com.garderia.mobileapp.bean.shoucang;

public class MyShouCangItemBean {

    private String item_id;
    /**
     * Has a setter, so type can be changed after filling.
     */
    private int type;
    /**
     * Starts false and can be set.
     */
    private boolean select;
    private ItemInfoBean item_info;

    public String getItem_id() {
        return item_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public ItemInfoBean getItem_info() {
        return item_info;
    }

    /**
     * Static nested type; price is a double that reads 0.0 when unset.
     */
    public static class ItemInfoBean {

        private String short_title;
        private String cover_image;
        private double price;

        public String getShort_title() {
            return short_title;
        }

        public String getCover_image() {
            return cover_image;
        }

        public double getPrice() {
            return price;
        }
    }
}
