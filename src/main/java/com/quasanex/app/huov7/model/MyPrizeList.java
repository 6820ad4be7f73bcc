/*
 * Holds a total count and a list of ListBean prizes, each with its id, name, image, time and two
 * int state fields.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The roulette/my_prize data: the user's prizes.
 */
public class MyPrizeList {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One prize won; add_time is in seconds.
     */
    public static class ListBean {
        /**
         * An int, while ReceivePrizeReq.setId takes a String, so String.valueOf is needed first.
         */
        private int id;
        private String prize;
        private String original_img;
        /**
         * Multiply by 1000 for java.util.Date, which takes milliseconds: 90 s is 90000 ms.
         */
        private long add_time;
        private int is_sure;
        private int status;

        public int getId() {
            return id;
        }

        public String getPrize() {
            return prize;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public long getAdd_time() {
            return add_time;
        }

        public int getIs_sure() {
            return is_sure;
        }

        public int getStatus() {
            return status;
        }
    }
}
