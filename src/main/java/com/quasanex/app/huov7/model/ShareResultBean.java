/*
 * Adds to BaseModel a data object of the nested class DateBean, holding the share id, title, text,
 * link and rule text, all strings read through getters.
 */
package com.quasanex.app.huov7.model;

/**
 * The share/detail reply: what an invite shares and the share rules (HTML).
 */
public class ShareResultBean extends BaseModel {
    private DateBean data;

    public DateBean getData() {
        return data;
    }

    public static class DateBean {
        private String shareid;
        private String title;
        private String sharetext;
        private String url;
        /**
         * HTML, so it needs Html.fromHtml or a WebView before it is shown.
         */
        private String share_rule_info;

        public String getShareid() {
            return shareid;
        }

        public String getTitle() {
            return title;
        }

        public String getSharetext() {
            return sharetext;
        }

        public String getUrl() {
            return url;
        }

        public String getShare_rule_info() {
            return share_rule_info;
        }
    }
}
