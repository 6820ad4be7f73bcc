/*
 * Wires the rebate introduction fragment's views into its fields when its layout is inflated, and
 * undoes that wiring later. The constructor looks up each required view in source, casts it and
 * stores it on target. The apply text and the apply icon each get a debounced listener that
 * forwards to target.onClick(v), so the fragment tells the two apart by the view it is passed.
 * Both clickable views are also kept here so unbind() can detach their listeners. unbind() may run
 * only once after construction; a second call throws.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.TextViewExpandableAnimation;

/**
 * Binds fragment_rebate_introduce into RebateIntroduceFragment; the apply text and icon call onClick(View).
 */
public class RebateIntroduceFragment_ViewBinding<T extends RebateIntroduceFragment> implements Unbinder {
    /**
     * The fragment being bound. unbind() sets it to null, and that null is how a repeated unbind
     * is detected.
     */
    protected T target;

    /**
     * Kept only so unbind() can remove the listener from the apply text after target's own field
     * has been cleared.
     */
    private View viewTvRebateApply;
    private View viewIvRebateApply;

    @UiThread
    public RebateIntroduceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view has another
        // type. A layout change that drops or retypes one of these views therefore fails here at
        // bind time, not later at first use.
        target.recyclerLike = Utils.findRequiredViewAsType(source, R.id.recycler_like, "field 'recyclerLike'", RecyclerView.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
        target.expendVip = Utils.findRequiredViewAsType(source, R.id.expend_vip, "field 'expendVip'", TextViewExpandableAnimation.class);
        target.expendRebate = Utils.findRequiredViewAsType(source, R.id.expend_rebate, "field 'expendRebate'", TextViewExpandableAnimation.class);
        target.llRebateIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_rebate_introduce, "field 'llRebateIntroduce'", LinearLayout.class);
        // The view is fetched untyped and cast separately because the same instance is needed
        // twice: once for the field and once for setting the click listener.
        view = Utils.findRequiredView(source, R.id.tv_rebate_apply, "field 'tvRebateApply' and method 'onClick'");
        target.tvRebateApply = Utils.castView(view, R.id.tv_rebate_apply, "field 'tvRebateApply'", TextView.class);
        viewTvRebateApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it. The listener keeps the
                // fragment reachable from the view until unbind() removes it.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_rebate_apply, "field 'ivRebateApply' and method 'onClick'");
        target.ivRebateApply = Utils.castView(view, R.id.iv_rebate_apply, "field 'ivRebateApply'", ImageView.class);
        viewIvRebateApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvYouLike = Utils.findRequiredViewAsType(source, R.id.tv_you_like, "field 'tvYouLike'", TextView.class);
        target.rlLikeGame = Utils.findRequiredViewAsType(source, R.id.rl_likeGame, "field 'rlLikeGame'", RelativeLayout.class);
        target.lineRebateIntroduce = Utils.findRequiredViewAsType(source, R.id.line_rebate_introduce, "field 'lineRebateIntroduce'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind() arrives with target already null and throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields keeps the fragment from holding views of a hierarchy that has been
        // torn down.
        target.recyclerLike = null;
        target.llVip = null;
        target.expendVip = null;
        target.expendRebate = null;
        target.llRebateIntroduce = null;
        target.tvRebateApply = null;
        target.ivRebateApply = null;
        target.tvYouLike = null;
        target.rlLikeGame = null;
        target.lineRebateIntroduce = null;

        // Listeners are removed before the references are dropped; otherwise a later tap could
        // still call into target after unbinding.
        viewTvRebateApply.setOnClickListener(null);
        viewTvRebateApply = null;
        viewIvRebateApply.setOnClickListener(null);
        viewIvRebateApply = null;

        this.target = null;
    }
}
