/*
 * Connects ScoreShopActivityYY's fields to the views of its layout and routes taps on four views
 * to the activity's actionClick. The constructor must run once the layout is in place, since every
 * lookup is required. unbind reverses the work exactly once, clearing the fields and listeners so
 * the views no longer reach the activity.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

/**
 * Binds ScoreShopActivityYY's views; the back arrow, rule, record and exchange views all call
 * actionClick.
 */
public class ScoreShopActivityYY_ViewBinding<T extends ScoreShopActivityYY> implements Unbinder {
    protected T target;

    /**
     * Each clickable view is kept here only so unbind can take its listener off again.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewRecored;
    private View viewExchange;

    @UiThread
    public ScoreShopActivityYY_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", SViewPager.class);
        // tv_titleRight is both a field and a click source, so it is found once as a plain View,
        // cast for the field, then given the listener.
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'actionClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        viewTitleRight = view;
        // DebouncingOnClickListener shares one enable flag across all such listeners and turns it
        // back on in a later main-thread post, so a second tap in that gap, on any bound view, is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.actionClick(v);
            }
        });
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        // The back arrow, record and exchange views have no field in the activity; only the
        // listener and the saved View remain.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "method 'actionClick'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.actionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recored, "method 'actionClick'");
        viewRecored = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.actionClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'actionClick'");
        viewExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.actionClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws, so each binding is released only once.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.tvTitleName = null;
        target.tabLayout = null;
        target.vp = null;
        target.tvTitleRight = null;
        target.tvScore = null;

        // Listeners are removed because each one holds the activity and the views can outlive this
        // binding.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewRecored.setOnClickListener(null);
        viewRecored = null;
        viewExchange.setOnClickListener(null);
        viewExchange = null;

        this.target = null;
    }
}
