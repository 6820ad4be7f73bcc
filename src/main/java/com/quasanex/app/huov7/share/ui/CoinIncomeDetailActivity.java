/*
 * Shows the detail of a single red-packet reward record. start puts the record id into the intent,
 * and initView reads it back. loadData then posts the id as JSON to recharge/redpacket_detail.
 * When the decoded RedpacketBean arrives, onDataSuccess fills in the amount, friend nickname, game
 * or remark, full date, recharge money and order id.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.share.model.RedpacketBean;
import com.quasanex.app.huov7.share.model.RedpacketDetailRequestBean;
import com.quasanex.app.huov7.view.LoadStatusView;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CoinIncomeDetailActivity extends ImmerseActivity {
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.tv_ptb)
    TextView tvPtb;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.loadview)
    LoadStatusView loadview;

    /**
     * Record to fetch. It stays 0 when the intent carries no id extra, because 0 is also the
     * default passed to getIntExtra.
     */
    private int recordId = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_income_detail);
        // Binding must come before initView, which sets the title straight away; the response
        // callback later writes into the other bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("收入详情");

        recordId = getIntent().getIntExtra("id", recordId);
        loadData();
    }

    private void loadData() {
        RedpacketDetailRequestBean requestBean = new RedpacketDetailRequestBean();
        requestBean.setId(recordId);
        // The request bean is serialized to JSON and wrapped. The auth key from the same builder
        // is handed to the decoding callback.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<RedpacketBean> callback = new HttpCallbackDecode<RedpacketBean>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(RedpacketBean data) {
                tvPtb.setText("+" + data.getRedpacket_cnt());
                tvFriendName.setText(data.getNickname());
                // Same rule as the list rows: app_id 0 picks the remark, and any other value picks
                // the game name.
                tvGameName.setText(data.getApp_id() == 0 ? data.getRemark() : data.getGamename());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                tvTime.setText(sdf.format(new Date(data.getCreate_time() * 1000L)));
                // Money is printed with float formatting plus the yuan sign, so 12.5 becomes
                // 12.5元.
                tvMoney.setText(data.getMoney() + "元");
                tvOrderId.setText(data.getOrder_id());
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        // The callback is told to show loading for this request and not to allow cancelling it.
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("recharge/redpacket_detail"), httpParamsBuild.getHttpParams(), callback);
    }


    /**
     * Entry point used by the income list rows. The id extra key must match the one initView
     * reads.
     */
    public static void start(Context context, int id){
        Intent intent = new Intent(context, CoinIncomeDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;

        }
    }
}
