/*
 * Holds one comment as read from the reply. Every field is read-only except status, which can be
 * changed on the object already shown.
 */
package com.quasanex.app.huov8.model;

/**
 * One game comment; status 2: liked by the user. create_time is in seconds.
 */
public class Comment {
    private String gc_id;
    private String username;
    private String portrait;
    private String cont;
    private long create_time;
    private int status;
    private String is_vip;
    private String title_icon;

    public String getGc_id() {
        return gc_id;
    }

    public String getUsername() {
        return username;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getCont() {
        return cont;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes only this object in memory; nothing here sends the change to the server.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getTitle_icon() {
        return title_icon;
    }
}
