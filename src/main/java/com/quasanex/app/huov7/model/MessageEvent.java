/*
 * Holds the newmsg string given to the constructor, in the same form as UserInfoResultBean's
 * newmsg.
 */
package com.quasanex.app.huov7.model;

/**
 * The user's new-message flag ("2": new messages), posted sticky.
 */
public class MessageEvent {
    private String newmsg;

    public MessageEvent(String newmsg) {
        this.newmsg = newmsg;
    }
}
