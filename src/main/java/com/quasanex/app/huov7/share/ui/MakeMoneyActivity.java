/*
 * Invite-friends screen that hosts MainMakeMoneyFragment336 in its fl container. It shows a
 * right-hand title action that leads to the reward record list. The back arrow finishes it.
 * onActivityResult either closes it or rebuilds the title and fragment, depending on the result
 * code.
 */
package com.quasanex.app.huov7.share.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.share.ui.fragment.MainMakeMoneyFragment336;

public class MakeMoneyActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.fl)
    FrameLayout fl;

    public static void start(Context context) {
        Intent intent = new Intent(context, MakeMoneyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText("邀请好友");
        // Visibility and text are set here on every call, so a rebuild through onActivityResult
        // keeps the right title shown.
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("奖励明细");
        MainMakeMoneyFragment336 fragment = MainMakeMoneyFragment336.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl,fragment).commit();
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                // Type 1 is the launch type for which CommRecordActivity sets up the reward list
                // adapter and its endpoint.
                CommRecordActivity.start(mContext, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "resultCode=" + resultCode);
        // Checked for any result reaching this activity, whatever the request code. 1002 closes
        // the screen, and 200 runs initView again, which replaces the fragment in fl with a new
        // instance. Other codes change nothing.
        if (resultCode == Integer.parseInt("1002")) {
            finish();
        }else if (resultCode == 200){
            initView();
        }

    }


}
