/*
 * Describes a shop entry with id, name, logo, description and distance, plus one nested
 * ProductBean carrying that product's title, cover, prices and commissions.
 */
package com.garderia.mobileapp.bean.huiyuan;

public class HuiYuanDianPuDetailDataBean {

    private int id;
    private String name;
    private String logo;
    private String desc;
    /**
     * Distance is a string, so its unit and format come as filled and are not computed here.
     */
    private String distance;
    /**
     * A single product, not a list; it is null when the entry carries none, so callers reading its
     * fields must check first.
     */
    private ProductBean product;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistance() {
        return distance;
    }

    public ProductBean getProduct() {
        return product;
    }

    /**
     * Static nested type; its prices and both commissions are strings.
     */
    public static class ProductBean {

        private String title;
        private String cover_image;
        private String price;
        private String original_price;
        private String fl_commission;
        private String fl_commission_for_upgrade;

        public String getTitle() {
            return title;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getFl_commission() {
            return fl_commission;
        }

        public String getFl_commission_for_upgrade() {
            return fl_commission_for_upgrade;
        }
    }
}
