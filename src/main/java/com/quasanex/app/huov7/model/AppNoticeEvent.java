/*
 * Holds only the notice text; StartupResultBean carries it as its notice field.
 */
package com.quasanex.app.huov7.model;

/**
 * The startup notice, posted sticky for MainActivity to show.
 */
public class AppNoticeEvent {
    private String content;

    public String getContent() {
        return content;
    }
}
