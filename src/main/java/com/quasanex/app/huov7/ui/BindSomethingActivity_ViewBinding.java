/*
 * Connects BindSomethingActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each id in source, casts it to the field's widget type and stores it on
 * target. The back arrow and the OK button also get a debouncing listener that forwards clicks to
 * target.onClick. unbind() reverses this by nulling every field and detaching both listeners, and
 * it can run only once per binding.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class BindSomethingActivity_ViewBinding<T extends BindSomethingActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so that unbind can still detach their listeners after it
   * has cleared the target's fields.
   */
  private View viewIvTitleLeft;

  private View viewBtnOk;

  @UiThread
  public BindSomethingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, so every view listed here must
    // exist in activity_bind_something, including the auth fields that most types keep hidden.
    view = Utils.findRequiredView(source, R.id.iv_titleLeft, "field 'ivTitleLeft' and method 'onClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_titleLeft, "field 'ivTitleLeft'", ImageView.class);
    viewIvTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titleRight, "field 'tvTitleRight'", TextView.class);
    target.ivTitleDown = Utils.findRequiredViewAsType(source, R.id.iv_title_down, "field 'ivTitleDown'", ImageView.class);
    target.huoSdkRlTitle = Utils.findRequiredViewAsType(source, R.id.huo_sdk_rl_title, "field 'huoSdkRlTitle'", RelativeLayout.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAuthName = Utils.findRequiredViewAsType(source, R.id.et_auth_name, "field 'etAuthName'", EditText.class);
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    target.llAuth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'llAuth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTitleLeft = null;
    target.tvTitleName = null;
    target.tvTitleRight = null;
    target.ivTitleDown = null;
    target.huoSdkRlTitle = null;
    target.et1 = null;
    target.btnOk = null;
    target.etAuthName = null;
    target.etAuthCode = null;
    target.llAuth = null;

    // Removing the listeners drops the reference to the activity that the anonymous listener
    // classes captured.
    viewIvTitleLeft.setOnClickListener(null);
    viewIvTitleLeft = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;

    this.target = null;
  }
}
