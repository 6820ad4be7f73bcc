/*
 * Shows one small account that start passes in under "account": its icon, game, nickname, money
 * charged, recycle rate and price. Pressing the recycle button calls recycle, which builds a
 * RecycleAdd for the account, posts it to "recycle/add" through the game SDK's encoded request,
 * and on success shows a toast and closes the page. The back image just closes the page.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov8.model.RecycleAdd;
import com.quasanex.app.huov8.model.ResultBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;

/**
 * One small account and its recycle price; 回收 sends recycle/add for it.
 */
public class SmallAccountRecyclerActivity extends ImmerseActivity {
    /**
     * Read from the intent in onCreate and used again by recycle when the button is pressed.
     */
    private SmallAccount account;

    public static void start(Context context, SmallAccount account) {
        Intent intent = new Intent(context, SmallAccountRecyclerActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_account_recycler);
        // The key must match the one start writes.
        account = (SmallAccount) getIntent().getSerializableExtra("account");
        ((TextView) findViewById(R.id.tv_titleName)).setText("小号回收");
        GlideDisplay.display(findViewById(R.id.iv_game_icon), account.getIcon());
        ((TextView) findViewById(R.id.tv_game_name)).setText(account.getGame_name());
        ((TextView) findViewById(R.id.tv_account)).setText("小号昵称：" + account.getNickname());
        ((TextView) findViewById(R.id.tv_real_charge)).setText("实际充值：" + account.getSum_money() + "元");
        ((TextView) findViewById(R.id.tv_recycle_count)).setText("回收比例：" + account.getRate() * 100.0F + "%");
        ((TextView) findViewById(R.id.tv_recycle_price)).setText("回收价格：" + account.getAmount() + "元");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_recycle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycle();
            }
        });
    }

    /**
     * The request body is the RecycleAdd turned into JSON by Gson; HttpParamsBuild builds the
     * params from it, and its auth key is given to the callback, so both must come from this one
     * build.
     */
    private void recycle() {
        RecycleAdd recycleAdd = new RecycleAdd();
        recycleAdd.setMg_mem_id(account.getMg_mem_id());
        recycleAdd.setRecycle_way("1");
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(recycleAdd));
        HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data) {
                // Only a successful reply closes the page; on any other result the user stays here
                // and can press the button again.
                T.showToast(mContext, "回收成功");
                finish();
            }
        };
        // These settings go on the callback before the post so that they apply to this request.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("recycle/add"), httpParamsBuild.getHttpParams(), callback);
    }
}
