/*
 * Lists games from game/list in pages of 20 inside a swipe-to-refresh list driven by
 * MVCSwipeRefreshHelper. The helper calls getPageData with the page it wants and takes the result
 * back through resultLoadData. Filters come from the fragment arguments. The type id starts from
 * the arguments or from the sticky GameTypeSelectEvent, and each new event replaces it and
 * triggers a refresh. EventBus registration spans onCreateViewLazy to onDestroyViewLazy.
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
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameBeanList;
import com.quasanex.app.huov7.model.GameTypeSelectEvent;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged game list of game/list. The non-zero flags and the type id go with each request; a
 * GameTypeSelectEvent changes the type and reloads the list.
 */
public class GameListFragment extends AutoLazyFragment implements AdvRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    /**
     * Built in initViews; getPageData and the event handler both use it, so both rely on the views
     * having been created first.
     */
    BaseRefreshLayout refreshLayout;
    /**
     * The list the adapter shows; the helper fills it from each page result.
     */
    private Items items = new Items();
    /**
     * Null means no type filter is sent with the request.
     */
    private String typeid;

    /**
     * A flag of 0 is never sent with a request, so 0 means no filter for hot, isnew, remd, server
     * and test. A null typeid lets the fragment take the type from the sticky event instead.
     */
    public static GameListFragment newInstance(boolean rebateMode, boolean showTag, int hot, int isnew,
                                               int remd, int server, int test, String typeid) {
        GameListFragment fragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("rebateMode", rebateMode);
        bundle.putBoolean("showTag", showTag);
        bundle.putInt("hot", hot);
        bundle.putInt("isnew", isnew);
        bundle.putInt("remd", remd);
        bundle.putInt("server", server);
        bundle.putInt("test", test);
        bundle.putString("typeid", typeid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_list);
        // Registering before initViews lets a posted event reach this fragment from the first
        // refresh on. EventBus needs the @Subscribe method below for register to succeed.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getArguments();
        typeid = bundle.getString("typeid");
        if (typeid == null) {
            // The sticky lookup gives the type last posted before this fragment existed. With no
            // such event, typeid stays null.
            GameTypeSelectEvent event = EventBus.getDefault().getStickyEvent(GameTypeSelectEvent.class);
            if (event != null) {
                typeid = event.getTypeid();
            }
        }

        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // In rebate mode showTag is ignored; otherwise the provider gets 0 and showTag.
        if (bundle.getBoolean("rebateMode")) {
            adapter.register(GameBean.class, new GameItemViewProvider(true));
        } else {
            adapter.register(GameBean.class, new GameItemViewProvider(0, bundle.getBoolean("showTag")));
        }
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load, which reaches getPageData through the helper.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams("game/list");
        params.put("page", page);
        // Page size 20, the divisor of the page count below.
        params.put("offset", 20);
        for (String flag : new String[]{"hot", "isnew", "remd", "server", "test"}) {
            int value = getArguments().getInt(flag);
            if (value != 0) {
                params.put(flag, value);
            }
        }
        if (typeid != null) {
            params.put("typeid", typeid);
        }
        NetRequest.request(this).setParams(params).showDialog(false).execute(AppApi.getUrl("game/list"),
                new HttpJsonCallBackDialog<GameBeanList>() {
                    @Override
                    public void onDataSuccess(GameBeanList data) {
                        if (data != null && data.getData() != null && data.getData().getList() != null) {
                            // Example: a count of 45 gives 45 / 20.0 = 2.25, rounded up to 3
                            // pages. Dividing by 20.0 keeps the division in floating point, so a
                            // partial page still counts.
                            int pageCount = (int) Math.ceil(data.getData().getCount() / 20.0);
                            refreshLayout.resultLoadData(items, data.getData().getList(), pageCount);
                        } else {
                            // A reply without a list is taken as an empty page, and the page count
                            // reported is page - 1, one less than the page just asked for.
                            refreshLayout.resultLoadData(items, new ArrayList<GameBean>(), page - 1);
                        }
                    }

                    @Override
                    public void onJsonResult(int code, String msg, String data) {
                        // A JSON reply not decoded as data and a network failure both report no
                        // list and no page count to the helper.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameTypeSelectEvent(GameTypeSelectEvent event) {
        // The new type is stored before the refresh, so the reload's requests carry it.
        typeid = event.getTypeid();
        refreshLayout.refresh();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // This is paired with the register in onCreateViewLazy. EventBus throws when the same
        // subscriber registers twice, so a view created again must have unregistered first.
        EventBus.getDefault().unregister(this);
    }
}
