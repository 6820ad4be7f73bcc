/*
 * Nests a count and one page of accounts under data, next to BaseModel's code and msg.
 * DealNewSaleItemViewProvider renders each ListBean as one row.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.BaseModel;

import java.util.List;

/**
 * A list of game accounts for sale (deal/account/list, buy_list, collect_list).
 */
public class ShopListBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One account for sale.
         */
        public static class ListBean {
            /**
             * Sent as the id parameter to deal/account/collect when a followed account is
             * unfollowed.
             */
            private String id;
            private String gamename;
            /**
             * Loaded into the row's icon view, with icon_load as the placeholder.
             */
            private String icon;
            private String title;
            private String server_name;
            /**
             * Kept as a string and shown unchanged after the ¥ sign.
             */
            private String price;

            public String getId() {
                return id;
            }

            public String getGamename() {
                return gamename;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getServer_name() {
                return server_name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
