/*
 * Screen listing account rows; every row and the back icon share one click handler that either
 * closes the screen or opens BindSomethingActivity with a per-row type code. The title text is set
 * in code.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * Account settings: rows opening the QQ, WeChat and real-name screens.
 */
public class AccountManageActivity extends ImmerseActivity implements View.OnClickListener {

    /**
     * Plain launcher; takes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountManageActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        ((TextView) findViewById(R.id.tv_titleName)).setText("账号管理");
        // All four views route to the single onClick below, which tells them apart by id.
        findViewById(R.id.iv_titleLeft).setOnClickListener(this);
        findViewById(R.id.tv_bind_qq).setOnClickListener(this);
        findViewById(R.id.tv_bind_wx).setOnClickListener(this);
        findViewById(R.id.tv_auth).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ids not listed fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_bind_qq:
                // The QQ row passes 0, the WeChat row 2 and the real-name row 4; those codes are
                // read by BindSomethingActivity.
                BindSomethingActivity.start(mContext, 0);
                break;
            case R.id.tv_bind_wx:
                BindSomethingActivity.start(mContext, 2);
                break;
            case R.id.tv_auth:
                BindSomethingActivity.start(mContext, 4);
                break;
            default:
                break;
        }
    }
}
