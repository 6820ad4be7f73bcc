/*
 * Request bean extending BaseRequestBean with two write-only fields, mg_mem_id and recycle_way,
 * each set through its own setter.
 */
package com.quasanex.app.huov8.model;

import com.game.sdk.domain.BaseRequestBean;

/**
 * 新增回收订单接口字段
 */
public class RecycleAdd extends BaseRequestBean {
    private String mg_mem_id;
    private String recycle_way;

    public void setMg_mem_id(String mg_mem_id) {
        this.mg_mem_id = mg_mem_id;
    }

    public void setRecycle_way(String recycle_way) {
        this.recycle_way = recycle_way;
    }
}
