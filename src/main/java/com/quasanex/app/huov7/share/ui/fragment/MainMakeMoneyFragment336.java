/*
 * Drives a screen that shows the user's coin and income totals, a share-rule text and a ranking
 * list, and lets the user share an invite, open cash withdrawal or open the service page. Each
 * time the fragment starts it sends three independent requests: share detail fills shareData and
 * the rule text, user detail fills the two totals, and the rank list refills items in place for
 * the adapter built in setupViews. An invite share can only begin once shareData has arrived, and
 * a completed share is reported back to the server with its share id.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.RankBeanList;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.quasanex.app.huov7.ui.LoginActivityV1;
import com.quasanex.app.huov7.ui.MainActivity;
import com.quasanex.app.huov7.ui.ServiceActivity;
import com.quasanex.app.huov8.model.RankBean;
import com.quasanex.app.huov8.provider.InviteRankProvider;
import com.quasanex.app.huov8.ui.GetCashActivity336;
import com.game.sdk.SdkConstant;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;

import java.util.HashMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MainMakeMoneyFragment336 extends AutoLazyFragment {
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_reward_hint)
    TextView tvRewardHint;
    @BindView(R.id.iv_invite)
    ImageView ivInvite;
    @BindView(R.id.iv_get_cash)
    ImageView ivGetCash;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    private MultiTypeAdapter adapter;
    /**
     * The adapter is built over this same Items instance, so list updates must clear and refill it
     * in place and then notify; assigning a new Items here would leave the adapter showing the old
     * list.
     */
    Items items = new Items();


    public static MainMakeMoneyFragment336 newInstance() {
        return new MainMakeMoneyFragment336();
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_main_make_money336);
        setupViews();
    }

    /**
     * Runs on every lazy start, so all three requests are sent again each time and their callbacks
     * may arrive in any order.
     */
    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
        loadShareDetail();
        loadUserInfo();
        loadRankList();
    }

    private void loadRankList() {
        // The list request uses fixed values: page 1, offset 10 and type "3", so only that first
        // slice of the ranking is ever loaded.
        HttpParams params = AppApi.getCommonHttpParams("rank/share");
        params.put("page", 1);
        params.put("offset", 10);
        params.put("type", "3");
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("rank/share"), new HttpJsonCallBackDialog<RankBeanList>() {
                    @Override
                    public void onDataSuccess(RankBeanList result) {
                        // A missing result, data or list returns early, leaving whatever rows were
                        // shown before.
                        if (result == null || result.getData() == null || result.getData().getList() == null) {
                            return;
                        }
                        items.clear();
                        items.addAll(result.getData().getList());
                        // Uses adapter, which setupViews creates, so this callback relies on the
                        // view setup having run before the response arrives.
                        adapter.notifyDataSetChanged();
                    }

                    // These overrides have empty bodies and do not call super, so the dialog
                    // callback's default handling does not run and a failed load is silent.
                    @Override
                    public void onJsonResult(int code, String strMsg, String rawJson) {

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String rawJson) {

                    }
                });
    }

    private void setupViews() {
        // The minimum height is the device height less a 52dp header converted to pixels, so the
        // root fills the screen below that header even when the list is short.
        int headHeight = BaseAppUtil.dip2px(context, 52.0F);
        ll_root.setMinimumHeight(BaseAppUtil.getDeviceHeight(context) - headHeight);//让内容充满整个屏幕
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new MultiTypeAdapter(items);
        adapter.register(RankBean.class, new InviteRankProvider());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends an empty BaseRequestBean as JSON; the callback is built with the auth key from the
     * same HttpParamsBuild, which it uses when handling the response.
     */
    public void loadUserInfo() {
        BaseRequestBean baseBean = new BaseRequestBean();
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseBean));
        HttpCallbackDecode<UserInfoResultBean> infoCallbackDecode =
                new HttpCallbackDecode<UserInfoResultBean>(
                        getActivity(), httpParamsBuild.getAuthkey()) {

                    @Override
                    public void onDataSuccess(UserInfoResultBean data) {
                        showUserInfo(data);
                    }

                    // Null data leaves both totals showing their previous text.
                    public void showUserInfo(UserInfoResultBean data) {
                        if (data != null) {
                            tvCoin.setText("" + data.getMyintegral());
                            tvIncome.setText("" + data.getRedpacketcnt());
                        }
                    }

                    @Override
                    public void onFailure(String code, String strMsg) {
                        // Only code "1002" gives feedback, a short login-prompt toast; every other
                        // failure code is ignored.
                        if (code.equals("1002")) {
                            Toast.makeText(MainMakeMoneyFragment336.this.getContext(), "请先登录账号后再分享!",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }


                };
        // Turns off the callback's toast and loading dialog, so this request runs without visible
        // UI unless the 1002 branch fires.
        infoCallbackDecode.setShowTs(false);
        infoCallbackDecode.setLoadingCancel(false);
        infoCallbackDecode.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("user/detail"),
                httpParamsBuild.getHttpParams(), infoCallbackDecode);
    }

    /**
     * Does nothing until share detail has loaded; the rule text is parsed as HTML before display.
     */
    public void showShareRule() {
        if (shareData != null) {
            tvRule.setText(Html.fromHtml(shareData.getShare_rule_info()));
        }
    }

    /**
     * Null until loadShareDetail succeeds; the invite click checks it, and shareInvite and its
     * completion callback read it.
     */
    ShareResultBean.DateBean shareData;

    private void loadShareDetail() {
        HttpParams params = AppApi.getCommonHttpParams("share/detail");
        // The game id comes from SdkConstant.HS_APPID, so the share detail fetched is the one for
        // that configured id.
        params.put("gameid", SdkConstant.HS_APPID);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("share/detail"), new HttpJsonCallBackDialog<ShareResultBean>() {
                    @Override
                    public void onDataSuccess(ShareResultBean result) {
                        // The field is only replaced on a non-null result, so a later empty
                        // response keeps the earlier share data.
                        if (result != null && result.getData() != null) {
                            shareData = result.getData();
                            showShareRule();
                        }
                    }

                    @Override
                    public void onJsonResult(int code, String strMsg, String rawJson) {
                        // On code 1002 this starts MainActivity with 0 and then opens
                        // LoginActivityV1. Every other code goes to the default handling.
                        if (code == 1002) {
                            MainActivity.start(MainMakeMoneyFragment336.this.getContext(), 0);
                            LoginActivityV1.start(MainMakeMoneyFragment336.this.getContext());
                        } else {
                            super.onJsonResult(code, strMsg, rawJson);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String rawJson) {
                        super.onFailure(errorNo, strMsg, rawJson);
                    }
                });
    }


    /**
     * tv_rule is bound here but has no case below, so its click falls to the default branch and
     * does nothing.
     */
    @OnClick({R.id.iv_invite, R.id.iv_get_cash, R.id.tv_rule, R.id.iv_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_invite:
                // Blocks sharing with a toast until share detail has loaded, because shareInvite
                // reads every share field from shareData.
                if (shareData == null) {
                    T.show(context, "分享失败，请稍后再试");
                    return;
                }
                shareInvite();
                break;
            case R.id.iv_get_cash:
                GetCashActivity336.start(context);
                break;
            case R.id.iv_service:
                ServiceActivity.start(context);
                break;
            default:
                break;
        }
    }

    /**
     * The same share URL is used for both url and titleUrl, and the app launcher icon is the share
     * image.
     */
    private void shareInvite() {
        ShareDataEvent e = new ShareDataEvent();
        e.shareText = shareData.getSharetext();
        e.title = shareData.getTitle();
        e.url = shareData.getUrl();
        e.titleUrl = shareData.getUrl();
        e.iconResId = R.mipmap.ic_launcher;
        // The share source label is set statically on ShareUtil before the share starts, not
        // passed with this event.
        ShareUtil.setShareSource("邀请好友");
        ShareUtil shareUtil = new ShareUtil();
        shareUtil.share(getHostActivity(), e, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                L.debug(TAG, "分享成功！：" + hashMap);
                // Reads shareData when the share completes, so if a restart replaced shareData
                // during the share, the id reported is the newer one.
                notifyShare(shareData.getShareid());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.debug(TAG, "失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.debug(TAG, "取消！");
            }
        });
    }

    /**
     * Reports a completed share by its id; all three callbacks are empty and skip super, so
     * neither the outcome nor any error reaches the user.
     */
    private void notifyShare(String shareid) {
        HttpParams params = AppApi.getCommonHttpParams("share/notify");
        params.put("shareid", shareid);
        NetRequest.request(this)
                .setParams(params)
                .execute(AppApi.getUrl("share/notify"), new HttpJsonCallBackDialog<ShareResultBean>() {
                    @Override
                    public void onDataSuccess(ShareResultBean result) {

                    }

                    @Override
                    public void onJsonResult(int code, String strMsg, String rawJson) {

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String rawJson) {

                    }
                });
    }


}
