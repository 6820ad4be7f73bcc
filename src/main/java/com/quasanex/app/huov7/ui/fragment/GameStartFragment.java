/*
 * Shows a paged list of game server openings grouped into sections, with pull-to-refresh and
 * paging run by MVCSwipeRefreshHelper, which calls back into getPageData. Each response's
 * formerly, today and willbe lists are stored under the keys "3", "1" and "2" in a sorted map. The
 * whole list is then rebuilt from that map, with a GameTestNewTime header before each group. An
 * optional gameid argument narrows the request to one game.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameTestNewTime;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.model.StartServerGameList;
import com.quasanex.app.huov7.provider.GameTestNewTimeViewProvider;
import com.quasanex.app.huov7.provider.StartServerGameItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class GameStartFragment extends AutoLazyFragment implements AdvRefreshListener {

    /**
     * Owns the swipe layout and the adapter; every load result, success or failure, is reported
     * through it.
     */
    BaseRefreshLayout refreshHelper;
    private MultiTypeAdapter adapter;

    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The list the adapter displays; renderData empties it and hands the helper the rebuilt
     * content.
     */
    private Items items = new Items();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * TreeMap orders the string keys, so sections always appear as "1", "2", "3", that is today,
     * willbe, formerly, whatever order they are put in.
     */
    private Map<String, List<StartServerGameBean>> groupedItems = new TreeMap<>();//套一个实现有序的集合
    private String gameId = null;//默认为空

    public static GameStartFragment newInstance(String gameid) {
        GameStartFragment fragment = new GameStartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameid", gameid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_comm_list);
        initViews();
    }

    private void initViews() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            gameId = arguments.getString("gameid", null);
        }

        swrefresh.setColorSchemeResources(R.color.bg_blue,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The helper drives pull-to-refresh and calls back into getPageData through
        // AdvRefreshListener.
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
        adapter = new MultiTypeAdapter(items);
        adapter.register(StartServerGameBean.class, new StartServerGameItemViewProvider());
        adapter.register(GameTestNewTime.class, new GameTestNewTimeViewProvider(true));
        refreshHelper.setAdapter(adapter);
        refreshHelper.setAdvRefreshListener(this);
        // The first page is requested as soon as the views are ready; later pages come from the
        // helper.
        getPageData(1);
    }

    @Override
    public void getPageData(final int page) {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/list");
        httpParams.put("server", 2);
        httpParams.put("page", page);
        httpParams.put("offset", 20);
        // Without a gameid argument the request lists servers for all games.
        if (gameId != null) {
            httpParams.put("gameid", gameId);
        }

        NetRequest.request(this).setParams(httpParams)
                .execute(AppApi.getUrl("game/list"), new HttpJsonCallBackDialog<StartServerGameList>() {
                    @Override
                    public void onDataSuccess(StartServerGameList data) {
                        // A success with no data body renders nothing and does not notify the
                        // helper.
                        if (data != null && data.getData() != null) {
                            renderData(page, data.getData(), 1);
                        }
                    }

                    @Override
                    public void onJsonResult(int errCode, String errMsg, String data) {
                        // Both error paths report back to the helper with the current items and no
                        // new data.
                        refreshHelper.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        refreshHelper.resultLoadData(items, null, null);
                    }
                });
    }

    private void renderData(int page, StartServerGameList.DataBean dataBean, int pageCount) {
        // Only page 1 empties the groups; a later page replaces a group only for the keys it sends
        // non-empty and keeps the others.
        if (page == 1) {
            groupedItems.clear();
        }
        if (dataBean.getFormerly() != null && dataBean.getFormerly().size() > 0) {
            groupedItems.put("3", dataBean.getFormerly());
        }
        if (dataBean.getToday() != null && dataBean.getToday().size() > 0) {
            groupedItems.put("1", dataBean.getToday());
        }
        if (dataBean.getWillbe() != null && dataBean.getWillbe().size() > 0) {
            groupedItems.put("2", dataBean.getWillbe());
        }
        // A local list that shadows the field, rebuilt from every group. Example: today with 2
        // entries and formerly with 1 gives header "1", 2 entries, header "3", 1 entry.
        Items items = new Items();
        for (String key : groupedItems.keySet()) {
            items.add(new GameTestNewTime(key));
            items.addAll(groupedItems.get(key));
        }

        // The field is emptied first because the rebuilt list already holds every group, including
        // those from earlier pages.
        this.items.clear();
        refreshHelper.resultLoadData(this.items, items, pageCount);
    }
}
