/*
 * Coin exchange screen: onCreate inflates activity_gold_exchange, binds its views, sets the title
 * and hides the right title view, and the back arrow closes it.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

public class GoldExchangeActivity extends ImmerseActivity {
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
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_ptb)
    EditText etPtb;
    @BindView(R.id.btn_exchange)
    Button btnExchange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_exchange);
        // ButterKnife.bind must follow setContentView, because the views it looks up exist only
        // once the layout is inflated.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("金币兑换");
        // The right title slot has no click handling in this screen, so it is hidden.
        tvTitleRight.setVisibility(View.GONE);
    }

    /**
     * Takes no extras; the screen reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoldExchangeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only the back arrow is wired to this handler, so the switch has a single case.
     */
    @OnClick({R.id.iv_titleLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;

        }
    }
}
