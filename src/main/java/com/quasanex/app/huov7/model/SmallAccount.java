/*
 * Read-only account fields as parsed. Implementing Serializable lets a whole account travel in an
 * Intent extra, and every field is a String, float or int, all of which serialize as they are.
 */
package com.quasanex.app.huov7.model;

import java.io.Serializable;

/**
 * A small (secondary) game account, recyclable or recycled; passed in an Intent.
 */
public class SmallAccount implements Serializable {
    private String id;
    private String icon;
    private String game_name;
    private String nickname;
    /**
     * 回收比例, a fraction
     */
    private float rate;
    /**
     * Money, amount and time come as strings, so any arithmetic needs parsing first.
     */
    private String sum_money;
    private String amount;
    private String create_time;
    private int status;
    private int back_status;
    private String mg_mem_id;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getNickname() {
        return nickname;
    }

    public float getRate() {
        return rate;
    }

    public String getSum_money() {
        return sum_money;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    public int getBack_status() {
        return back_status;
    }

    public String getMg_mem_id() {
        return mg_mem_id;
    }
}
