/*
 * A plan built in code through the constructor. is_select starts false and is changed later
 * through setIs_select.
 */
package com.quasanex.app.huov8.model;

/**
 * One VIP plan: its length, price and whether it is recommended (is_rmd 2).
 */
public class VipCenterBean {
    private String month;
    private int price;
    private int is_rmd;
    /**
     * The only field that can change after construction.
     */
    private boolean is_select;

    public VipCenterBean(String month, int price, int is_rmd) {
        this.month = month;
        this.price = price;
        this.is_rmd = is_rmd;
    }

    public String getMonth() {
        return month;
    }

    public int getPrice() {
        return price;
    }

    public int getIs_rmd() {
        return is_rmd;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
