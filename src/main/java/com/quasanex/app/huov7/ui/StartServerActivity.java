/*
 * Screen with a title bar that hosts StartServerFragment in its fl container. It sets a fixed
 * title and closes itself when the left title icon is tapped.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.StartServerFragment;

public class StartServerActivity extends ImmerseActivity {
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the activity_game_rank layout, which must contain fl and every title id bound
        // above, or binding fails.
        setContentView(R.layout.activity_game_rank);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        tvTitleName.setText("开服");
                // A fresh fragment replaces whatever fl holds on every onCreate, including one
                // restored after recreation.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl,new StartServerFragment()).commit();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context,StartServerActivity.class));
    }

    @OnClick(R.id.iv_titleLeft)
    public void onClick() {
        finish();
    }
}
