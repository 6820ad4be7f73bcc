/*
 * Connects the paging of BaseRefreshLayout to a support SwipeRefreshLayout, whose spinner is shown
 * by refresh() and hidden when each result arrives.
 */
package com.quasanex.hlrefresh;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * BaseRefreshLayout on a SwipeRefreshLayout: pulling down loads page 1.
 */
public class MVCSwipeRefreshHelper extends BaseRefreshLayout {
    private SwipeRefreshLayout swipeRefreshLayout;

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout);
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull gesture already shows the spinner, so only the load is started here,
                // whereas refresh() also sets the spinner.
                loadPage(1);
            }
        });
    }

    @Override
    protected void showRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
