/*
 * Shows the user's available balance, read once from user/detail when the screen is created and
 * not again on resume. onCreate binds the views and calls initTitle, which sets the title texts,
 * shows the right title text, and starts the balance request. If that request fails with code
 * 1002, the screen opens LoginActivityV1 and closes itself. The OK button opens
 * GetCashInfoActivity and the right title text opens GetCashRecordActivity. Neither click finishes
 * this screen, so back returns here.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

public class GetCashActivity336 extends ImmerseActivity {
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
    @BindView(R.id.btn_ok)
    Button btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_cash336);
        ButterKnife.bind(this);

        initTitle();
    }

    private void initTitle() {
        tvTitleName.setText("提现");
        tvTitleRight.setText("提现记录");
        tvTitleRight.setVisibility(View.VISIBLE);
        loadBalance();
    }

    private void loadBalance() {
        BaseRequestBean baseBean = new BaseRequestBean();
        final HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(baseBean));
        // The callback is built with this request's auth key, taken from the same builder whose
        // params are posted below.
        HttpCallbackDecode<UserInfoResultBean> callback = new HttpCallbackDecode<UserInfoResultBean>(mContext,build.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                showAvailable(data);
            }

            public void showAvailable(UserInfoResultBean data) {
                if(null != data){
                    // Prefixing an empty string turns the count into a String, so setText treats
                    // it as text and never as a resource id, whatever numeric type getPtbcnt
                    // returns.
                    tvAvailable.setText(""+data.getPtbcnt());
                }
            }

            @Override
            public void onFailure(String retCode, String retMsg) {
                // super.onFailure runs before the 1002 check, so the login redirect comes in
                // addition to the base failure handling, not instead of it.
                super.onFailure(retCode, retMsg);
                // 1002: login required
                if("1002".equals(retCode)){
                    LoginActivityV1.start(GetCashActivity336.this.mContext);
                    // Finishing after starting login leaves no copy of this screen underneath, so
                    // it must be opened again to show the balance.
                    GetCashActivity336.this.finish();
                }
            }
        };
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                build.getHttpParams(),callback);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GetCashActivity336.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                // The record screen opens on top of this one; the balance shown here stays as
                // first loaded when the user comes back.
                GetCashRecordActivity.start(this);
                break;
            case R.id.btn_ok:
                GetCashInfoActivity.start(mContext);
                break;
        }
    }
}
