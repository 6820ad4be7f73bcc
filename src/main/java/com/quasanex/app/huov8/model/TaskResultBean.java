/*
 * Holds two TaskBean lists, newcomer_list and dailly_list, plus an int count, each with a getter
 * and a setter that store values directly.
 */
package com.quasanex.app.huov8.model;

import java.util.List;

public class TaskResultBean{

    private List<TaskBean> newcomer_list;

    private List<TaskBean> dailly_list;
    /**
     * A separate field; nothing here keeps it equal to the size of either list.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TaskBean> getNewcomer_list() {
        return newcomer_list;
    }

    public void setNewcomer_list(List<TaskBean> newcomer_list) {
        this.newcomer_list = newcomer_list;
    }

    public List<TaskBean> getDailly_list() {
        return dailly_list;
    }

    public void setDailly_list(List<TaskBean> dailly_list) {
        this.dailly_list = dailly_list;
    }
}
