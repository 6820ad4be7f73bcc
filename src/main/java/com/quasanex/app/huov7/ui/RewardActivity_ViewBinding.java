/*
 * Binds RewardActivity's title bar, prize wheel, task list and prize labels to views found by id
 * under the source root. The back icon and the right title text both get debounced listeners
 * forwarding to the one target.onClick, which tells them apart by view id. unbind nulls every
 * field, detaches both listeners and drops the target; it must run once, after construction, and
 * throws if called again.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.wheellucky.WheelSurfView;
import com.quasanex.app.huov7.view.widget.ADTextView;

/**
 * Binds RewardActivity's views and its two title click targets.
 */
public class RewardActivity_ViewBinding<T extends RewardActivity> implements Unbinder {
    protected T target;

    /**
     * Held, with viewTitleRight, so unbind can detach each listener after the target's fields are
     * nulled.
     */
    private View viewTitleLeft;
    private View viewTitleRight;

    @UiThread
    public RewardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Found as a plain View so the same instance can be cast into the field and get the
        // listener; a missing id throws here.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The right title text gets its own listener instance, yet both end in the same onClick,
        // so that method must branch on the view id.
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The rest are bound by id and type only; none of them, the wheel included, gets a
        // listener here.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.wheelSurfView = Utils.findRequiredViewAsType(source, R.id.wheelSurfView, "field 'wheelSurfView'", WheelSurfView.class);
        target.rcyDaillyTask = Utils.findRequiredViewAsType(source, R.id.rcy_dailly_task, "field 'rcyDaillyTask'", RecyclerView.class);
        target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", ADTextView.class);
        target.ivWiningPrize = Utils.findRequiredViewAsType(source, R.id.iv_wining_prize, "field 'ivWiningPrize'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvWinningUser = Utils.findRequiredViewAsType(source, R.id.tv_winning_user, "field 'tvWinningUser'", TextView.class);
        target.tvNextCnt = Utils.findRequiredViewAsType(source, R.id.tv_next_cnt, "field 'tvNextCnt'", TextView.class);
        target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Catches a second unbind, after the target was already dropped.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.ivTitleLeft = null;
        target.tvTitleRight = null;
        target.tvNum = null;
        target.wheelSurfView = null;
        target.rcyDaillyTask = null;
        target.tvAd = null;
        target.ivWiningPrize = null;
        target.tvCount = null;
        target.tvWinningUser = null;
        target.tvNextCnt = null;
        target.ivTitleDown = null;
        target.tvTitleName = null;
        target.huoSdkRlTitle = null;

        // Both listeners are detached, releasing the captured target from each anonymous class.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;

        // Cleared last so the guard above marks this binding as spent.
        this.target = null;
    }
}
