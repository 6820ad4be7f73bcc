/*
 * Adds to BaseModel a data object with the ranking's description and a list of RankBean from the
 * huov8 model package.
 */
package com.quasanex.app.huov7.model;

import com.quasanex.app.huov8.model.RankBean;

import java.util.List;

/**
 * A ranking reply: the ranked users and the ranking's description (HTML).
 */
public class RankBeanList extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Needs Html.fromHtml or a WebView to show as markup rather than raw tags.
         */
        private String description;
        private List<RankBean> list;

        public String getDescription() {
            return description;
        }

        public List<RankBean> getList() {
            return list;
        }
    }
}
