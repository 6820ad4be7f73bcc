/*
 * Connects the paging of BaseRefreshLayout to a PtrClassicFrameLayout, whose header the pull
 * gesture itself drives.
 */
package com.quasanex.hlrefresh;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * BaseRefreshLayout on an ultra-ptr PtrClassicFrameLayout: pulling down loads page 1.
 */
public class UltraRefreshLayout extends BaseRefreshLayout {
    private PtrClassicFrameLayout ptrFrameLayout;

    public UltraRefreshLayout(PtrClassicFrameLayout ptrFrameLayout) {
        super(ptrFrameLayout);
        this.ptrFrameLayout = ptrFrameLayout;
        // Only onRefreshBegin is overridden; the rest of PtrDefaultHandler is kept as is.
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadPage(1);
            }
        });
    }

    @Override
    protected void showRefreshing(boolean refreshing) {
        // Only hiding is passed on: refreshComplete ends the header's refresh, and a true value
        // changes nothing, so refresh() shows no header on this layout.
        if (!refreshing) {
            ptrFrameLayout.refreshComplete();
        }
    }
}
