/*
 * Binds CoinRecordActivity's title text and gives the back icon a debouncing listener that
 * forwards to target.onClick. unbind clears the title field and detaches that listener. The back
 * icon has no field on the activity and is kept only here, in viewTitleLeft.
 */
package com.quasanex.app.huov7.share.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Binds CoinRecordActivity's title and routes the back icon to target.onClick.
 */
public class CoinRecordActivity_ViewBinding<T extends CoinRecordActivity> implements Unbinder {
    protected T target;

    private View viewTitleLeft;

    @UiThread
    public CoinRecordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        // Looked up only as a click source, so the message names just onClick; a missing view
        // throws.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'onClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.tvTitleName = null;

        // Detaching the listener drops the view's reference to target, whose onClick it would
        // otherwise still call.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;

        this.target = null;
    }
}
