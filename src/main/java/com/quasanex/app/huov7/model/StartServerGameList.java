/*
 * Adds to BaseModel a data object that carries either one paged list with its count or the three
 * groups formerly, today and willbe. Whichever form a reply doesn't send stays null, so each list
 * needs a null check before use.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The game/list reply with server=2: server openings, grouped (formerly, today, willbe) or as
 * one paged list.
 */
public class StartServerGameList extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Belongs to the paged list; the three groups carry no count of their own.
         */
        private int count;
        private List<StartServerGameBean> list;
        private List<StartServerGameBean> formerly;
        private List<StartServerGameBean> today;
        private List<StartServerGameBean> willbe;

        public int getCount() {
            return count;
        }

        public List<StartServerGameBean> getList() {
            return list;
        }

        public List<StartServerGameBean> getFormerly() {
            return formerly;
        }

        public List<StartServerGameBean> getToday() {
            return today;
        }

        public List<StartServerGameBean> getWillbe() {
            return willbe;
        }
    }
}
