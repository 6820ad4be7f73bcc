/*
 * Read-only opening row: game id, name, icon and server name as strings, and the start time as a
 * long.
 */
package com.quasanex.app.huov7.model;

/**
 * One game server opening.
 */
public class StartServerGameBean {
    private String gameid;
    private String gamename;
    private String icon;
    private String sername;
    /**
     * 开服时间, in seconds.
     */
    private long start_time;

    public String getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getIcon() {
        return icon;
    }

    public String getSername() {
        return sername;
    }

    public long getStart_time() {
        return start_time;
    }
}
