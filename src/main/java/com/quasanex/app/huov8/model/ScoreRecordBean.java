/*
 * Read-only coin income record; the type and the amount both arrive as strings.
 */
package com.quasanex.app.huov8.model;

/**
 * One coin income record; create_time is in seconds.
 */
public class ScoreRecordBean {
    private String type;
    private String give_integral;
    private long create_time;

    public String getType() {
        return type;
    }

    public String getGive_integral() {
        return give_integral;
    }

    public long getCreate_time() {
        return create_time;
    }
}
