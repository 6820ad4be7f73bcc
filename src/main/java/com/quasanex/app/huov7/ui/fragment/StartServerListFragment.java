/*
 * Loads and shows one server-opening list, chosen by the type argument. After inflating, it wraps
 * the SwipeRefreshLayout in an MVCSwipeRefreshHelper, gives it a MultiTypeAdapter that renders
 * StartServerGameBean rows from the shared items list, and starts a refresh. The helper calls
 * getPageData with a page number, which sends a game/list request and passes each outcome back
 * through resultLoadData together with items. The page count handed back is derived from the total
 * count using the same page size of 20 that the request sends.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.model.StartServerGameList;
import com.quasanex.app.huov7.provider.StartServerGameListProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

public class StartServerListFragment extends AutoLazyFragment implements AdvRefreshListener {

    private Items items = new Items();
    /**
     * Stays 1 only when there are no arguments; otherwise initViews overwrites it.
     */
    private int type = 1;

    /**
     * The type is stored in arguments so it is restored with the fragment, and is sent as
     * server_type.
     */
    public static StartServerListFragment newInstance(int type) {
        StartServerListFragment fragment = new StartServerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    BaseRefreshLayout refreshLayout;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A non-null bundle without the "type" key gives 0 here, not the default of 1.
            type = bundle.getInt("type");
        }
        // Built after view binding, since it wraps swrefresh; the request callbacks report results
        // through this field.
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());

        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(StartServerGameBean.class, new StartServerGameListProvider());

        refreshLayout.setAdapter(adapter);
        // The listener must be set before refresh so the first load reaches getPageData.
        refreshLayout.setAdvRefreshListener(this);
        refreshLayout.refresh();

    }

    @Override
    public void getPageData(int page) {

        HttpParams httpParams = AppApi.getCommonHttpParams("game/list");
        httpParams.put("page", page);
        // Page size of 20, which must match the 20.0 divisor used for the page count below.
        httpParams.put("offset", 20);
        // server is fixed at "2" for every tab; only server_type differs between them.
        httpParams.put("server", "2");
        httpParams.put("server_type", type);
        NetRequest.request(this)
                .setParams(httpParams)
                .execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<StartServerGameList>() {
                    @Override
                    public void onDataSuccess(StartServerGameList result) {
                        if (result != null && result.getData() != null && result.getData().getList() != null) {
                            // 每页 20 条，向上取整得到总页数
                            int totalPages = (int) Math.ceil(result.getData().getCount() / 20.0);
                            // For example a count of 45 gives 45 / 20.0 = 2.25, rounded up to 3
                            // pages; a count of 0 gives 0 pages.
                            refreshLayout.resultLoadData(items, result.getData().getList(), totalPages);

                        } else {
                            // Missing data is reported as an empty list with page - 1 as the
                            // total, so requesting page 1 reports 0 pages.
                            refreshLayout.resultLoadData(items, new ArrayList<StartServerGameBean>(), page - 1);
                        }
                    }

                    @Override
                    public void onJsonResult(int code, String msg, String json) {
                        // This and onFailure both report a null list and null page count, leaving
                        // items unchanged by this callback.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String json) {
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBus.getDefault().unregister(this);
    }

}
