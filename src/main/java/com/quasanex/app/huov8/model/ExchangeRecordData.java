/*
 * Holds one page of exchange records together with a count of records.
 */
package com.quasanex.app.huov8.model;

import java.io.Serializable;
import java.util.List;

/**
 * The exchange records data of discount_account/score_record_list.
 */
public class ExchangeRecordData {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One exchange of coins for goods; status 1: not sent, 2: sent, 3: sending failed.
     * create_time is in seconds. Passed in an Intent.
     */
    public static class ListBean implements Serializable {
        /**
         * Every field is a String, long or int, so the whole bean can be serialized. The outer
         * class is not Serializable and cannot be passed this way.
         */
        private String goods_name;
        /**
         * The coin amount arrives as a string.
         */
        private String integral;
        private long create_time;
        private int status;

        public String getGoods_name() {
            return goods_name;
        }

        public String getIntegral() {
            return integral;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
