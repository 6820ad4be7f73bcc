/*
 * Assigns MainActivity's view fields from a layout and routes clicks on the five tab containers to
 * its onClick, and unbind undoes both. The constructor looks up each required view by id, failing
 * if one is missing or of the wrong type. It keeps the five clickable views so their listeners can
 * be cleared later. unbind works once; a second call throws because target is already null.
 */
package com.quasanex.app.huov7.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Holds the target while bound. The type parameter lets a subclass of MainActivity reuse these
 * same bindings.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners after the target's own fields have been nulled.
   */
  private View rlTabMainView;
  private View rlTabServerView;
  private View rlTabRebateView;
  private View rlTabServiceView;
  private View rlTabMineView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mainVp'", ViewPager.class);
    target.ivTabMain = Utils.findRequiredViewAsType(source, R.id.iv_tab_main, "field 'ivTabMain'", ImageView.class);
    target.tvTabMain = Utils.findRequiredViewAsType(source, R.id.tv_tab_main, "field 'tvTabMain'", TextView.class);
    // The view is looked up once and then cast, so the same view serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_tab_main, "field 'rlTabMain' and method 'onClick'");
    target.rlTabMain = Utils.castView(view, R.id.rl_tab_main, "field 'rlTabMain'", RelativeLayout.class);
    rlTabMainView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabServer = Utils.findRequiredViewAsType(source, R.id.iv_tab_server, "field 'ivTabServer'", ImageView.class);
    target.tvTabServer = Utils.findRequiredViewAsType(source, R.id.tv_tab_server, "field 'tvTabServer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_server, "field 'rlTabServer' and method 'onClick'");
    target.rlTabServer = Utils.castView(view, R.id.rl_tab_server, "field 'rlTabServer'", RelativeLayout.class);
    rlTabServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tab_rebate, "field 'rlTabRebate' and method 'onClick'");
    target.rlTabRebate = Utils.castView(view, R.id.rl_tab_rebate, "field 'rlTabRebate'", RelativeLayout.class);
    rlTabRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabService = Utils.findRequiredViewAsType(source, R.id.iv_tab_service, "field 'ivTabService'", ImageView.class);
    target.tvTabService = Utils.findRequiredViewAsType(source, R.id.tv_tab_service, "field 'tvTabService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_service, "field 'rlTabService' and method 'onClick'");
    target.rlTabService = Utils.castView(view, R.id.rl_tab_service, "field 'rlTabService'", RelativeLayout.class);
    rlTabServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.tvTabMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tab_mine, "field 'rlTabMine' and method 'onClick'");
    target.rlTabMine = Utils.castView(view, R.id.rl_tab_mine, "field 'rlTabMine'", RelativeLayout.class);
    rlTabMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener is attached here; only the surrounding container is clickable.
    target.ivTabRebate = Utils.findRequiredViewAsType(source, R.id.iv_tab_rebate, "field 'ivTabRebate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the old layout.
    target.mainVp = null;
    target.ivTabMain = null;
    target.tvTabMain = null;
    target.rlTabMain = null;
    target.ivTabServer = null;
    target.tvTabServer = null;
    target.rlTabServer = null;
    target.rlTabRebate = null;
    target.ivTabService = null;
    target.tvTabService = null;
    target.rlTabService = null;
    target.ivTabMine = null;
    target.tvTabMine = null;
    target.rlTabMine = null;
    target.ivTabRebate = null;

    // Removing the listeners stops the views from holding this binding's anonymous listeners, and
    // through them the target.
    rlTabMainView.setOnClickListener(null);
    rlTabMainView = null;
    rlTabServerView.setOnClickListener(null);
    rlTabServerView = null;
    rlTabRebateView.setOnClickListener(null);
    rlTabRebateView = null;
    rlTabServiceView.setOnClickListener(null);
    rlTabServiceView = null;
    rlTabMineView.setOnClickListener(null);
    rlTabMineView = null;
  }
}
