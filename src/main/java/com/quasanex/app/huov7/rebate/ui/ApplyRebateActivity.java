/*
 * Shows one game's rebate page and submits its application. start puts the game id, name and
 * condition into the intent. onCreate fills the title, name and condition texts from them and
 * keeps the id in gameId, which the apply button then sends. The request runs through NetRequest
 * with showDialog(true), and its onDataSuccess callback hands the reply's message to T.show and
 * finishes the activity.
 */
package com.quasanex.app.huov7.rebate.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.ResultBean;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

/**
 * Shows a game's rebate condition; 申请 sends rebate/apply for the game.
 */
public class ApplyRebateActivity extends ImmerseActivity {
    /**
     * Read once in onCreate and sent by apply; it stays null if the intent had no gameid extra.
     */
    private String gameId;

    /**
     * The three values travel as string extras named gameid, gamename and condition, which
     * onCreate reads back by the same keys; renaming a key on one side only leaves that value
     * null.
     */
    public static void start(Context context, String gameId, String gameName, String condition) {
        Intent intent = new Intent(context, ApplyRebateActivity.class);
        intent.putExtra("gameid", gameId);
        intent.putExtra("gamename", gameName);
        intent.putExtra("condition", condition);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_rebate);
        gameId = getIntent().getStringExtra("gameid");
        ((TextView) findViewById(R.id.tv_titleName)).setText("申请返利");
        ((TextView) findViewById(R.id.tv_game_name)).setText(getIntent().getStringExtra("gamename"));
        ((TextView) findViewById(R.id.tv_condition)).setText("返利条件：" + getIntent().getStringExtra("condition"));
        // The back icon only closes the screen and sends nothing.
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
    }

    private void apply() {
        HttpParams params = AppApi.getCommonHttpParams("rebate/apply");
        // If the activity was started without the extra, gameId is null at this point.
        params.put("gameid", gameId);
        NetRequest.request(this).setParams(params).showDialog(true)
                .execute(AppApi.getUrl("rebate/apply"), new HttpJsonCallBackDialog<ResultBean>() {
                    @Override
                    public void onDataSuccess(ResultBean result) {
                        T.show(mContext, result.getMsg());
                        finish();
                    }
                });
    }
}
