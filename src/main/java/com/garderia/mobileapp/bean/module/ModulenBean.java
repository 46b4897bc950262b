/*
 * Groups a module's content: two lists of ShangPinXinXiBean, header_items and items, plus the
 * ModuleChannelBean that holds the channel's display settings. The lists are stored and returned
 * by reference, and every field is null until set.
 */
package com.garderia.mobileapp.bean.module;

import com.garderia.mobileapp.bean.ShangPinXinXiBean;

import java.util.List;

public class ModulenBean {

    private List<ShangPinXinXiBean> header_items;
    private List<ShangPinXinXiBean> items;



    public List<ShangPinXinXiBean> getHeader_items() {
        return header_items;
    }

    public void setHeader_items(List<ShangPinXinXiBean> header_items) {
        this.header_items = header_items;
    }

    public List<ShangPinXinXiBean> getItems() {
        return items;
    }

    public void setItems(List<ShangPinXinXiBean> items) {
        this.items = items;
    }



    public ModuleChannelBean getChannel() {
        return channel;
    }

    public void setChannel(ModuleChannelBean channel) {
        this.channel = channel;
    }

    private ModuleChannelBean channel;

}
