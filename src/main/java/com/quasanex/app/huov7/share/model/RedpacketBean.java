/*
 * Holds one red-packet reward record, read only through getters, and serves both as a list row in
 * IncomeRecordRcyAadapter and as the detail response in CoinIncomeDetailActivity.
 */
package com.quasanex.app.huov7.share.model;

public class RedpacketBean {

    private int id;
    private String order_id;
    private int app_id;//游戏的id 为0时显示remark
    /**
     * This is a float, so screens that append it to a string show a decimal point; for example, 5
     * prints as 5.0.
     */
    private float redpacket_cnt;
    private String disc;
    private String remark;
    /**
     * Seconds since the epoch. Callers multiply it by 1000L to get the milliseconds that Date
     * expects.
     */
    private long create_time;
    private String gamename;
    private String username;
    private String nickname;
    /**
     * The friend's recharge amount in yuan.
     */
    private float money;

    public int getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getApp_id() {
        return app_id;
    }

    public float getRedpacket_cnt() {
        return redpacket_cnt;
    }

    public String getDisc() {
        return disc;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }

    public String getGamename() {
        return gamename;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public float getMoney() {
        return money;
    }
}
