/*
 * Holds one address: id, recipient name and phone, province, city, area, detailed address and a
 * default marker.
 */
package com.garderia.mobileapp.bean.dizhi;

public class MyAddressDetailBean {

    private int id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String detail_address;
    /**
     * An int rather than a boolean, so it holds a number, not true or false; it reads 0 when
     * unset.
     */
    private int is_default;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public int getIs_default() {
        return is_default;
    }
}
