/*
 * Holds the reply's data list of exchange records alongside whatever BaseModel carries, readable
 * only through getters. Each DataBean gives the time, the platform-coin count and the integral.
 */
package com.quasanex.app.huov7.rebate.model;

import com.quasanex.app.huov7.model.BaseModel;

import java.util.List;

/**
 * The integral/spend_list reply: coins spent for platform coins.
 */
public class CoinRecordListBean extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One exchange; create_time is in seconds.
     */
    public static class DataBean {
        /**
         * Because the value is in seconds, it must be multiplied by 1000 before it can build a
         * Date.
         */
        private long create_time;
        private int ptb_cnt;
        /**
         * integral is kept as a string while ptb_cnt is an int, so they are read and formatted
         * differently.
         */
        private String integral;

        public long getCreate_time() {
            return create_time;
        }

        public int getPtb_cnt() {
            return ptb_cnt;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
