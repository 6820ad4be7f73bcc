/*
 * The switches are static final constants with no setter, so turning a login on means editing its
 * field here; the getters simply return them, and the init methods take their credentials but use
 * none of them.
 */
package com.quasanex.app.huov7.sharesdk;

/**
 * The app's QQ, WeChat and Weibo sign-in switches, all off, and the init calls that StartActivity
 * makes for a switch that is on; with every switch off none is made, so they hold no work.
 */
public class ThirdLoginUtil {
    /**
     * Read only through isQqLogin.
     */
    private static final boolean QQ_LOGIN = false;
    private static final boolean WX_LOGIN = false;
    private static final boolean WEIBO_LOGIN = false;

    public static boolean isQqLogin() {
        return QQ_LOGIN;
    }

    public static boolean isWxLogin() {
        return WX_LOGIN;
    }

    public static boolean isWeiboLogin() {
        return WEIBO_LOGIN;
    }

    public static void initQq(String appId, String appKey) {
    }

    public static void initWx(String appId, String appSecret) {
    }

    public static void initWeibo(String appKey, String appSecret, String redirectUrl) {
    }
}
