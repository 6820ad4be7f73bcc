/*
 * Holds one type string from the constructor and has no setter, so a header's group never changes.
 */
package com.quasanex.app.huov7.model;

/**
 * A group header of the server list: "1" today, "2" coming, "3" past.
 */
public class GameTestNewTime {
    private String type;

    public GameTestNewTime(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
