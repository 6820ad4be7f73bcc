package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * The title levels reply: per level its icon, the money needed and the platform-coin rebate.
 */
public class TitleInfoBean extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String icon;
            private String money;
            /**
             * A fraction, e.g. 0.8
             */
            private float ptb_rebate;

            public String getIcon() {
                return icon;
            }

            public String getMoney() {
                return money;
            }

            public float getPtb_rebate() {
                return ptb_rebate;
            }
        }
    }
}
