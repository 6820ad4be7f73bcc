/*
 * Callback through which a BaseRefreshLayout requests a page by number: 1 on a refresh, one past
 * the last loaded page when the list is scrolled to its end.
 */
package com.quasanex.hlrefresh;

/**
 * Asked by a BaseRefreshLayout for one page of a list; the answer goes back through
 * BaseRefreshLayout.resultLoadData.
 */
public interface AdvRefreshListener {
    void getPageData(int page);
}
