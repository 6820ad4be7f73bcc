/*
 * Holds one act_code string set through its setter; like ReceivePrizeReq, it extends
 * BaseRequestBean.
 */
package com.quasanex.app.huov7.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * roulette/notify request: the code of the task done.
 */
public class RouletteNotifyBean extends BaseRequestBean {
    private String act_code;

    public void setAct_code(String act_code) {
        this.act_code = act_code;
    }
}
