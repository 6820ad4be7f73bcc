package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.RecommandAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.liang530.views.refresh.mvc.AdvRefreshListener;
import com.liang530.views.refresh.mvc.BaseRefreshLayout;
import com.liang530.views.refresh.mvc.UltraRefreshLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The pull-to-refresh layout is wrapped in an UltraRefreshLayout, and RecommandAdapter supplies
 * the rows.
 */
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
        // The helper must wrap ptrRefresh before the adapter and listener are set on it.
        refreshLayout = new UltraRefreshLayout(ptrRefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        adapter = new RecommandAdapter();
        // No refresh() is issued here, so nothing loads when the view is created.
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
    }


    @Override
    public void getPageData(int pageIndex) {
    }
}
