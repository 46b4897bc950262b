/*
 * Pairs a text label with an amount, both kept as strings, so the amount is not parsed here.
 */
package com.garderia.mobileapp.bean.baobiao;

public class BaoBiaoDayMonth {

    private String text;
    private String amount;

    public String getText() {
        return text;
    }

    public String getAmount() {
        return amount;
    }
}
