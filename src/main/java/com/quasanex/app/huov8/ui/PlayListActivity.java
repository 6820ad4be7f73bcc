/*
 * Opens the 玩家群 page as a WebViewActivity, with its title and the URL that AppApi.getUrl builds
 * for "game/play_list".
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.ui.WebViewActivity;

/**
 * The 玩家群 page.
 */
public class PlayListActivity extends WebViewActivity {

    public static void start(Context context) {
        context.startActivity(newIntent(context, PlayListActivity.class, "玩家群", AppApi.getUrl("game/play_list")));
    }
}
