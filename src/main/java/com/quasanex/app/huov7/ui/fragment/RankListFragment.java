/*
 * Shows a paged ranking list for one of three rank kinds, chosen by the "type" argument: 1 reads
 * "rank/money", 2 reads "rank/share", and any other value reads "rank/sign" and gives the refresh
 * container a fixed height. initViews builds a MultiTypeAdapter over the shared items list, hands
 * it to an MVCSwipeRefreshHelper with this fragment as its AdvRefreshListener, and starts a
 * refresh. Pages are requested in getPageData, where the first three entries of page 1 are grouped
 * into one RankTopBean header and the rest follow as plain rows. The fragment is registered on
 * EventBus while its view exists, so "dailly_"/"weekly_" string events can switch the period and
 * reload.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.RankBeanList;
import com.quasanex.app.huov7.provider.RankTopViewProvider;
import com.quasanex.app.huov7.provider.RankViewProvider;
import com.quasanex.app.huov7.util.RecyclerViewNoAnimator;
import com.quasanex.app.huov8.model.RankBean;
import com.quasanex.app.huov8.model.RankTopBean;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseAppUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankListFragment extends AutoLazyFragment implements AdvRefreshListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swrefresh)
    SwipeRefreshLayout swrefresh;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Shared with the adapter and passed to every resultLoadData call, so it is the single list
     * the refresh helper updates.
     */
    private Items items = new Items();
    BaseRefreshLayout refreshLayout;
    /**
     * Defaults to 1 when no argument is present; it selects the API path, the title text and the
     * display mode of both view providers.
     */
    private int rankType = 1;
    /**
     * Sent as the "type" request parameter for rank kinds 1 and 2 only; refreshList sets it to "1"
     * for daily and "2" for weekly.
     */
    private String timeType = "1";
    /**
     * Set once in initViews and used for both the common parameters and the request URL.
     */
    private String rankApiPath;

    public static RankListFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rank_list);
        // Registered only after the layout is set, and paired with the unregister in
        // onDestroyViewLazy, so events never reach a fragment without views.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key "type" must match the one newInstance writes.
            rankType = bundle.getInt("type", 1);
        }
        if (rankType == 1) {
            tvDescTitle.setText("日榜奖励说明");
            rankApiPath = "rank/money";
        } else if (rankType == 2) {
            tvDescTitle.setText("日榜奖励说明");
            rankApiPath = "rank/share";
        } else {
            tvDescTitle.setText("奖励说明");
            rankApiPath = "rank/sign";
            // Only the sign rank resizes its container: the height becomes 659dp converted to
            // pixels, and new MATCH_PARENT-wide params are created if the view has none.
            ViewGroup.LayoutParams params = swrefresh.getLayoutParams();
            int height = BaseAppUtil.dip2px(context, 659);
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            } else {
                params.height = height;
            }
            swrefresh.setLayoutParams(params);
        }
        refreshLayout = new MVCSwipeRefreshHelper(swrefresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new RecyclerViewNoAnimator());
        recyclerView.setNestedScrollingEnabled(false);
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        adapter.register(RankBean.class, new RankViewProvider(rankType));
        adapter.register(RankTopBean.class, new RankTopViewProvider(rankType));
        refreshLayout.setAdapter(adapter);
        refreshLayout.setAdvRefreshListener(this);
        // Starts the first load as soon as the views are ready.
        refreshLayout.refresh();
    }

    @Override
    public void getPageData(final int page) {
        HttpParams params = AppApi.getCommonHttpParams(rankApiPath);
        params.put("page", page);
        // Pages hold 10 entries; the sign rank sends no period type.
        params.put("offset", 10);
        if (rankType != 3) {
            params.put("type", timeType);
        }
        NetRequest.request(this).setParams(params).execute(AppApi.getUrl(rankApiPath),
                new HttpJsonCallBackDialog<RankBeanList>() {
                    @Override
                    public void onDataSuccess(RankBeanList result) {
                        if (result != null && result.getData() != null && result.getData().getList() != null) {
                            // Only page 1 builds list items; for any other page this handler only
                            // updates the description.
                            if (page == 1) {
                                // Example: 10 entries become 8 items, a RankTopBean holding
                                // entries 0–2 followed by entries 3–9. The page count of 1 tells
                                // the helper that no more pages exist.
                                if (result.getData().getList() != null && result.getData().getList().size() >= 3) {
                                    Items newItems = new Items();
                                    newItems.add(createTopBean(result.getData().getList().subList(0, 3)));
                                    newItems.addAll(result.getData().getList().subList(3, result.getData().getList().size()));
                                    refreshLayout.resultLoadData(items, newItems, 1);
                                } else if (result.getData().getList() != null && result.getData().getList().size() >= 0 && result.getData().getList().size() < 3) {
                                    Items newItems = new Items();
                                    newItems.add(createTopBean(result.getData().getList()));
                                    refreshLayout.resultLoadData(items, newItems, 1);
                                } else {
                                    refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                                }
                            }

                            // The description is replaced only when the response has non-empty
                            // text, so the previous text stays otherwise.
                            if (!TextUtils.isEmpty(result.getData().getDescription())) {
                                tvDesc.setText(Html.fromHtml(result.getData().getDescription()));
                            }
                        } else {
                            // A missing payload or list adds nothing, passes page - 1 as the page
                            // count and clears the description.
                            refreshLayout.resultLoadData(items, new ArrayList(), page - 1);
                            tvDesc.setText("");
                        }
                    }

                    @Override
                    public void onJsonResult(int errorNo, String strMsg, String data) {
                        // A server-reported error and a transport failure both pass null data and
                        // a null page count.
                        refreshLayout.resultLoadData(items, null, null);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String data) {
                        refreshLayout.resultLoadData(items, null, null);
                    }
                });
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String tag) {
        // Tags carry the rank kind as a suffix, so only the fragment of the matching kind reacts;
        // for rankType 2, "weekly_2" switches to weekly and reloads, while "weekly_1" is ignored.
        if (("dailly_" + rankType).equals(tag)) {
            tvDescTitle.setText("日榜奖励说明");
            timeType = "1";
            refreshLayout.refresh();
        } else if (("weekly_" + rankType).equals(tag)) {
            tvDescTitle.setText("周榜奖励说明");
            timeType = "2";
            refreshLayout.refresh();
        }
    }

    /**
     * 创建数据
     */
    private RankTopBean createTopBean(List<RankBean> data) {
        RankTopBean bannerBean = new RankTopBean();
        bannerBean.setRankBeanList(data);
        return bannerBean;
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Unregistering here stops events from arriving after the bound views are released.
        EventBus.getDefault().unregister(this);
    }
}
