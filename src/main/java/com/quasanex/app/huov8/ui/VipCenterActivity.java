/*
 * Shows a membership screen that fills its header with the current user's nickname, portrait and
 * membership badge from the user/detail endpoint, and lays out four fixed purchase options in a
 * three-column grid. As the page scrolls, the title bar fades from transparent to solid orange.
 * The price at the bottom follows SelectVipPayEvent posts, received only while the activity is
 * registered between onCreate and onDestroy. A server failure with code 1002 sends the user to
 * login instead.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.quasanex.app.huov8.event.SelectVipPayEvent;
import com.quasanex.app.huov8.model.VipCenterBean;
import com.quasanex.app.huov8.provider.VipPayItemAdapter;
import com.quasanex.app.huov8.view.MultiLineRadioGroup;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipCenterActivity extends ImmerseActivity {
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
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.iv_vip_status)
    ImageView ivVipStatus;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ptb_get)
    TextView tvPtbGet;
    @BindView(R.id.rb_zhifubao)
    RadioButton rbZhifubao;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.radio_group_pay)
    MultiLineRadioGroup radioGroupPay;
    @BindView(core.base.R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    List<String> titles = new ArrayList<>();
    private float offset = 0f;
    private float threshold = 30f;
    private boolean loaded = false;
    private LayoutInflater inflater;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // this destroyed activity and keep delivering events to its views.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onSelectPayEvent(SelectVipPayEvent event) {
        tvPayMoney.setText(""+event.value);
    }

    private void initView() {
        inflater = LayoutInflater.from(mContext);
        tvTitleName.setText("会员中心");
        // Starting transparent lets the scroll listener below fade the bar in, and loadUserInfo
        // only starts the request, so the header fills in later.
        huoSdkRlTitle.setBackgroundColor(Color.TRANSPARENT);
        loadUserInfo();

        // Fade the title bar in over the first 250px of scrolling
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= 250) {
                    // At scrollY 125 this gives (125 / 250) * 255 = 127.5, cast down to alpha 127,
                    // half opaque; 0 gives a fully transparent bar and 250 gives 255.
                    int alpha = (int) ((scrollY / 250f) * 255);
                    huoSdkRlTitle.setBackgroundColor(Color.argb(alpha, 255, 149, 0));
                } else {
                    // Past 250 the color is fixed at full opacity, so the alpha never exceeds 255
                    // however far the page scrolls.
                    huoSdkRlTitle.setBackgroundColor(Color.rgb(255, 149, 0));
                }
            }
        });

        // Three columns with four items puts the 12-month option alone on a second row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(manager);

        List<VipCenterBean> list = new ArrayList<>();
        list.add(new VipCenterBean("1个月", 20, 0));
        list.add(new VipCenterBean("3个月", 60, 0));
        list.add(new VipCenterBean("6个月", 120, 0));
        list.add(new VipCenterBean("12个月", 240, 2));

        VipPayItemAdapter adapter = new VipPayItemAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Posts an empty base request, serialized to JSON, to user/detail; the call is asynchronous,
     * so the header views keep their layout defaults until one of the callbacks below runs.
     */
    private void loadUserInfo() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpCallbackDecode<UserInfoResultBean> httpCallbackDecode = new HttpCallbackDecode<UserInfoResultBean>(mContext, build.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                onUserInfo(data);
            }

            public void onUserInfo(UserInfoResultBean userInfo){
                tvNickName.setText(userInfo.getNickname());
                GlideDisplay.display(ivHead, userInfo.getPortrait(), R.mipmap.ic_launcher);
                // The on badge appears only when is_vip equals exactly 2; any other value shows
                // the off badge.
                ivVipStatus.setImageResource(userInfo.getIs_vip() == 2 ? R.mipmap.vip_status_on : R.mipmap.vip_status_off);
            }

            @Override
            public void onFailure(String code, String msg) {
                // The base failure handling always runs first; only the code string 1002 also
                // opens the login screen and closes this activity, and any other code leaves the
                // page on its defaults.
                super.onFailure(code, msg);
                if ("1002".equals(code)) {
                    LoginActivityV1.start(VipCenterActivity.this.mContext);
                    VipCenterActivity.this.finish();
                }
            }
        };
        httpCallbackDecode.setShowTs(false);
        httpCallbackDecode.setLoadingCancel(false);
        httpCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), build.getHttpParams(), httpCallbackDecode);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VipCenterActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.ll_zhifubao, R.id.ll_weixin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.ll_zhifubao:
                rbZhifubao.setChecked(true);
                break;
            case R.id.ll_weixin:
                rbWx.setChecked(true);
                break;
        }
    }
}
