/*
 * Resolves the name, game name, amount and time texts of an item_income_record row into a
 * ViewHolder when the binding is built. unbind nulls all four fields before dropping target, and a
 * second unbind throws instead of clearing again.
 */
package com.quasanex.app.huov7.share.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Binds the four texts of an item_income_record row.
 */
public class IncomeRecordRcyAadapter$ViewHolder_ViewBinding<T extends IncomeRecordRcyAadapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IncomeRecordRcyAadapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist in the row and be a TextView; otherwise construction throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvGameName = null;
    target.tvAmount = null;
    target.tvTime = null;

    // With target nulled last, the check at the start of unbind catches a repeat call.
    this.target = null;
  }
}
