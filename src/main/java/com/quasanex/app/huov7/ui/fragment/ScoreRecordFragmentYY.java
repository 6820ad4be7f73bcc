/*
 * Shows paged points-shop records of one of two kinds, picked by the "TYPE" argument read in
 * onCreate. A type of 0 requests score records, and any other value requests goods-exchange
 * records. Both kinds post a JSON-serialized RecordRequestBean to the same
 * "discount_account/score_record_list" endpoint, and the kinds differ only in the type value sent
 * and the response class decoded. Results go through an MVCSwipeRefreshHelper into the shared
 * items list, whose adapter registers both record classes, so either kind can be shown.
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
import com.quasanex.app.huov8.model.ExchangeRecordData;
import com.quasanex.app.huov8.model.RecordRequestBean;
import com.quasanex.app.huov8.model.ScoreRecordBean;
import com.quasanex.app.huov8.model.ScoreRecordData;
import com.quasanex.app.huov8.provider.GoodsExchangeRecordViewProvider;
import com.quasanex.app.huov8.provider.ScoreRecordViewProvider;
import com.quasanex.app.huov8.view.widget.RecyDecoration;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;

import java.util.ArrayList;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 积分商城记录
 */
public class ScoreRecordFragmentYY extends AutoLazyFragment implements AdvRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swRefresh;
    private Items items = new Items();
    /**
     * Fixed for the fragment's life; 0 means score records and anything else means exchange
     * records.
     */
    private int type;
    private MultiTypeAdapter adapter;
    BaseRefreshLayout refreshLayout;

    public static ScoreRecordFragmentYY newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        ScoreRecordFragmentYY fragment = new ScoreRecordFragmentYY();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null, so the fragment has to be built through newInstance or
        // onCreate throws.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecyDecoration(R.drawable.recycler_divider));
        adapter = new MultiTypeAdapter(items);
        adapter.register(ScoreRecordBean.class, new ScoreRecordViewProvider());
        adapter.register(ExchangeRecordData.ListBean.class, new GoodsExchangeRecordViewProvider());
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load right after the adapter and listener are attached.
        refreshLayout.refresh();
    }


    @Override
    public void getPageData(final int page) {
        final RecordRequestBean recordRequestBean = new RecordRequestBean();
        // Page size 20 must match the 20.0 divisor in both page-count calculations.
        recordRequestBean.setOffset(20);
        recordRequestBean.setPage(page);
        // The server numbers the kinds from 1, so type 0 is sent as 1 and type 1 as 2.
        recordRequestBean.setType(type + 1);
        if (0 == type) {
            // The request JSON is wrapped in an HttpParamsBuild, and its authkey is handed to the
            // callback so request and response handling use the same key.
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(recordRequestBean));
            HttpCallbackDecode<ScoreRecordData> scoreRecordHttpCallbackDecode = new HttpCallbackDecode<ScoreRecordData>(getActivity(), httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(ScoreRecordData data) {
                    handleScoreRecords(data);
                }

                private void handleScoreRecords(ScoreRecordData data) {
                    if (null != data && data.getList() != null && data.getList().size() > 0) {
                        // The total is rounded up to whole pages: a count of 41 gives 41 / 20.0 =
                        // 2.05, so 3 pages.
                        int pagecount = (int) Math.ceil(data.getCount() / 20.0);
                        refreshLayout.resultLoadData(items, data.getList(), pagecount);
                    } else {
                        // A missing or empty list adds nothing and reports a null page count.
                        refreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                }

                @Override
                public void onFailure(String code, String errorMsg) {
                    // Failure passes an empty list rather than null, unlike the other fragments.
                    refreshLayout.resultLoadData(items, new ArrayList(), null);
                }
            };
            scoreRecordHttpCallbackDecode.setShowTs(true);
            scoreRecordHttpCallbackDecode.setLoadingCancel(false);
            scoreRecordHttpCallbackDecode.setShowLoading(false);
            RxVolley.post(AppApi.getUrl("discount_account/score_record_list"), httpParamsBuild.getHttpParams(), scoreRecordHttpCallbackDecode);
        } else {
            // Mirrors the score-record branch except for the response class, ExchangeRecordData,
            // whose ListBean entries the second provider renders.
            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(recordRequestBean));
            HttpCallbackDecode<ExchangeRecordData> exchangeRecordDataHttpCallbackDecode = new HttpCallbackDecode<ExchangeRecordData>(getActivity(), httpParamsBuild.getAuthkey()) {
                @Override
                public void onDataSuccess(ExchangeRecordData data) {
                    handleExchangeRecords(data);
                }

                private void handleExchangeRecords(ExchangeRecordData data) {
                    if (null != data && data.getList() != null && data.getList().size() > 0) {
                        // Same rounding as above: a count of 20 gives exactly 1 page.
                        int pagecount = (int) Math.ceil(data.getCount() / 20.0);
                        refreshLayout.resultLoadData(items, data.getList(), pagecount);
                    } else {
                        refreshLayout.resultLoadData(items, new ArrayList(), null);
                    }
                }

                @Override
                public void onFailure(String code, String errorMsg) {
                    refreshLayout.resultLoadData(items, new ArrayList(), null);
                }
            };
            exchangeRecordDataHttpCallbackDecode.setShowTs(true);
            exchangeRecordDataHttpCallbackDecode.setLoadingCancel(false);
            exchangeRecordDataHttpCallbackDecode.setShowLoading(false);
            // Posts to the same endpoint as the score branch; the server tells the kinds apart
            // only by the type value in the request.
            RxVolley.post(AppApi.getUrl("discount_account/score_record_list"), httpParamsBuild.getHttpParams(), exchangeRecordDataHttpCallbackDecode);
        }
    }
}
