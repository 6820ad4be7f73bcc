/*
 * Lists reward records page by page with pull-to-refresh. The intent's type chooses the title, row
 * adapter and endpoint in initView. An MVCSwipeRefreshHelper then drives loading by calling
 * getPageData with a page number. Each response goes back through resultLoadData together with the
 * adapter's live list and a page count. Pages hold 10 rows, and that size sets both the request
 * offset and the page-count calculation.
 */
package com.quasanex.app.huov7.share.ui;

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
import com.quasanex.app.huov7.share.adapter.IncomeRecordRcyAadapter;
import com.quasanex.app.huov7.share.model.RedpacketBean;
import com.quasanex.app.huov7.share.model.RedpacketListBean;
import com.quasanex.app.huov8.model.CommPageRequstBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.quasanex.hlrefresh.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommRecordActivity extends ImmerseActivity implements AdvRefreshListener {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;

    /**
     * Shared by the helper and the response handler. The helper fills it, and getData gives the
     * current list to each resultLoadData call.
     */
    IDataAdapter<List<RedpacketBean>> adapter;
    BaseRefreshLayout refreshHelper;
    String apiUrl;
    /**
     * Launch type. Only 1 sets up an adapter and URL in initView, while handleList treats 0 and 1
     * alike.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_record_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
                tvTitleName.setText("查看奖励");
                adapter = new IncomeRecordRcyAadapter();
                apiUrl = AppApi.getUrl("recharge/redpacket_log");
                break;
        }
        tvTitleRight.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshHelper = new MVCSwipeRefreshHelper(swrefresh);
        // The listener and adapter are attached before refresh(), so the first load already has
        // somewhere to fetch from and store into.
        refreshHelper.setAdvRefreshListener(this);
        refreshHelper.setAdapter(adapter);

        refreshHelper.refresh();
    }

    @Override
    public void getPageData(final int page) {
        CommPageRequstBean bean = new CommPageRequstBean();
        bean.setPage(page);
        // Offset is the page size. It must stay 10 to agree with the divisor used for the page
        // count below.
        bean.setOffset(10);

        HttpParamsBuild build = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
        HttpCallbackDecode<RedpacketListBean> callBack = new HttpCallbackDecode<RedpacketListBean>(CommRecordActivity.this, build.getAuthkey()) {

            @Override
            public void onDataSuccess(RedpacketListBean data) {
                handleList(data);
            }

            public void handleList(RedpacketListBean data) {
                switch (type) {
                    case 0:
                    case 1:
                        if (data != null && data.getList() != null) {
                            // Total rows are rounded up to whole pages. For example, count 25
                            // gives ceil(2.5) = 3, and count 0 gives 0.
                            int pageCount = (int) Math.ceil(data.getCount() / 10.0);
                            refreshHelper.resultLoadData(adapter.getData(), data.getList(), pageCount);
                            // The break sits inside the if, so a null response or null list falls
                            // through to default and reports an empty page.
                            break;
                        }
                    default:
                        // Reports an empty result with page - 1 as the page count, so loading page
                        // 3 with no list reports 2 pages.
                        refreshHelper.resultLoadData(adapter.getData(), new ArrayList<RedpacketBean>(), page
                                - 1);
                        break;
                }
            }

            @Override
            public void onFailure(final String code, String strMsg) {
                L.e(TAG, code + " " + strMsg);
                // On failure, null is passed for both the new rows and the page count; the error
                // code and message are only logged.
                refreshHelper.resultLoadData(adapter.getData(), null, null);
            }

        };
        callBack.setShowTs(true);
        callBack.setLoadingCancel(false);
        callBack.setShowLoading(false);

        RxVolley.post(apiUrl, build.getHttpParams(), callBack);

    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CommRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_titleLeft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;

        }
    }
}
