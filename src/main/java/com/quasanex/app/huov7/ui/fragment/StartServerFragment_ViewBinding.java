/*
 * Binds the server-opening fragment's title bar, tab layout and view pager into target's fields.
 * The title's right-hand text also gets a debounced listener that calls target.onClick() with no
 * argument. The text view is kept here so unbind() can detach that listener. unbind() nulls
 * target's fields and then target itself, so it may run only once.
 */
package com.quasanex.app.huov7.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.liang530.views.viewpager.SViewPager;

/**
 * Binds fragment_main_kaifu into StartServerFragment; the title's right text calls onClick().
 */
public class StartServerFragment_ViewBinding<T extends StartServerFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind() can remove the listener after target.tvTitleRight has been nulled.
     */
    private View viewTvTitleRight;

    @UiThread
    public StartServerFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        // The pager is bound as SViewPager, so the layout must declare that exact class, or
        // binding throws.
        target.vpKaifu = Utils.findRequiredViewAsType(source, R.id.vp_kaifu, "field 'vpKaifu'", SViewPager.class);
        // Fetched untyped first because the same instance is used for both the field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        viewTvTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target.onClick() takes no view argument, which works only because this single
                // view is wired to it.
                target.onClick();
            }
        });
        target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitleName = null;
        target.ivTitleLeft = null;
        target.tablayout = null;
        target.huoSdkRlTitle = null;
        target.vpKaifu = null;
        target.tvTitleRight = null;
        target.ivTitleDown = null;

        // Detaching the listener stops the view from calling into a fragment whose bindings are
        // gone.
        viewTvTitleRight.setOnClickListener(null);
        viewTvTitleRight = null;

        this.target = null;
    }
}
