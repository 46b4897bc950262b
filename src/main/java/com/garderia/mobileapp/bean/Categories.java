/*
 * Holds a category's name, id and logo with a settable check flag; logo has only a getter, so
 * nothing shown here ever changes it.
 */
package com.garderia.mobileapp.bean;

public class Categories {

    private String name;
    private int id;
    private String logo;
    /**
     * False until setCheck is called.
     */
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
