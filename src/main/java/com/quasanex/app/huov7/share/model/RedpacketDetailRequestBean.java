/*
 * Carries one int id on top of BaseRequestBean's fields; if setId is never called, id stays 0.
 */
package com.quasanex.app.huov7.share.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * Request of recharge/redpacket_detail: the id of one reward record.
 */
public class RedpacketDetailRequestBean extends BaseRequestBean {
    private int id;

    public void setId(int id) {
        this.id = id;
    }
}
