/*
 * Lists recommended games page by page in a pull-to-refresh container: an UltraRefreshLayout wraps
 * the PtrClassicFrameLayout and owns a RecommandAdapter. initViews registers this fragment as the
 * refresh listener but starts no load itself. getPageData asks "game/list" for page-sized chunks
 * of recommended games and passes the results into the adapter's own data list through
 * resultLoadData.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RecommandAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.UltraRefreshLayout;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class RecommendFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrRefresh)
    PtrClassicFrameLayout ptrRefresh;
    RecommandAdapter adapter;
    BaseRefreshLayout refreshLayout;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rec);
        initViews();
    }

    private void initViews() {
        refreshLayout = new UltraRefreshLayout(ptrRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new RecommandAdapter();
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
    }


    @Override
    public void getPageData(final int pageIndex) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("page", pageIndex);
        // Page size 20 must match the 20.0 divisor used for the page count below.
        params.put("offset", 20);
        // Marks the request as recommended games only.
        params.put("remd", 2);
        // showDialog(false) sends the request without the loading dialog shown by the other
        // fragments.
        NetRequest.request(this).setParams(params).showDialog(false).execute(AppApi.getUrl("game/list"),
                new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList data) {
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            // The page count is the total rounded up: a count of 45 gives 45 /
                            // 20.0 = 2.25, so 3 pages, and a count of 0 gives 0.
                            int pageCount = (int) Math.ceil(data.getData().getCount() / 20.0);
                            refreshLayout.resultLoadData(adapter.getData(), data.getData().getList(), pageCount);
                        } else {
                            // A missing payload or list adds nothing and reports pageIndex - 1 as
                            // the page count.
                            refreshLayout.resultLoadData(adapter.getData(), new ArrayList<GameBean>(), pageIndex - 1);
                        }
                    }

                    @Override
                    public void onJsonResult(int code, String msg, String data) {
                        // A server-reported error and a transport failure both report null data
                        // and a null page count.
                        refreshLayout.resultLoadData(adapter.getData(), null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        refreshLayout.resultLoadData(adapter.getData(), null, null);
                    }
                });
    }
}
