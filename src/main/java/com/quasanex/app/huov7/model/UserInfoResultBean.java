/*
 * Read-only user data as parsed. The coin balance arrives as a string that getMyintegral parses on
 * every call, the other balances are floats, and the flags and rate are ints or strings compared
 * with fixed values.
 */
package com.quasanex.app.huov7.model;

/**
 * The user/detail data.
 */
public class UserInfoResultBean {
    /**
     * "2": there are new messages
     */
    private String newmsg;
    /**
     * 金币, sent as a string
     */
    private String myintegral;
    private float redpacketcnt;
    /**
     * 平台币
     */
    private float ptbcnt;
    /**
     * 金币兑换平台币的比例
     */
    private int gold_convert_rate;
    private String nickname;
    private String portrait;
    /**
     * 2: VIP member
     */
    private int is_vip;

    public String getNewmsg() {
        return newmsg;
    }

    /**
     * @throws NumberFormatException when the reply's value is not a number
     */
    public float getMyintegral() {
        // A null value throws NullPointerException; "12.5" gives 12.5f.
        return Float.parseFloat(myintegral);
    }

    public float getRedpacketcnt() {
        return redpacketcnt;
    }

    public float getPtbcnt() {
        return ptbcnt;
    }

    public int getGold_convert_rate() {
        return gold_convert_rate;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getIs_vip() {
        return is_vip;
    }
}
