/*
 * Binds views and click handling for MainMakeMoneyFragment336 with ButterKnife. The constructor
 * looks up each required view by id in the given root, casts it and stores it in the fragment's
 * fields. Four clickable views are also kept in this object and given debounced listeners that
 * forward to the fragment's onClick. unbind clears those fields and listeners and may run only
 * once.
 */
package com.quasanex.app.huov7.share.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * The four view fields keep the clickable views so unbind can detach their listeners after the
 * fragment's own fields are nulled.
 */
public class MainMakeMoneyFragment336_ViewBinding<T extends MainMakeMoneyFragment336> implements Unbinder {
  protected T target;

  private View view2131624748;

  private View view2131624749;

  private View view2131624750;

  private View view2131624751;

  @UiThread
  public MainMakeMoneyFragment336_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes ButterKnife's Utils throw an IllegalStateException,
    // and the quoted field text is used in its message.
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvRewardHint = Utils.findRequiredViewAsType(source, R.id.tv_reward_hint, "field 'tvRewardHint'", TextView.class);
    // One lookup serves both the field and the click binding, so the same view object is cast into
    // ivInvite and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'ivInvite' and method 'onClick'");
    target.ivInvite = Utils.castView(view, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    view2131624748 = view;
    // The debounced listener drops a repeat click that comes before the earlier one has been
    // released, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_get_cash, "field 'ivGetCash' and method 'onClick'");
    target.ivGetCash = Utils.castView(view, R.id.iv_get_cash, "field 'ivGetCash'", ImageView.class);
    view2131624749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view2131624750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onClick'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    view2131624751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  /**
   * Nulls the fragment's bound fields first, then detaches the four listeners, then clears target,
   * so a second call fails the null check and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvIncome = null;
    target.tvCoin = null;
    target.tvRewardHint = null;
    target.ivInvite = null;
    target.ivGetCash = null;
    target.tvRule = null;
    target.recyclerView = null;
    target.ivService = null;
    target.ll_root = null;

    // Removing the listeners drops their reference to target, so a view that outlives the fragment
    // does not keep it reachable.
    view2131624748.setOnClickListener(null);
    view2131624748 = null;
    view2131624749.setOnClickListener(null);
    view2131624749 = null;
    view2131624750.setOnClickListener(null);
    view2131624750 = null;
    view2131624751.setOnClickListener(null);
    view2131624751 = null;

    this.target = null;
  }
}
