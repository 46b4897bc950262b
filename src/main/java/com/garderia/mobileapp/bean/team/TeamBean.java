/*
 * Pairs an int totalCount with a list of TeamDetailBean; nothing here ties the count to the list's
 * size.
 */
package com.garderia.mobileapp.bean.team;

import java.util.List;

public class TeamBean {

    private int totalCount;
    private List<TeamDetailBean> data;

    public int getTotalCount() {
        return totalCount;
    }

    public List<TeamDetailBean> getData() {
        return data;
    }
}
