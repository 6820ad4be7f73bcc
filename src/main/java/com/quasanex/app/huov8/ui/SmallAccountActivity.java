/*
 * Shows two tabs in a ViewPager joined to a SlidingTabLayout: the small accounts that can be
 * recycled and the recycle records. Each tab is a ListPage that owns an inflated refresh list, a
 * MultiTypeAdapter over its own Items and an MVCSwipeRefreshHelper. The helper asks
 * ListPage.getPageData for a page, and getPageData fetches it from the tab's path and hands the
 * rows back through resultLoadData. Both pages are built, and start loading, in onCreate, before
 * the pager ever shows them.
 */
package com.quasanex.app.huov8.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.BaseModel;
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov8.provider.ItemSmallAccountRecordViewProvider;
import com.quasanex.app.huov8.provider.SmallAccountViewProvider;
import com.quasanex.hlrefresh.AdvRefreshListener;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.quasanex.hlrefresh.MVCSwipeRefreshHelper;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Small-account recycling: tabs of the accounts that can be recycled and of the recycle records.
 */
public class SmallAccountActivity extends ImmerseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SmallAccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_small_account);
        ((TextView) findViewById(R.id.tv_titleName)).setText("小号回收");
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both ListPages are built here, and each constructor calls refresh, so both tabs start
        // loading as the activity opens and not when their tab is first shown.
        final ListPage[] pages = {
                new ListPage("可回收", "recycle/account_list", new SmallAccountViewProvider()),
                new ListPage("回收记录", "recycle/record_list", new ItemSmallAccountRecordViewProvider())};
        ViewPager viewPager = findViewById(R.id.vp_small_account);
        // The adapter does not create views; it adds and removes the views each ListPage already
        // made, so a tab keeps its list and rows when it scrolls out and comes back.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page's root view itself, so the key and the view are
                // the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A root can only be added here while it has no parent; this holds because
                // destroyItem removed it before the pager asks for it again.
                container.addView(pages[position].root);
                return pages[position].root;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages[position].title;
            }
        });
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(viewPager);
    }

    /**
     * One tab: a refreshable list of SmallAccount rows loaded page by page from its path.
     */
    private class ListPage implements AdvRefreshListener {
        /**
         * The tab text, as given back by getPageTitle.
         */
        final String title;
        /**
         * The API path, used both for the common request params and for the URL.
         */
        final String path;
        final View root;
        /**
         * The list the adapter shows, passed into every resultLoadData call so the results go into
         * it.
         */
        final Items items = new Items();
        final BaseRefreshLayout refreshLayout;

        ListPage(String title, String path, ItemViewProvider<SmallAccount, ?> provider) {
            this.title = title;
            this.path = path;
            // Inflated with no parent; the pager adds it to its container later, in
            // instantiateItem.
            root = LayoutInflater.from(mContext).inflate(R.layout.include_refresh_list, null);
            RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            MultiTypeAdapter adapter = new MultiTypeAdapter(items);
            // Both tabs show SmallAccount rows; only the provider, and so the row layout, differs
            // between them.
            adapter.register(SmallAccount.class, provider);
            refreshLayout = new MVCSwipeRefreshHelper(root.findViewById(R.id.swrefresh));
            refreshLayout.setAdapter(adapter);
            // This page is the listener, so the helper's page requests come back to getPageData
            // below.
            refreshLayout.setAdvRefreshListener(this);
            // Starts the first load right away, from inside the constructor.
            refreshLayout.refresh();
        }

        @Override
        public void getPageData(int page) {
            // Each call sends the page number asked for, and 10 rows per page as "offset".
            HttpParams params = AppApi.getCommonHttpParams(path);
            params.put("page", page);
            params.put("offset", 10);
            NetRequest.request(SmallAccountActivity.this).setParams(params).execute(AppApi.getUrl(path),
                    new HttpJsonCallBackDialog<SmallAccountList>() {
                        @Override
                        public void onDataSuccess(SmallAccountList result) {
                            SmallAccountList.DataBean data = result.getData();
                            // A reply without data still ends the load, with no rows and no page
                            // count.
                            if (data == null) {
                                refreshLayout.resultLoadData(items, null, null);
                                return;
                            }
                            // The page count is count divided by the page size 10, rounded up: a
                            // count of 23 gives 3 pages, 20 gives 2 and 0 gives 0.
                            refreshLayout.resultLoadData(items, data.list, (int) Math.ceil(data.count / 10.0));
                        }

                        @Override
                        public void onJsonResult(int code, String msg, String json) {
                            super.onJsonResult(code, msg, json);
                            refreshLayout.resultLoadData(items, null, null);
                        }

                        @Override
                        public void onFailure(int errorNo, String msg, String json) {
                            super.onFailure(errorNo, msg, json);
                            refreshLayout.resultLoadData(items, null, null);
                        }
                    });
        }
    }

    /**
     * The reply of both lists: the total count and one page of accounts.
     */
    public static class SmallAccountList extends BaseModel {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The total number of rows on the server, from which the page count is worked out.
             */
            public int count;
            public List<SmallAccount> list;
        }
    }
}
