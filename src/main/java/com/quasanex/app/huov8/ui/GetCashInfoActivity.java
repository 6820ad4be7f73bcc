/*
 * Shows the available balance again and gives links to the withdrawal record and the cash account
 * settings. onCreate binds the views and calls initTitle, which sets the same title texts as
 * GetCashActivity336 and starts one user/detail request. The callback writes the count into
 * tvAvailable. A failure with code 1002 sends the user to LoginActivityV1 and closes this screen.
 * onClick handles the back icon, the right title text (GetCashRecordActivity) and tv_account
 * (SettingCashAccountActivity).
 */
package com.quasanex.app.huov8.ui;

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
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.SettingCashAccountActivity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

public class GetCashInfoActivity extends ImmerseActivity {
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
    @BindView(R.id.tv_available)
    TextView tvAvailable;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_cash_info);
        ButterKnife.bind(this);

        initTitle();
    }

    private void initTitle() {
        tvTitleName.setText("提现");
        tvTitleRight.setText("提现记录");
        tvTitleRight.setVisibility(View.VISIBLE);
        // The balance is fetched only from onCreate, so returning from the record or account
        // screens does not refresh it.
        loadBalance();
    }

    private void loadBalance() {
        BaseRequestBean baseBean = new BaseRequestBean();
        final HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(baseBean));
        // The callback receives the auth key of the same builder whose params are posted below.
        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(mContext,build.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                showAvailable(data);
            }

            public void showAvailable(UserInfoResultBean data) {
                if(null != data){
                    // The empty-string prefix makes the count a String, so setText shows it as
                    // text and cannot mistake a number for a resource id.
                    tvAvailable.setText(""+data.getPtbcnt());
                }
            }

            @Override
            public void onFailure(String retCode, String retMsg) {
                // The base failure handling runs first; the 1002 check only adds a redirect after
                // it.
                super.onFailure(retCode, retMsg);
                // 1002: login required
                if("1002".equals(retCode)){
                    LoginActivityV1.start(GetCashInfoActivity.this.mContext);
                    // This screen is finished once login starts, so it is not on the back stack
                    // after login.
                    GetCashInfoActivity.this.finish();
                }
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                build.getHttpParams(),callback);
    }

    public static void start(Context context){
        Intent intent=new Intent(context,GetCashInfoActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight, R.id.tv_account, R.id.tv_all, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                GetCashRecordActivity.start(this);
                break;
            case R.id.tv_account:
                // SettingCashAccountActivity opens on top of this screen without finishing it, so
                // back returns here.
                SettingCashAccountActivity.start(mContext);
                break;
        }
    }
}
