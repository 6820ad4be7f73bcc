/*
 * Shows the user's coin-spending records in a list driven by a swipe-refresh helper.
 * onCreateViewLazy builds the layout, gives the adapter to the helper and registers this fragment
 * as its listener, so the helper calls getPageData for each page it needs. Each reply is handed
 * back through resultLoadData together with the adapter's current list and a page count that marks
 * whether more pages may exist; error and failure replies pass null for both.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;
import com.quasanex.app.huov7.share.adapter.CoinSpendListRcyAadapter;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

/**
 * Paged list of the user's coin spending (integral/spend_list), ten records a page.
 */
public class CoinFragment extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swRefresh;
    private CoinSpendListRcyAadapter adapter;
    /**
     * Shared by setup and the network callbacks, which report every page result through it.
     */
    BaseRefreshLayout refreshLayout;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_common);
        // The helper wraps swRefresh and drives paging from here on through the listener set
        // below.
        refreshLayout = new MVCSwipeRefreshHelper(swRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CoinSpendListRcyAadapter();
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load only after the adapter and listener are both in place.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("integral/spend_list");
        params.put("page", page);
        // The page size; it must match the 10 tested when computing pageCount below.
        params.put("offset", 10);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("integral/spend_list"), new HttpJsonCallBackDialog<CoinRecordListBean>() {
            @Override
            public void onDataSuccess(CoinRecordListBean bean) {
                if (bean != null && bean.getData() != null) {
                    // The reply has no total: a full page of 10 means another page may follow.
                    int pageCount = bean.getData().size() < 10 ? page : page + 1;
                    // Example: page 3 returning 10 rows gives pageCount 4, leaving room for a next
                    // page; returning 7 rows gives 3, equal to the page just loaded.
                    refreshLayout.resultLoadData(adapter.getData(), bean.getData(), pageCount);
                } else {
                    // A null reply or list counts as an empty page, and page - 1 is given as the
                    // count, so the requested page is not counted; on page 1 that is 0.
                    refreshLayout.resultLoadData(adapter.getData(), new ArrayList<CoinRecordListBean.DataBean>(), page - 1);
                }
            }

            @Override
            public void onJsonResult(int code, String msg, String json) {
                super.onJsonResult(code, msg, json);
                refreshLayout.resultLoadData(adapter.getData(), null, null);
            }

            @Override
            public void onFailure(int errorNo, String msg, String json) {
                super.onFailure(errorNo, msg, json);
                // Same report as above, so a network failure and an error reply end the same way.
                refreshLayout.resultLoadData(adapter.getData(), null, null);
            }
        });
    }
}
