package com.game.sdk.http;

import com.kymjs.rxvolley.client.HttpParams;

import java.util.UUID;

/**
 * Stand-in for the game SDK's HttpParamsBuild (SDK not served): params whose body is the given
 * JSON, sent as it is (no encryption), and the request's own key.
 */
public class HttpParamsBuild {
    private final HttpParams httpParams = new HttpParams();
    private final String authkey = UUID.randomUUID().toString();

    public HttpParamsBuild(String json) {
        httpParams.putJsonParams(json);
    }

    public HttpParams getHttpParams() {
        return httpParams;
    }

    public String getAuthkey() {
        return authkey;
    }
}
