/*
 * Binds the recommend fragment's root layout, list and pull-to-refresh container into target's
 * fields, and clears them again on unbind(). No listeners are set, so unbinding only nulls fields
 * and target. unbind() may be called once; a second call throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Binds the three views of fragment_rec into RecommendFragment.
 */
public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
    /**
     * Set to null by unbind(), which makes a later unbind() throw.
     */
    protected T target;

    @UiThread
    public RecommendFragment_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another type throws at bind time.
        target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrRefresh = Utils.findRequiredViewAsType(source, R.id.ptrRefresh, "field 'ptrRefresh'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityMain = null;
        target.recyclerView = null;
        target.ptrRefresh = null;

        this.target = null;
    }
}
