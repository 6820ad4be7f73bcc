/*
 * Shows a paged, pull-to-refresh list of ShopListBean.DataBean.ListBean rows. onCreate binds the
 * views and calls setupView. setupView reads the title, gameid and type extras, registers one row
 * provider for the type, and starts a refresh through MVCSwipeRefreshHelper, which calls
 * getPageData with a page number. For "normal", getPageData sends a form request to
 * deal/account/list. Otherwise it posts a JSON-built body to buy_list or collect_list. Every
 * outcome reports back through refreshHelper.resultLoadData with the shared items list. start
 * packs the three extras that setupView reads.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brioal.adtextviewlib.util.SizeUtil;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.CommPageRequstBean;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.app.huov8.provider.DealNewFavorItemViewProvider;
import com.quasanex.app.huov8.provider.DealNewSaleItemViewProvider;
import com.quasanex.app.huov8.provider.MineBuyItemProvider;
import com.quasanex.app.huov8.view.widget.RecyDecoration;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Paged list of deal accounts. The "type" extra picks both the row provider in setupView and the
 * endpoint in getPageData, and the two must agree.
 */
public class AccountListActivity extends ImmerseActivity implements AdvRefreshListener {
    /**
     * These views are assigned by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This is created in setupView before the first refresh, and every getPageData callback
     * reports through it. The favor provider also receives it.
     */
    BaseRefreshLayout refreshHelper;
    private MultiTypeAdapter adapter;
    /**
     * The same Items instance is given to the adapter and to every resultLoadData call, so the
     * helper fills the list the adapter displays.
     */
    private Items items = new Items();
    /**
     * setupView overwrites this with the gameid extra, which may be null. getPageData checks it
     * with TextUtils.isEmpty, so null and empty both leave gameid out of the request.
     */
    private String gameId = "";//我买的没有
    /**
     * This default is always replaced in setupView by the type extra, which may be null.
     */
    private String type = "normal";//normal,favor（关注）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        // Binding must come before setupView, which writes to the bound title and list views.
        ButterKnife.bind(this);
        setupView();
    }

    private void setupView() {
        tvTitleName.setText(getIntent().getStringExtra("title"));
        gameId = getIntent().getStringExtra("gameid");
        // A missing "type" extra gives null, which matches no name here. It falls to the last
        // branches: MineBuyItemProvider below and the collect_list endpoint in getPageData.
        type = getIntent().getStringExtra("type");

        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The divider spacing is 16dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider, SizeUtil.dp2px(this, 16)));

        adapter = new MultiTypeAdapter(items);
        if ("normal".equals(type)) {
            adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewSaleItemViewProvider(false));
        } else if ("favor".equals(type)) {
            adapter.register(ShopListBean.DataBean.ListBean.class, new DealNewFavorItemViewProvider(refreshHelper));
        } else {
            adapter.register(ShopListBean.DataBean.ListBean.class, new MineBuyItemProvider());
        }
        // Adapter and listener are set before refresh, so any load it starts fills items and
        // reaches getPageData.
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.refresh();
    }


    @Override
    public void getPageData(final int page) {

        if ("normal".equals(type)) {
            // The same path serves both as the key for the common params and as the request URL
            // below.
            HttpParams params = AppApi.getCommonHttpParams("deal/account/list");
            params.put("page", page);
            // The page size of 10 here matches the 10.0 divisor used for maxPage; changing one
            // without the other gives a wrong page count.
            params.put("offset", 10);
            if (!TextUtils.isEmpty(gameId)) {
                params.put("gameid", gameId);
            }
            NetRequest.request(this)
                    .setParams(params).execute(AppApi.getUrl("deal/account/list"), new HttpJsonCallBackDialog<ShopListBean>() {
                @Override
                public void onDataSuccess(ShopListBean result) {
                    if (result != null && result.getData() != null && result.getData().getList() != null) {
                        // Dividing by 10.0 keeps the fraction for ceil. For example, a count of 25
                        // gives ceil(2.5) = 3 pages, while integer division would give 2. A count
                        // of 0 gives 0.
                        int maxPage = (int) (Math.ceil(result.getData().getCount() / 10.0));
                        refreshHelper.resultLoadData(items, result.getData().getList(), maxPage);
                    } else {
                        // A missing list is reported as an empty page with page - 1 as the last
                        // page. For example, page 3 reports 2, so the requested page lies past the
                        // reported end.
                        refreshHelper.resultLoadData(items, new ArrayList<ShopListBean.DataBean.ListBean>(), page - 1);
                    }
                }

                @Override
                public void onJsonResult(int code, String msg, String json) {
                    // Both non-data outcomes pass a null list and a null page count, leaving the
                    // helper to handle the failed load.
                    refreshHelper.resultLoadData(items, null, null);
                }

                @Override
                public void onFailure(int errorNo, String msg, String json) {
                    refreshHelper.resultLoadData(items, null, null);
                }
            });
        } else {
            // Only "buy" selects buy_list. "favor", null and any other value besides "normal" go
            // to collect_list.
            String url = "buy".equals(type) ? "deal/account/buy_list" : "deal/account/collect_list";
            // This branch sends only page and offset, serialized as JSON, so gameid is not used
            // here.
            CommPageRequstBean commPageRequstBean = new CommPageRequstBean();
            commPageRequstBean.setPage(page);
            commPageRequstBean.setOffset(10);
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(commPageRequstBean));
            // The callback gets the auth key of the same HttpParamsBuild that built the request,
            // for decoding the reply.
            HttpCallbackDecode<ShopListBean.DataBean> callback = new HttpCallbackDecode<ShopListBean.DataBean>(mContext, httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(ShopListBean.DataBean data) {
                }

                @Override
                public void onDataSuccess(ShopListBean.DataBean object, String code, String msg) {
                    super.onDataSuccess(object, code, msg);
                    // An empty list takes the same path as a null object: an empty page with page
                    // - 1 as the last page.
                    if (object != null && object.getList().size() > 0) {

                        // Same formula as the other branch: a count of 10 gives exactly 1 page,
                        // and a count of 11 gives 2.
                        int maxPage = (int) (Math.ceil(object.getCount() / 10.0));

                        refreshHelper.resultLoadData(items, object.getList(), maxPage);
                    } else {
                        refreshHelper.resultLoadData(items, new ArrayList<ShopListBean.DataBean.ListBean>(), page - 1);
                    }
                }

                @Override
                public void onFailure(String errno, String strMsg) {
                    // The error is logged, then reported with nulls, the same way as the failures
                    // in the other branch.
                    L.e(TAG, errno + " " + strMsg);
                    refreshHelper.resultLoadData(items, null, null);
                }
            };
            callback.setShowTs(true);
            callback.setLoadingCancel(false);
            callback.setShowLoading(false);
            // This is a POST to the chosen path with the params built from the JSON body. The
            // callback's flags above must be set before this call.
            RxVolley.post(AppApi.getUrl(url), httpParamsBuild.getHttpParams(), callback);
        }
    }

    /**
     * Any argument may be null. A null type sends setupView and getPageData to their fallback
     * branches.
     */
    public static void start(Context context, String type, String title, String gameId) {
        Intent intent = new Intent(context, AccountListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("gameid", gameId);
        context.startActivity(intent);
    }

    /**
     * Both title views handle a click the same way, by closing the activity.
     */
    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_titleRight:
                finish();
                break;
        }
    }
}
