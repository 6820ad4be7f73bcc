/*
 * getUrl appends a path to the base URL, which it reads from the system property on each call;
 * getCommonHttpParams starts each request's parameters with the SDK's app id.
 */
package com.quasanex.app.huov7.http;

import com.game.sdk.SdkConstant;
import com.kymjs.rxvolley.client.HttpParams;

/**
 * The platform server's addresses: the base URL comes from the system property "app.api.url".
 */
public class AppApi {

    public static String getUrl(String path) {
        return System.getProperty("app.api.url", "") + path;
    }

    /**
     * The fields every request carries.
     */
    public static HttpParams getCommonHttpParams(String path) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("appid", SdkConstant.HS_APPID);
        return httpParams;
    }
}
