/*
 * Test screen that fills a RecyclerView with blank GameBean rows drawn by GameItemViewProvider: 20
 * rows when the showRank argument is true, otherwise 3. The rows are added to the shared items
 * list before the adapter is attached, and getPageData does nothing, so no data is ever fetched.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.provider.GameItemViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.hlrefresh.AdvRefreshListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Description:测试游戏列表
 */

public class TestGameListFragment extends AutoLazyFragment implements AdvRefreshListener {
    //是否是请求Split了的接口
    private boolean requestTopSplit = false;
    private Items items = new Items();
    //是否显示排名
    private boolean showRank = false;

    /**
     * Both flags are saved as arguments, but initViews reads only showRank from the bundle.
     */
    public static TestGameListFragment newInstance(boolean isLoadTopSplit, boolean showRank) {
        TestGameListFragment fragment = new TestGameListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("requestTopSplit", isLoadTopSplit);
        bundle.putBoolean("showRank", showRank);
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.test_fragment_game_list);
        initViews();
    }

    private void initViews() {
        // Arguments must be set, as newInstance does, because the bundle is read below without a
        // null check.
        Bundle bundle = getArguments();

        // The adapter wraps the same items list, so rows added next appear once it is attached.
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(GameBean.class, new GameItemViewProvider());

        // 用空数据填充测试列表
        if (bundle.getBoolean("showRank")) {
            // 20 placeholder rows in rank mode, 3 otherwise.
            for (int i = 0; i < 20; i++) {
                items.add(new GameBean());
            }
        } else {
            for (int i = 0; i < 3; i++) {
                items.add(new GameBean());
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        recyclerView.setAdapter(adapter);

    }


    /**
     * Left empty, so the list stays at the rows added in initViews.
     */
    @Override

    public void getPageData(int page) {


    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
