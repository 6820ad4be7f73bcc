/*
 * Looks up the date, platform-coin and coin texts of an item_coin_spend row for a
 * GameListViewHolder, and clears them on unbind. target is held only between construction and
 * unbind.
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
 * Binds the three texts of an item_coin_spend row.
 */
public class CoinSpendListRcyAadapter$GameListViewHolder_ViewBinding<T extends CoinSpendListRcyAadapter.GameListViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CoinSpendListRcyAadapter$GameListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when an id is absent or is not a TextView, so the layout and the holder must agree.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tv_ptb, "field 'tvPtb'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvPtb = null;
    target.tvCoin = null;

    this.target = null;
  }
}
