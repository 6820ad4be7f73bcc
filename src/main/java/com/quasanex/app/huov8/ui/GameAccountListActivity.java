/*
 * Lists GameBean entries for one type id in a pull-to-refresh list that loads page by page. start
 * puts a title and a type id into the intent. init reads them, wraps the SwipeRefreshLayout in an
 * MVCSwipeRefreshHelper, attaches the adapter and this activity as AdvRefreshListener, and calls
 * refresh. getPageData is the listener callback that takes a page number and requests that page.
 * Each of its three result paths reports back through resultLoadData with the shared items list.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.provider.DealUsePlayViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GameAccountListActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Not bound by ButterKnife; init creates it around swrefresh, so it is null until init runs.
     */
    BaseRefreshLayout refreshLayout;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    private MultiTypeAdapter adapter;
    private Items items = new Items();
    /**
     * Read once in init from the "typeid" extra and sent with every page request; it is null if
     * the intent lacks that extra.
     */
    private String typeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        tvTitleName.setText(getIntent().getStringExtra("title"));
        typeId = getIntent().getStringExtra("typeid");
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //数据绑定
        adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new DealUsePlayViewProvider());
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // refresh is called last, once the adapter and listener are in place.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {

        HttpParams httpParams = AppApi.getCommonHttpParams("deal/account/game_list");

        httpParams.put("typeid", typeId);
        httpParams.put("page", page);
        // The page size of 20 here and the 20.0 divisor below must stay equal, or the computed
        // page count will not match the rows returned per page.
        httpParams.put("offset", 20);

        NetRequest.request(this).setParams(httpParams).execute(AppApi.getUrl("deal/account/game_list"), new HttpJsonCallBackDialog<MyGameBean>() {
            @Override
            public void onDataSuccess(MyGameBean resultBean) {
                if (resultBean != null && resultBean.getData() != null && resultBean.getData().getList() != null) {
                    // Dividing by 20.0 makes this floating-point division, so a partial last page
                    // counts. For example, a count of 45 gives 2.25, which rounds up to 3 pages;
                    // 40 gives exactly 2; 0 gives 0.
                    int totalPage = (int) Math.ceil(resultBean.getData().getCount() / 20.0);
                    refreshLayout.resultLoadData(items, resultBean.getData().getList(), totalPage);
                } else {
                    // A response without a list reports an empty page and page - 1 as the total,
                    // so a request for page 3 reports a total of 2, below the page just asked for.
                    refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                }
            }

            @Override
            public void onJsonResult(int errCode, String msg, String json) {
                // Both a non-success JSON result and a network failure pass a null list and a null
                // total, unlike the empty-list case, which passes numbers.
                refreshLayout.resultLoadData(items, null, null);
            }

            @Override
            public void onFailure(int errCode, String msg, String json) {
                refreshLayout.resultLoadData(items, null, null);
            }
        });
    }

    public static void start(Context context, String title, String id) {
        Intent intent = new Intent(context, GameAccountListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("typeid", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft, R.id.tv_titleRight})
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
