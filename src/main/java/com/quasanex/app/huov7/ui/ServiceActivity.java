/*
 * Opens the shared web screen titled 客服中心 on the system/service address from AppApi, through
 * WebViewActivity's intent keys.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;

/**
 * The 客服中心 page.
 */
public class ServiceActivity extends WebViewActivity {

    public static void start(Context context) {
        context.startActivity(newIntent(context, ServiceActivity.class, "客服中心", AppApi.getUrl("system/service")));
    }
}
