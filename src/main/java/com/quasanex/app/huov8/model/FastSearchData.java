/*
 * Response model on top of BaseModel, read only through getters: data wraps a count and a list of
 * FastSearch entries, each a gameid and gamename pair, and FastSearchViewProvider shows the
 * gamename of each entry.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.BaseModel;

import java.util.List;

public class FastSearchData extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept apart from the list, so nothing here ties it to the list's size.
         */
        private int count;
        private List<FastSearch> list;

        public int getCount() {
            return count;
        }

        public List<FastSearch> getList() {
            return list;
        }

        public static class FastSearch {
            private String gameid;
            private String gamename;

            public String getGameid() {
                return gameid;
            }

            public String getGamename() {
                return gamename;
            }
        }
    }
}
