/*
 * Holds a message's title and creation time with a nested ContentBean that carries a second title,
 * avatar, amount, commission, order number and order type.
 */
package com.garderia.mobileapp.bean.message;

public class MessageDataBean {

    private String title;
    private String created_at;
    /**
     * Null when the message has no content, so reading its fields needs a null check first.
     */
    private ContentBean content;

    public String getTitle() {
        return title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Static nested type whose fields are all strings.
     */
    public static class ContentBean {

        private String title;
        private String avatar;
        private String amount;
        private String commission;
        private String order_no;
        private String order_type;

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAmount() {
            return amount;
        }

        public String getCommission() {
            return commission;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_type() {
            return order_type;
        }
    }
}
