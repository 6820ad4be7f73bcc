/*
 * Finds the splash image, the root layout and the skip label by id and stores them on the
 * StartActivity. unbind nulls those three fields and clears target. No click listeners are
 * attached here, because StartActivity sets its own in initSplash.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class StartActivity_ViewBinding<T extends StartActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StartActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivStartImg = Utils.findRequiredViewAsType(source, R.id.iv_start_img, "field 'ivStartImg'", ImageView.class);
    target.activityStart = Utils.findRequiredViewAsType(source, R.id.activity_start, "field 'activityStart'", RelativeLayout.class);
    target.tvJumpTime = Utils.findRequiredViewAsType(source, R.id.tv_jump_time, "field 'tvJumpTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStartImg = null;
    target.activityStart = null;
    target.tvJumpTime = null;

    this.target = null;
  }
}
