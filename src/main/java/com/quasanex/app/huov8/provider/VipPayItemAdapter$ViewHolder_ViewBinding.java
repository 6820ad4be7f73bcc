/*
 * Looks up the month, price and recommendation views of a VIP payment row and stores them in the
 * ViewHolder's fields. The constructor throws if any id is missing or has the wrong view type.
 * unbind nulls the fields and the target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class VipPayItemAdapter$ViewHolder_ViewBinding<T extends VipPayItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VipPayItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRmd = Utils.findRequiredViewAsType(source, R.id.tv_rmd, "field 'tvRmd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMonth = null;
    target.tvPrice = null;
    target.tvRmd = null;

    // Clearing the target is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
