/*
 * Binds the six views of a small-account row into a ViewHolder's fields, and clears them again.
 * The constructor looks up each view by id in the source view and casts it to its field's type.
 * unbind sets the same six fields to null and drops the target, so the holder stops referencing
 * the row's views.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class SmallAccountViewProvider$ViewHolder_ViewBinding<T extends SmallAccountViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SmallAccountViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class, so the row layout must contain all six ids with these view types.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvRecycleCount = Utils.findRequiredViewAsType(source, R.id.tv_recycle_count, "field 'tvRecycleCount'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvRealCharge = Utils.findRequiredViewAsType(source, R.id.tv_real_charge, "field 'tvRealCharge'", TextView.class);
    target.tvRecyclePrice = Utils.findRequiredViewAsType(source, R.id.tv_recycle_price, "field 'tvRecyclePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is set to null at the end of unbind, so this check makes a second unbind throw
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvRecycleCount = null;
    target.tvAccount = null;
    target.tvRealCharge = null;
    target.tvRecyclePrice = null;

    this.target = null;
  }
}
