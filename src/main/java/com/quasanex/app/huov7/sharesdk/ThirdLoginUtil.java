package com.quasanex.app.huov7.sharesdk;

/**
 * The QQ, WeChat and Weibo sign-in switches (all off) and the keys their init receives.
 */
public class ThirdLoginUtil {
    private static final boolean QQ_LOGIN = false;
    private static final boolean WX_LOGIN = false;
    private static final boolean WEIBO_LOGIN = false;
    private static String qqAppId;
    private static String qqAppKey;
    private static String wxAppId;
    private static String wxAppSecret;
    private static String weiboAppKey;
    private static String weiboAppSecret;
    private static String weiboRedirectUrl;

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
        qqAppId = appId;
        qqAppKey = appKey;
    }

    public static void initWx(String appId, String appSecret) {
        wxAppId = appId;
        wxAppSecret = appSecret;
    }

    public static void initWeibo(String appKey, String appSecret, String redirectUrl) {
        weiboAppKey = appKey;
        weiboAppSecret = appSecret;
        weiboRedirectUrl = redirectUrl;
    }
}
