/*
 * Opens WebViewActivity's page at the user/message address, titled 消息中心, through its newIntent
 * helper.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;

/**
 * The 消息中心 page.
 */
public class MessageActivity extends WebViewActivity {

    public static void start(Context context) {
        context.startActivity(newIntent(context, MessageActivity.class, "消息中心", AppApi.getUrl("user/message")));
    }
}
