/*
 * Opens the shared web screen titled 每日签到 on the user/sign address built by AppApi; all display
 * logic belongs to WebViewActivity.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;

/**
 * The 每日签到 page.
 */
public class SignInActivity extends WebViewActivity {

    public static void start(Context context) {
        context.startActivity(newIntent(context, SignInActivity.class, "每日签到", AppApi.getUrl("user/sign")));
    }
}
