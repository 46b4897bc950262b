/*
 * Wraps a list of MessageDataBean, returned as stored, or null.
 */
package com.garderia.mobileapp.bean.message;

import java.util.List;

public class MessageBean {

    private List<MessageDataBean> data;

    public List<MessageDataBean> getData() {
        return data;
    }
}
