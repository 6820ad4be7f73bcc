/*
 * Binds RankListFragment's four views by id into its fields and clears them again. The constructor
 * looks up each required view in the source view and casts it; unbind nulls those fields and drops
 * the target. A second unbind throws IllegalStateException.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class RankListFragment_ViewBinding<T extends RankListFragment> implements Unbinder {
    protected T target;

    @UiThread
    public RankListFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required; the quoted field name is used in the error when the id is
        // missing or has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swrefresh = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'swrefresh'", SwipeRefreshLayout.class);
        target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end, this check makes unbind one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerView = null;
        target.swrefresh = null;
        target.tvDescTitle = null;
        target.tvDesc = null;

        this.target = null;
    }
}
