/*
 * Wraps a list of RankBean so the top three can be a single row in a list. The list is stored and
 * returned as given, without a copy.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

/**
 * The ranking header row: the first three ranked users.
 */
public class RankTopBean {
    private List<RankBean> rankBeanList;

    public List<RankBean> getRankBeanList() {
        return rankBeanList;
    }

    public void setRankBeanList(List<RankBean> rankBeanList) {
        this.rankBeanList = rankBeanList;
    }
}
