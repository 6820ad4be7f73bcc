/*
 * Connects DoTaskActivity to its layout. The constructor looks up each bound view inside source
 * and stores it in the activity's field. It also attaches click handlers on the back icon and the
 * right title text, and both forward to DoTaskActivity.onClick. unbind undoes this by nulling the
 * activity's view fields and detaching those two listeners, and it may run only once per binding.
 */
package com.quasanex.app.huov8.ui;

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

public class DoTaskActivity_ViewBinding<T extends DoTaskActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; the null check in unbind relies on it to
     * detect a second call.
     */
    protected T target;

    /**
     * These two views are kept only so unbind can remove their click listeners.
     */
    private View viewTitleLeft;
    private View viewTitleRight;

    @UiThread
    public DoTaskActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so any layout given to
        // DoTaskActivity must contain every id bound here; the description string goes into that
        // error.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        viewTitleLeft = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables on the next
        // main-thread pass, so a fast double tap on the back icon reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.rcyNewerTask = Utils.findRequiredViewAsType(source, R.id.rcy_newer_task, "field 'rcyNewerTask'", RecyclerView.class);
        target.rcyDaillyTask = Utils.findRequiredViewAsType(source, R.id.rcy_dailly_task, "field 'rcyDaillyTask'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, instead of later on a null target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.ivTitleDown = null;
        target.huoSdkRlTitle = null;
        target.ivBg = null;
        target.rcyNewerTask = null;
        target.rcyDaillyTask = null;

        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;

        this.target = null;
    }
}
