/*
 * Read-only ranked user: names, avatar, title icon and both counts. A list reads whichever count
 * it ranks by.
 */
package com.quasanex.app.huov8.model;

/**
 * One ranked user: shares made (sum_share_num) or days signed (sum_day_num).
 */
public class RankBean {
    private String username;
    private String nickname;
    private String portrait;
    private String title_icon;
    /**
     * Either count reads as 0 when the reply leaves it unset.
     */
    private int sum_share_num;
    private int sum_day_num;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTitle_icon() {
        return title_icon;
    }

    public int getSum_share_num() {
        return sum_share_num;
    }

    public int getSum_day_num() {
        return sum_day_num;
    }
}
