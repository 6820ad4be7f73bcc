/*
 * Opens the 提现记录 page as a WebViewActivity, with its title and the URL that AppApi.getUrl builds
 * for "cash/record".
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.ui.WebViewActivity;

/**
 * The 提现记录 page.
 */
public class GetCashRecordActivity extends WebViewActivity {

    public static void start(Context context) {
        context.startActivity(newIntent(context, GetCashRecordActivity.class, "提现记录", AppApi.getUrl("cash/record")));
    }
}
