/*
 * Reads a cash account and a real name from two fields, checks that both are non-empty, and posts
 * them as JSON to user/cash_account. The server's message is always shown. Only code "200" closes
 * the screen, so a rejected entry leaves the form filled for another try. The back arrow and the
 * OK button both go through onClick.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserinfoRequestBean;
import com.quasanex.app.huov8.model.ResultBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.T;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 * Sets the account cash is paid to: account and real name are posted to user/cash_account.
 */
public class SettingCashAccountActivity extends ImmerseActivity {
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
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.activity_bind_phone)
    LinearLayout activityBindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_cash_account);
        ButterKnife.bind(this);
        tvTitleName.setText("设置提现账户");
    }

    /**
     * Inputs are trimmed before the empty checks, so an entry of only spaces counts as missing and
     * nothing is sent. The first missing field stops the method with its own toast.
     */
    private void submit() {
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            T.showToast(mContext, "请输入提现账号");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            T.showToast(mContext, "请输入姓名");
            return;
        }
        UserinfoRequestBean requestBean = new UserinfoRequestBean();
        requestBean.setAccount(account);
        requestBean.setName(name);

        // The bean is serialized with the shared Gson. The same HttpParamsBuild supplies both the
        // posted params and the auth key given to the callback, so both must come from this one
        // builder.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(SettingCashAccountActivity.this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data) {

            }

            @Override
            public void onDataSuccess(ResultBean data, String code, String msg) {
                T.showToast(SettingCashAccountActivity.this.mContext, msg);
                if ("200".equals(code)) {
                    SettingCashAccountActivity.this.finish();
                }
            }
        };
        callback.setShowTs(true);
        // The loading indicator is shown while the post is pending, and the user cannot cancel it.
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        RxVolley.post(AppApi.getUrl("user/cash_account"), httpParamsBuild.getHttpParams(), callback);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingCashAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only these two ids are bound to onClick, so each tap reaches exactly one case.
     */
    @OnClick({R.id.iv_titleLeft, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }
}
