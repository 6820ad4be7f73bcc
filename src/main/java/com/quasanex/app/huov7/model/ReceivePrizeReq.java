/*
 * Setters only: the request is filled field by field, and nothing here reads the values back.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * roulette/receive_prize request: the prize id and where to send it.
 */
public class ReceivePrizeReq extends BaseRequestBean {
    /**
     * A String, unlike the int id in MyPrizeList.ListBean.
     */
    private String id;
    private String truename;
    private String mobile;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
