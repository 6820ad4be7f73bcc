/*
 * Shows a game hall screen: a title bar, a four-column grid of game types loaded from the server,
 * and a tab strip over a pager that holds three GameListFragment pages. Picking a type is
 * broadcast as a sticky GameTypeSelectEvent on the default EventBus, so list pages that build
 * their content later still start from the current type. Requests to change pages arrive as
 * SwitchFragmentEvent, from the bus or from a sticky copy read during setup. The starting page and
 * a VIP mode come from the arguments set in newInstance, and onDestroyViewLazy clears the leftover
 * type event and unregisters.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.GameTypeTabAdapter;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.GameClassifyListModel;
import com.quasanex.app.huov7.model.GameTypeSelectEvent;
import com.quasanex.app.huov7.model.SwitchFragmentEvent;
import com.quasanex.app.huov7.util.AppMainColorUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.views.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏排行
 */
public class GameRankFragment extends AutoLazyFragment{


    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_down)
    ImageView ivTitleDown;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.tab_classify_recy)
    RecyclerView tabClassifyRecy;
    @BindView(R.id.vp_main_game)
    SViewPager vpMainGame;
    @BindView(R.id.huo_sdk_rl_title)
    RelativeLayout huoSdkRlTitle;


    /**
     * Pager pages, in the same order as tabTitles, so tab i shows fragments.get(i).
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {"推荐榜", "新游榜", "人气榜"};
    private VpAdapter vpAdapter;
    private int position = 0;//默认选择第一项

    /**
     * In VIP mode the grid highlights index 1 instead of 0, and the first server type is posted as
     * the selected type once types load.
     */
    private boolean isMVip = false;
    /**
     * Shared by the grid adapter and the load callback; it starts empty and is filled in place, so
     * the adapter keeps the same list reference.
     */
    private List<GameClassifyListModel.GameClassify> classifyList = new ArrayList<>();
    private GameTypeTabAdapter gameTypeTabAdapter;

    /**
     * Packs the VIP flag and the starting tab index into the arguments; initViews reads them back
     * under the same keys.
     */
    public static GameRankFragment newInstance(boolean isMvip, int position) {
        GameRankFragment fragment = new GameRankFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMVip", isMvip);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_game_rank);
        // Registered before initViews, so tab-switch events posted during setup are delivered to
        // onSwitchFragmentEvent.
        EventBus.getDefault().register(this);
        initViews();

        // Runs after initViews, so the views exist and position holds the argument value, or a
        // newer value set by a sticky SwitchFragmentEvent.
        selectTab(position);
    }

    private void initViews() {
        tvTitleName.setText("游戏大厅");
        ivTitleLeft.setVisibility(View.GONE);
        huoSdkRlTitle.findViewById(R.id.tv_titleBack).setVisibility(View.GONE);
        huoSdkRlTitle.setBackgroundColor(AppMainColorUtil.getInstance().getMainColor());

        Bundle arguments = getArguments();
        if (arguments != null) {
            isMVip = arguments.getBoolean("isMVip", false);
            position = arguments.getInt("position", 0);
        }

        // The request is asynchronous: the grid is set up below with the still-empty classifyList
        // and refreshed when the types arrive.
        loadGameTypes();

        tabClassifyRecy.setLayoutManager(new GridLayoutManager(context, 4));
        gameTypeTabAdapter = new GameTypeTabAdapter(classifyList, new GameTypeTabAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Sticky, so the lists that make their content later start from this type too.
                EventBus.getDefault().postSticky(new GameTypeSelectEvent(classifyList.get(position).getTypeid()));
            }
        });
        // Index 1 is the first server type after loading, because index 0 is the "全部游戏" entry that
        // the load callback puts first.
        gameTypeTabAdapter.setSelectedPosition(isMVip?1:0);
        if (isMVip) {
            // Until the types arrive, VIP mode posts the placeholder id "-1"; the load callback
            // replaces it with the first real type id.
            EventBus.getDefault().postSticky(new GameTypeSelectEvent("-1"));
        }
        tabClassifyRecy.setAdapter(gameTypeTabAdapter);

        /**
         * 推荐榜。新游榜，人气榜
         */
        fragments.add(GameListFragment.newInstance(false, false, 0, 0, 2, 0,0,null));
        fragments.add(GameListFragment.newInstance(false, false, 0, 2, 0, 0,0,null));
        fragments.add(GameListFragment.newInstance(false, false, 2, 0, 0, 0,0,null));

        // Page titles come from tabTitles by index, so the array and fragments must stay the same
        // length and order.
        vpAdapter = new VpAdapter(getChildFragmentManager(), fragments, tabTitles);
        // A limit of 3 covers both other pages from any of the three, so no page is destroyed
        // while switching tabs.
        vpMainGame.setOffscreenPageLimit(3);
        vpMainGame.setAdapter(vpAdapter);
        vpMainGame.setCanScroll(true);
        tablayout.setViewPager(vpMainGame);

        // The subscriber is not marked sticky, so a SwitchFragmentEvent posted before this view
        // existed is fetched by hand and handled here.
        SwitchFragmentEvent switchFragmentEvent = EventBus.getDefault().getStickyEvent(SwitchFragmentEvent.class);
        if (switchFragmentEvent != null) {
            onSwitchFragmentEvent(switchFragmentEvent);
        }
    }

    private void loadGameTypes() {
        HttpParams httpParams = AppApi.getCommonHttpParams("game/gametype");
        NetRequest.request(this).setParams(httpParams).showDialog(false).execute(AppApi.getUrl("game/gametype"), new HttpJsonCallBackDialog<GameClassifyListModel>() {

            @Override
            public void onDataSuccess(GameClassifyListModel response) {
                // An empty type list leaves the grid unchanged and posts no event.
                if (response != null && response.getData().getCount() > 0) {
                    List<GameClassifyListModel.GameClassify> list = new ArrayList<>();
                    for (GameClassifyListModel.GameClassify gameClassify : response.getData().getList()) {
                        list.add(gameClassify);
                    }
                    // The "全部游戏" entry is added only when the server sent at least one type, and
                    // always at index 0.
                    if (list.size() > 0) {
                        classifyList.add(new GameClassifyListModel.GameClassify("全部游戏"));
                    }

                    classifyList.addAll(list);
                    if (isMVip) {
                        EventBus.getDefault().postSticky(new GameTypeSelectEvent(list.get(0).getTypeid()));
                    }
                    // Repaints the grid, whose adapter was given classifyList itself and so sees
                    // the added entries.
                    tabClassifyRecy.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Records the index even when the views are not built yet; onCreateViewLazy applies the stored
     * value once tablayout is bound.
     */
    public void selectTab(int position) {
        this.position = position;
        if (tablayout != null) {
            tablayout.setCurrentTab(position);
            // Passing false switches the page without the scroll animation.
            vpMainGame.setCurrentItem(position, false);
        }
    }

    //监听tab切换
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onSwitchFragmentEvent(SwitchFragmentEvent switchFragmentEvent) {
        // Acts only on events meant for the hosting activity whose positions array has a second
        // entry, which is this fragment's tab index.
        if (getActivity().getClass().getName().equals(switchFragmentEvent.activityClassName)
                        && switchFragmentEvent.positions.length>1) {
            selectTab(switchFragmentEvent.positions[1]);

            //已经处理完毕，释放掉EventBus事件
            if(switchFragmentEvent.positions.length==2){
                // An array of exactly two entries ends here and is removed; longer arrays stay
                // sticky for handlers further along the chain.
                EventBus.getDefault().removeStickyEvent(switchFragmentEvent);
            }
        }
    }

    /**
     * Removes the sticky type event, so a later instance of this screen, or its list pages, does
     * not start from an old selection.
     */
    @Override
    protected void onDestroyViewLazy() {
        //释放残留的游戏类型选择粘性事件
        GameTypeSelectEvent gameTypeSelectEvent = EventBus.getDefault().getStickyEvent(GameTypeSelectEvent.class);
        if (gameTypeSelectEvent!=null){
            EventBus.getDefault().removeStickyEvent(gameTypeSelectEvent);
        }

        // Guarded, because unregistering a subscriber that is not registered throws in EventBus.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyViewLazy();
    }
}
