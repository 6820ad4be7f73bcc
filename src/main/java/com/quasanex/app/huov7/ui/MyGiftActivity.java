/*
 * Shows the user's prize list, 20 a page, from roulette/my_prize. onCreate builds a
 * MultiTypeAdapter over the shared items list and hands it to a swipe-refresh helper whose
 * listener is this activity, so each page the helper needs arrives in getPageData. That method
 * serialises the page request to JSON, builds signed params, and posts; the decode callback gives
 * the list back to the helper along with a page count taken from the reply's total.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.MyPrizeList;
import com.quasanex.app.huov7.provider.MyGiftListItemViewProvider;
import com.quasanex.app.huov8.model.CommPageRequstBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 我的奖品: the roulette prizes, pages of roulette/my_prize.
 */
public class MyGiftActivity extends ImmerseActivity implements AdvRefreshListener {

    /**
     * The same list backs the adapter and is given to every resultLoadData call, so the helper's
     * updates are what the adapter shows.
     */
    private Items items = new Items();
    private BaseRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gift);
        ((TextView) findViewById(R.id.tv_titleName)).setText("我的奖品");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Wraps the swipe layout; from here on paging runs through this helper.
        refreshLayout = new MVCSwipeRefreshHelper(findViewById(R.id.swipe_refresh));
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Only ListBean items render; the provider also gets the refresh helper.
        adapter.register(MyPrizeList.ListBean.class, new MyGiftListItemViewProvider(refreshLayout));
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(int page) {
        CommPageRequstBean bean = new CommPageRequstBean();
        bean.setPage(page);
        // Page size; it must match the 20.0 in the page-count division below.
        bean.setOffset(20);
        // The request JSON goes through HttpParamsBuild, and its authkey is handed to the callback
        // so the reply is decoded with the same key.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<MyPrizeList> callback = new HttpCallbackDecode<MyPrizeList>(mContext, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(MyPrizeList data) {
                if (data != null && data.getList() != null) {
                    // Dividing by 20.0 keeps the fraction: a count of 45 gives 2.25, rounded up to
                    // 3 pages; integer division would give 2 and lose the last 5 prizes. A count
                    // of 0 gives 0.
                    refreshLayout.resultLoadData(items, data.getList(), (int) Math.ceil(data.getCount() / 20.0));
                } else {
                    // An empty raw list with a null count when the reply has no list.
                    refreshLayout.resultLoadData(items, new ArrayList(), null);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                // Null list and count after the base handling, so the helper still gets a result
                // for this page.
                refreshLayout.resultLoadData(items, null, null);
            }
        };
        // Loading UI stays off, since the swipe layout shows progress; setShowTs(true) and
        // setLoadingCancel(false) are fixed here.
        callback.setShowTs(true);
        callback.setLoadingCancel(false);
        callback.setShowLoading(false);
        // Posted as form params to roulette/my_prize; the callback carries the result back.
        RxVolley.post(AppApi.getUrl("roulette/my_prize"), httpParamsBuild.getHttpParams(), callback);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyGiftActivity.class));
    }
}
