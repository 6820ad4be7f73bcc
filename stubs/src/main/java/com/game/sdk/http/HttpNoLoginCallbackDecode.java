package com.game.sdk.http;

import android.content.Context;

/**
 * Stand-in for the game SDK's HttpNoLoginCallbackDecode (SDK not served): HttpCallbackDecode that
 * stays silent when the server answers code 1002 (not logged in).
 */
public abstract class HttpNoLoginCallbackDecode<T> extends HttpCallbackDecode<T> {

    public HttpNoLoginCallbackDecode(Context context, String authkey) {
        super(context, authkey);
    }

    @Override
    public void onFailure(String code, String msg) {
        if (!"1002".equals(code)) {
            super.onFailure(code, msg);
        }
    }
}
