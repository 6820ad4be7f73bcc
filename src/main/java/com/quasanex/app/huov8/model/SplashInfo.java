/*
 * Read-only splash settings; if the reply omits time, it reads as 0.
 */
package com.quasanex.app.huov8.model;

/**
 * The splash screen: image, seconds shown, and what a click opens (a game, else a url).
 */
public class SplashInfo {
    private String img;
    private int time;
    private String gameid;
    private String url;

    public String getImg() {
        return img;
    }

    public int getTime() {
        return time;
    }

    public String getGameid() {
        return gameid;
    }

    public String getUrl() {
        return url;
    }
}
