/*
 * Holds one SplashInfo under splash, exposed only through a getter.
 */
package com.quasanex.app.huov8.model;

public class SplashData {
    private SplashInfo splash;

    public SplashInfo getSplash() {
        return splash;
    }
}
