/*
 * Holds one page of reward records plus count, the total from which the number of 10-row pages is
 * computed.
 */
package com.quasanex.app.huov7.share.model;

import java.util.List;

public class RedpacketListBean {

    private int count;
    private List<RedpacketBean> list;

    public int getCount() {
        return count;
    }

    public List<RedpacketBean> getList() {
        return list;
    }
}
