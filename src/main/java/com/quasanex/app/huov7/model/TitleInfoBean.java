/*
 * Only the innermost ListBean holds data; the two outer classes have no fields and serve only as
 * nesting.
 */
package com.quasanex.app.huov7.model;

/**
 * The title levels: per level its icon, the money needed and the platform-coin rebate.
 */
public class TitleInfoBean {

    public static class DataBean {

        public static class ListBean {
            private String icon;
            /**
             * A string, so it must be parsed before it is compared with an amount.
             */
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
