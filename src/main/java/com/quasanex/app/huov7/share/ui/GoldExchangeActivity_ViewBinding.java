/*
 * Binds GoldExchangeActivity's title bar, balance labels, amount field and exchange button to
 * views found by id under the source root. Only the back icon gets a listener, which forwards
 * debounced taps to target.onClick. unbind reverses every assignment and detaches that listener,
 * and the binding is single-use: after unbind the target is gone and a repeat call throws.
 */
package com.quasanex.app.huov7.share.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Binds GoldExchangeActivity's title and exchange views; the back icon calls target.onClick.
 */
public class GoldExchangeActivity_ViewBinding<T extends GoldExchangeActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back icon so unbind can clear its listener even though target.ivTitleLeft is
     * nulled first.
     */
    private View viewTitleLeft;

    @UiThread
    public GoldExchangeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception thrown when the id is missing from
        // source, naming both the field and the method that need it.
        view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
        viewTitleLeft = view;
        // Debounced, so a burst of taps on the back icon reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The remaining views are bound by id and type only; none of them, btnExchange included,
        // gets a click listener here, so any handling of them must be wired elsewhere.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
        target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
        target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
        target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.etPtb = Utils.findRequiredViewAsType(source, R.id.et_ptb, "field 'etPtb'", EditText.class);
        target.btnExchange = Utils.findRequiredViewAsType(source, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise null fields on an already released
        // binding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.ivTitleLeft = null;
        target.tvTitleName = null;
        target.tvTitleRight = null;
        target.ivTitleDown = null;
        target.huoSdkRlTitle = null;
        target.tvPtb = null;
        target.tvGold = null;
        target.tvHint = null;
        target.etPtb = null;
        target.btnExchange = null;

        // Detaches the only listener this binding attached.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;

        // Dropping the target last marks the binding as cleared for the guard above.
        this.target = null;
    }
}
