/*
 * Holds the paging state that links a pull-to-refresh container, the RecyclerView found inside it
 * and a page source. Subclasses route their container's pull gesture to loadPage(1) and draw the
 * indicator in showRefreshing. The source answers each getPageData call with resultLoadData, which
 * clears the loading flag and then replaces, appends or rolls back the page. setAdvRefreshListener
 * must come before any load, because loadPage calls the listener directly. setAdapter must come
 * before scrolling can start one.
 */
package com.quasanex.hlrefresh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Paging for a RecyclerView inside a pull-to-refresh view. refresh() asks for page 1; the result
 * replaces the rows, later pages are appended, and the next page is asked for when the list is
 * scrolled to its end while pages remain.
 */
public abstract class BaseRefreshLayout {
    private final ViewGroup refreshView;
    private RecyclerView.Adapter adapter;
    private IDataAdapter dataAdapter;
    private AdvRefreshListener advRefreshListener;
    /**
     * Number of the page most recently requested; after a failed later page it drops back to the
     * page before it.
     */
    private int page = 1;
    /**
     * Last page the source reported; scrolling to the end requests another page only while page is
     * below it.
     */
    private int pageCount = 1;
    /**
     * True from loadPage until resultLoadData, so further scroll events cannot request a second
     * copy of the page already in flight.
     */
    private boolean loading;

    protected BaseRefreshLayout(ViewGroup refreshView) {
        this.refreshView = refreshView;
    }

    public void setAdapter(MultiTypeAdapter adapter) {
        attachAdapter(adapter);
    }

    public void setAdapter(IDataAdapter adapter) {
        this.dataAdapter = adapter;
        // The IDataAdapter must also be a RecyclerView.Adapter, or this cast fails; once
        // dataAdapter is set, it decides how rows change in resultLoadData.
        attachAdapter((RecyclerView.Adapter) adapter);
    }

    private void attachAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        RecyclerView recyclerView = findRecyclerView(refreshView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) returning false means the bottom has been reached; for
                // example, with page 2 of a pageCount of 3 loaded and no load running, reaching
                // the end requests page 3.
                if (!loading && page < pageCount && !view.canScrollVertically(1)) {
                    loadPage(page + 1);
                }
            }
        });
    }

    /**
     * Depth-first search that returns the first RecyclerView found, starting with the view itself,
     * or null when the tree has none.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setAdvRefreshListener(AdvRefreshListener advRefreshListener) {
        this.advRefreshListener = advRefreshListener;
    }

    /**
     * Loads page 1 again, showing the refresh indicator.
     */
    public void refresh() {
        showRefreshing(true);
        loadPage(1);
    }

    protected void loadPage(int page) {
        // page and loading are set before the listener call, so a result delivered inside
        // getPageData still sees the right page.
        this.page = page;
        loading = true;
        advRefreshListener.getPageData(page);
    }

    /**
     * Ends the load of the current page. null data keeps the rows (a failed later page is asked
     * for again on the next scroll); page 1 replaces the rows, later pages are appended.
     */
    public void resultLoadData(List items, List newData, Integer pageCount) {
        loading = false;
        showRefreshing(false);
        if (newData == null) {
            // A failed later page steps back: a failure on page 3 leaves page at 2, so the next
            // scroll to the end requests 3 again. A failure on page 1 leaves page at 1.
            if (page > 1) {
                page--;
            }
            return;
        }
        // A null count treats the current page as the last one: with page 2 loaded, pageCount
        // becomes 2 and no further page is requested.
        this.pageCount = pageCount == null ? page : pageCount;
        boolean isRefresh = page == 1;
        if (dataAdapter != null) {
            dataAdapter.notifyDataChanged(newData, isRefresh);
        } else {
            // Without an IDataAdapter, the caller's list is edited in place and the whole adapter
            // is redrawn.
            if (isRefresh) {
                items.clear();
            }
            items.addAll(newData);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows or hides the pull-to-refresh indicator.
     */
    protected abstract void showRefreshing(boolean refreshing);
}
