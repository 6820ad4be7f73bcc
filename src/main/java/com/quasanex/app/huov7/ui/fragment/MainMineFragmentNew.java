/*
 * Builds the personal page. It hides the back controls, paints the title bar in the app's main
 * color, and loads the user's coin and platform coin counts from user/detail into two text views.
 * Every row is a click target whose id in onClick picks the screen to start, passing the
 * fragment's context. refresh may be called from outside at any time: it does nothing until the
 * views are bound and ignores replies that arrive after they are released.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.share.ui.CoinRecordActivity;
import com.quasanex.app.huov7.share.ui.GoldExchangeActivity;
import com.quasanex.app.huov7.share.ui.MakeMoneyActivity;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.DownloadManagerActivity;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.MyGiftActivity;
import com.quasanex.app.huov7.ui.RewardActivity;
import com.quasanex.app.huov7.ui.ScoreShopActivityYY;
import com.quasanex.app.huov7.util.AppMainColorUtil;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.quasanex.app.huov8.ui.DoTaskActivity;
import com.quasanex.app.huov8.ui.GameAccountListActivity;
import com.quasanex.app.huov8.ui.GetCashActivity336;
import com.quasanex.app.huov8.ui.VipCenterActivity;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpNoLoginCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

/**
 * The "mine" page: the user's coins and platform coins, and one row per personal screen.
 */
public class MainMineFragmentNew extends AutoLazyFragment {

    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_mine_coin)
    TextView tvMineCoin;
    @BindView(R.id.tv_mine_ptb)
    TextView tvMinePtb;

    /**
     * Runs when the page is first shown. The layout must be set before the bound fields are used
     * on the lines that follow.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_mine_new);
        tvTitleName.setText("我的");
        ivTitleLeft.setVisibility(View.GONE);
        // The back text is looked up inside the title bar because it has no bound field.
        huoSdkRlTitle.findViewById(R.id.tv_titleBack).setVisibility(View.GONE);
        huoSdkRlTitle.setBackgroundColor(AppMainColorUtil.getInstance().getMainColor());
        // The views are in place by now, so refresh's guard lets the first balance request go.
        refresh();
    }

    /**
     * Reloads the user's balances. Before the page has its views the first load is still to come.
     */
    public void refresh() {
        // tvMineCoin is null before binding and again after unbind clears it, so this one guard
        // covers both cases.
        if (tvMineCoin == null) {
            return;
        }
        // An empty BaseRequestBean is sent. HttpParamsBuild turns its JSON into both the post
        // params and the auth key handed to the callback.
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpNoLoginCallbackDecode<UserInfoResultBean> callback = new HttpNoLoginCallbackDecode<UserInfoResultBean>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(UserInfoResultBean data) {
                // The reply can arrive after the views are released. Checking tvMineCoin also
                // covers tvMinePtb, since both are bound and cleared together.
                if (tvMineCoin != null) {
                    // Joining with "" turns the value into a String, so setText shows it as text
                    // whatever its type and never reads a number as a resource id.
                    tvMineCoin.setText("" + data.getMyintegral());
                    tvMinePtb.setText("" + data.getPtbcnt());
                }
            }
        };
        // The refresh is silent: no toast and no loading indicator.
        callback.setShowTs(false);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"), httpParamsBuild.getHttpParams(), callback);
    }

    /**
     * Each bound row id starts exactly one screen, and no case returns a result to this page.
     */
    @OnClick({R.id.tv_mine_reward, R.id.tv_mine_score_shop, R.id.tv_mine_task, R.id.tv_mine_vip, R.id.tv_mine_make_money, R.id.tv_mine_get_cash, R.id.tv_mine_coin_record, R.id.tv_mine_gold_exchange, R.id.tv_mine_account_manage, R.id.tv_mine_buy, R.id.tv_mine_favor, R.id.tv_mine_game_account, R.id.tv_mine_gift, R.id.tv_mine_download, R.id.tv_mine_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_reward:
                RewardActivity.start(context);
                break;
            case R.id.tv_mine_score_shop:
                ScoreShopActivityYY.launch(context);
                break;
            case R.id.tv_mine_task:
                DoTaskActivity.start(context);
                break;
            case R.id.tv_mine_vip:
                VipCenterActivity.start(context);
                break;
            case R.id.tv_mine_make_money:
                MakeMoneyActivity.start(context);
                break;
            case R.id.tv_mine_get_cash:
                GetCashActivity336.start(context);
                break;
            case R.id.tv_mine_coin_record:
                CoinRecordActivity.start(context);
                break;
            case R.id.tv_mine_gold_exchange:
                GoldExchangeActivity.start(context);
                break;
            case R.id.tv_mine_account_manage:
                AccountManageActivity.start(context);
                break;
            // Both rows open AccountListActivity, differing in the first argument ("buy" or
            // "favor") and the title, with an empty last argument.
            case R.id.tv_mine_buy:
                AccountListActivity.start(context, "buy", "我买的号", "");
                break;
            case R.id.tv_mine_favor:
                AccountListActivity.start(context, "favor", "我的关注", "");
                break;
            case R.id.tv_mine_game_account:
                GameAccountListActivity.start(context, "账号交易", "");
                break;
            case R.id.tv_mine_gift:
                MyGiftActivity.start(context);
                break;
            case R.id.tv_mine_download:
                DownloadManagerActivity.start(context);
                break;
            // The login row opens LoginActivityV1 from this page like any other row.
            case R.id.tv_mine_login:
                LoginActivityV1.start(context);
                break;
            default:
                break;
        }
    }
}
