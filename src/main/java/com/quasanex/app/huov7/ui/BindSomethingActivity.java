/*
 * Lets a user bind a QQ or WeChat account, or submit real-name verification, on one screen chosen
 * by an integer "type" extra. start() puts the type into the intent. onCreate inflates the layout,
 * binds the views and calls setupByType(), which reads the type back and sets the title, keyboard,
 * visible fields and the endpoint stored in apiPath. Tapping OK calls submit(), which checks the
 * fields for that same type, turns a UserinfoRequestBean into JSON and posts it to apiPath. The
 * screen closes only when the server replies with code "200".
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
 * The view fields below are set by BindSomethingActivity_ViewBinding when ButterKnife.bind runs,
 * so they are null until onCreate has bound them.
 */
public class BindSomethingActivity extends ImmerseActivity {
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
    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.et_auth_name)
    EditText etAuthName;
    @BindView(R.id.et_auth_code)
    EditText etAuthCode;
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;

    /**
     * Relative endpoint chosen in setupByType and turned into a full URL by AppApi.getUrl in
     * submit; it stays null for a type that setupByType has no case for.
     */
    private String apiPath;
    /**
     * 0: 绑定QQ
     * 1: 修改绑定QQ
     * 2: 绑定微信
     * 3：修改微信
     * 4：实名认证
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_something);
        // Binding must follow setContentView so the ids exist in the view tree, and must come
        // before setupByType, which writes to tvTitleName, et1 and llAuth.
        ButterKnife.bind(this);
        setupByType();
    }

    private void setupByType() {
        Intent intent = getIntent();
        if(intent != null){
            // A missing extra falls back to 0, the QQ binding mode.
            type = intent.getIntExtra("type", 0);
        }

        // Types 0 to 3 all post to user/update_info and differ only in title, hint and keyboard,
        // which is numeric for QQ and plain text for WeChat; type 4 hides et1, shows the name and
        // ID-code block, and posts to user/auth.
        switch (type){
            case 0:
                tvTitleName.setText("绑定QQ");
                apiPath = "user/update_info";
                et1.setInputType(InputType.TYPE_CLASS_NUMBER);
                et1.setHint("请输入您的QQ号");
                break;
            case 1:
                tvTitleName.setText("修改绑定QQ");
                apiPath = "user/update_info";
                et1.setInputType(InputType.TYPE_CLASS_NUMBER);
                et1.setHint("请输入您的QQ号");
                break;
            case 2:
                tvTitleName.setText("绑定微信");
                apiPath = "user/update_info";
                et1.setInputType(InputType.TYPE_CLASS_TEXT);
                et1.setHint("请输入您的微信账号");
                break;
            case 3:
                tvTitleName.setText("修改绑定微信");
                apiPath = "user/update_info";
                et1.setInputType(InputType.TYPE_CLASS_TEXT);
                et1.setHint("请输入您的微信账号");
                break;
            case 4:
                tvTitleName.setText("实名认证");
                apiPath = "user/auth";
                et1.setVisibility(View.GONE);
                llAuth.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void submit(){
        // All three fields are read whatever the type, and a hidden field just yields its current
        // text; trimming means input made only of spaces counts as empty.
        String val1 = et1.getText().toString().trim();
        String val2 = etAuthName.getText().toString().trim();
        String val3 = etAuthCode.getText().toString().trim();

        // Only the fields set in the matching case below are filled in on the bean before it is
        // turned into JSON.
        UserinfoRequestBean requestBean = new UserinfoRequestBean();
        switch (type) {
            case 0:
            case 1:
                if(TextUtils.isEmpty(val1)){
                    T.showToast(mContext, "请输入QQ号");
                    return;
                }
                requestBean.setQq(val1);
                break;
            case 2:
            case 3:
                if(TextUtils.isEmpty(val1)){
                    T.showToast(mContext, "请输入微信账号");
                    return;
                }
                requestBean.setWx(val1);
                break;
            case 4:
                if(TextUtils.isEmpty(val2)){
                    T.showToast(mContext, "请输入姓名");
                    return;
                }
                if(TextUtils.isEmpty(val3)){
                    T.showToast(mContext, "请输入身份证号");
                    return;
                }
                requestBean.setName(val2);
                requestBean.setId_code(val3);
                break;
            // Type 5 reads the payment password from et1 and its confirmation from etAuthName; for
            // example "12345" fails the six-character check, and "123456" with confirmation
            // "123457" fails the match check.
            case 5:
                if(TextUtils.isEmpty(val1)){
                    T.showToast(mContext, "请输入支付密码");
                    return;
                }
                if(val1.length() != 6){
                    T.showToast(mContext, "支付密码必须为6位");
                    return;
                }
                if(!val1.equals(val2)){
                    T.showToast(mContext, "两次输入密码不一致");
                    return;
                }
                requestBean.setPassword(val1);
                break;
            // Type 6 reads the old password from et1, the new one from etAuthName and its
            // confirmation from etAuthCode; the new one must be exactly six characters and equal
            // the confirmation.
            case 6:
                if(TextUtils.isEmpty(val1)){
                    T.showToast(mContext, "请输入旧的支付密码");
                    return;
                }
                if(TextUtils.isEmpty(val2)){
                    T.showToast(mContext, "请输入新的支付密码");
                    return;
                }
                if(val2.length() != 6){
                    T.showToast(mContext, "支付密码必须为6位");
                    return;
                }
                if(!val2.equals(val3)){
                    T.showToast(mContext, "两次输入密码不一致");
                    return;
                }
                requestBean.setNew_password(val2);
                requestBean.setOld_password(val1);
            default:
                break;
        }


        // The JSON body goes into one builder, and that same instance supplies both the key given
        // to the callback and the params posted below.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<ResultBean> callback = new HttpCallbackDecode<ResultBean>(BindSomethingActivity.this, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data) {

            }

            // The server message is always shown; the activity closes only on code "200", so any
            // other code leaves the input on screen for another try.
            @Override
            public void onDataSuccess(ResultBean data, String code, String msg) {
                T.showToast(BindSomethingActivity.this.mContext, msg);
                if("200".equals(code)){
                    BindSomethingActivity.this.finish();
                }
            }
        };
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(true);
        // The request runs asynchronously, so submit returns before the response arrives and the
        // result is handled only in the callback.
        RxVolley.post(AppApi.getUrl(apiPath), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Entry point for callers; type should be a value that setupByType handles, because the same
     * number also drives the checks in submit.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, BindSomethingActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.btn_ok})
    public void onClick(View view) {
        // The back arrow closes without sending anything; OK runs submit, which may stop early
        // with a toast.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.btn_ok:
                submit();
                break;
            default:
                break;
        }
    }
}
