/*
 * Adds to BaseModel a data object with a count and a list of Goods, each carrying its cost as a
 * string.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The goods/list reply.
 */
public class ScoreShopBeanList extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<Goods> list;

        public int getCount() {
            return count;
        }

        public List<Goods> getList() {
            return list;
        }
    }
}
