/*
 * Has a setter, so code can place an existing GameBean list in it; the list is kept by reference,
 * not copied.
 */
package com.quasanex.app.huov7.model;

import java.util.List;

/**
 * One row holding every recommended game.
 */
public class GameRecBean {
    private List<GameBean> gameBeanList;

    public List<GameBean> getGameBeanList() {
        return gameBeanList;
    }

    public void setGameBeanList(List<GameBean> gameBeanList) {
        this.gameBeanList = gameBeanList;
    }
}
