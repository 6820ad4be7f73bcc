/*
 * Wires CoinIncomeDetailActivity's views into its fields when built, and undoes it on unbind. The
 * back icon is both stored in ivTitleLeft and given a debouncing listener that forwards to
 * target.onClick, so the activity's onClick must handle that view. The same view is also kept in
 * viewTitleLeft, so unbind can detach the listener after the fields are nulled. Ownership of
 * target ends with unbind, and a second call throws.
 */
package com.quasanex.app.huov7.share.ui;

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
import com.quasanex.app.huov7.view.LoadStatusView;

/**
 * Binds CoinIncomeDetailActivity's title, detail texts and load view; the back icon calls
 * target.onClick.
 */
public class CoinIncomeDetailActivity_ViewBinding<T extends CoinIncomeDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held separately from target.ivTitleLeft because unbind nulls that field before it removes
     * the listener.
     */
    private View viewTitleLeft;

    @UiThread
    public CoinIncomeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Looked up once and then cast, because the one view serves both as a field and as a click
        // source; the message names both.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        viewTitleLeft = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a fast
        // double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so that this anonymous listener can reach the activity.
                target.onClick(v);
            }
        });
        // Each remaining lookup throws if its id is missing from the layout or has a different
        // view type.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
        target.tvFriendName = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'tvFriendName'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
        target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", LoadStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.ivTitleDown = null;
        target.huoSdkRlTitle = null;
        target.tvPtb = null;
        target.tvFriendName = null;
        target.tvGameName = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.tvOrderId = null;
        target.loadview = null;

        // Removing the listener breaks the view's reference to this binding and, through it, to
        // the activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;

        // Cleared last, so a repeated unbind hits the null check at its start.
        this.target = null;
    }
}
