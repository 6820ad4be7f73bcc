/*
 * Nests the deal game list under data, next to BaseModel's code and msg; count and list have
 * getters only.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.BaseModel;
import com.quasanex.app.huov7.model.GameBean;

import java.util.List;

/**
 * The deal/account/game_list reply: games with accounts for sale.
 */
public class MyGameBean extends BaseModel {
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
