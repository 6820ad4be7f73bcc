/*
 * Signs in with account and password. onCreate finds the two fields and wires the back icon and
 * login button; login trims and checks both inputs, shows a toast and stops at the first empty
 * one, and otherwise posts user/login with a loading dialog. On success the returned token goes to
 * LoginControl.saveToken and the screen closes; anything else is left to the base callback.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.BaseModel;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.control.LoginControl;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

/**
 * Account and password sign-in: user/login's token is kept by LoginControl, then the screen closes.
 */
public class LoginActivityV1 extends ImmerseActivity {
    /**
     * Read only when login runs, so its text is taken at tap time.
     */
    private EditText etAccount;
    private EditText etPassword;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivityV1.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_v1);
        ((TextView) findViewById(R.id.tv_titleName)).setText("登录");
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Both values are trimmed, so a password with leading or trailing spaces is sent without
        // them.
        String account = etAccount.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // Account is checked first; when both are empty only the account prompt shows.
        if (TextUtils.isEmpty(account)) {
            T.show(mContext, "请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.show(mContext, "请输入密码");
            return;
        }
        HttpParams params = AppApi.getCommonHttpParams("user/login");
        params.put("username", account);
        params.put("password", password);
        // The dialog runs for the whole request, so a second tap cannot start a parallel login
        // from this screen while it is shown.
        NetRequest.request(this).setParams(params).showDialog(true)
                .execute(AppApi.getUrl("user/login"), new HttpJsonCallBackDialog<LoginResult>() {
                    @Override
                    public void onDataSuccess(LoginResult result) {
                        // The token is saved before the screen closes, so whatever shows next can
                        // already read it.
                        LoginControl.saveToken(result.getData().token);
                        T.show(mContext, "登录成功");
                        finish();
                    }
                });
    }

    /**
     * The user/login reply.
     */
    public static class LoginResult extends BaseModel {
        /**
         * Filled only by the reply's parsing; the class offers no setter.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The only part of the reply this screen uses.
             */
            public String token;
        }
    }
}
