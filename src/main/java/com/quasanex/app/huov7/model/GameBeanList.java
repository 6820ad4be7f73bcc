/*
 * Adds to BaseModel a data object with a count and a List of GameBean, the same list type that
 * RecommandAdapter.notifyDataChanged accepts.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The game/list reply.
 */
public class GameBeanList extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<GameBean> list;

        public int getCount() {
            return count;
        }

        public List<GameBean> getList() {
            return list;
        }
    }
}
