/*
 * Carries one type id string, set only by the constructor, so a posted event can't change
 * afterwards.
 */
package com.quasanex.app.huov7.model;

/**
 * The game type chosen in GameRankFragment, posted sticky for the game lists.
 */
public class GameTypeSelectEvent {
    private String typeid;

    public GameTypeSelectEvent(String typeid) {
        this.typeid = typeid;
    }

    public String getTypeid() {
        return typeid;
    }
}
