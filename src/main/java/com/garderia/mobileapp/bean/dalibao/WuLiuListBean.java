/*
 * One step of a list: datetime and remark strings and a last flag.
 */
package com.garderia.mobileapp.bean.dalibao;

public class WuLiuListBean {

    private String datetime;
    private String remark;
    /**
     * The only field with a setter, so a caller can mark which entry is last after the list is
     * built; false by default.
     */
    private boolean last;

    public String getDatetime() {
        return datetime;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
