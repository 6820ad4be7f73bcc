/*
 * Read-only shop item whose fields are all strings, so the cost in integral must be parsed before
 * any arithmetic or comparison.
 */
package com.quasanex.app.huov7.model;

/**
 * One goods item of the score shop.
 */
public class Goods {
    private String goods_name;
    private String original_img;
    /**
     * 兑换所需积分
     */
    private String integral;

    public String getGoods_name() {
        return goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public String getIntegral() {
        return integral;
    }
}
