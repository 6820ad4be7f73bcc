/*
 * Shows points-shop goods in a two-column grid, loaded 20 per page from "goods/list". The "TYPE"
 * argument read in onCreate sets the is_real request filter and the display mode of
 * ScoreShopViewProvider. initViews attaches an adapter over the shared items list to an
 * MVCSwipeRefreshHelper, with this fragment as its listener, and calls refresh. Each response then
 * reaches the helper through resultLoadData in getPageData.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.Goods;
import com.quasanex.app.huov7.model.ScoreShopBeanList;
import com.quasanex.app.huov7.provider.ScoreShopViewProvider;
import com.quasanex.app.huov8.view.widget.RecyDecoration;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 积分商城商品
 */
public class ScoreShopFragmentYY extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swRefresh;
    private Items items = new Items();
    private int type;
    private MultiTypeAdapter adapter;
    BaseRefreshLayout refreshLayout;

    public static ScoreShopFragmentYY newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        ScoreShopFragmentYY fragment = new ScoreShopFragmentYY();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so the fragment has to be created through newInstance.
        type = getArguments().getInt("TYPE");

    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_common);
        initViews();
    }


    private void initViews() {
        refreshLayout = new MVCSwipeRefreshHelper(swRefresh);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider));
        adapter = new MultiTypeAdapter(items);
        adapter.register(Goods.class, new ScoreShopViewProvider(type));
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load once the adapter and listener are set.
        refreshLayout.refresh();
    }


    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("goods/list");
        params.put("page", page);
        params.put("offset", 20);
        // The filter is numbered from 1, so type 0 sends is_real 1 and type 1 sends is_real 2.
        params.put("is_real", type + 1);
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl("goods/list"),
                new HttpJsonCallBackDialog<ScoreShopBeanList>() {
                    @Override
                    public void onDataSuccess(ScoreShopBeanList result) {
                        // Only the payload is checked here, so a null list inside it is passed to
                        // the helper as-is.
                        if (result != null && result.getData() != null) {
                            // The total is rounded up to whole pages: a count of 30 gives 30 /
                            // 20.0 = 1.5, so 2 pages.
                            int pagecount = (int) Math.ceil(result.getData().getCount() / 20.0);
                            refreshLayout.resultLoadData(items, result.getData().getList(), pagecount);
                        } else {
                            // A missing payload adds nothing and reports a null page count.
                            refreshLayout.resultLoadData(items, new ArrayList(), null);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        // A failed request reports null data and a null page count.
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }
}
