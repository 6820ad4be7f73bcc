/*
 * ButterKnife binding for RebateListGameItem. The constructor looks up each child view in source
 * by id and stores it in the item's package-visible fields, and unbind clears those fields again.
 * The generic T lets a subclass of the item reuse this binding. unbind succeeds only once after
 * construction.
 */
package com.quasanex.app.huov7.rebate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RebateListGameItem_ViewBinding<T extends RebateListGameItem> implements Unbinder {
  /**
   * Item whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public RebateListGameItem_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class. The quoted field name appears in that message.
    target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.gameTagView = Utils.findRequiredViewAsType(source, R.id.gameTagView, "field 'gameTagView'", RebateGameTagView.class);
    target.tvRebateMoney = Utils.findRequiredViewAsType(source, R.id.tv_rebate_money, "field 'tvRebateMoney'", TextView.class);
    target.llRebateMoney = Utils.findRequiredViewAsType(source, R.id.ll_rebate_money, "field 'llRebateMoney'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvTagMark = Utils.findRequiredViewAsType(source, R.id.tv_tag_mark, "field 'tvTagMark'", TextView.class);
    target.llGm = Utils.findRequiredViewAsType(source, R.id.ll_gm, "field 'llGm'", LinearLayout.class);
    target.tvGmSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvGmSize'", TextView.class);
    target.tvGmDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvGmDesc'", TextView.class);
    target.tvOpenGm = Utils.findRequiredViewAsType(source, R.id.tv_open_gm, "field 'tvOpenGm'", TextView.class);
    target.tvGmType = Utils.findRequiredViewAsType(source, R.id.tv_gm_type, "field 'tvGmType'", TextView.class);
    target.tvGmType0 = Utils.findRequiredViewAsType(source, R.id.tv_gm_type0, "field 'tvGmType0'", TextView.class);
    target.tvGmType1 = Utils.findRequiredViewAsType(source, R.id.tv_gm_type1, "field 'tvGmType1'", TextView.class);
    target.tvGmType2 = Utils.findRequiredViewAsType(source, R.id.tv_gm_type2, "field 'tvGmType2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGameImg = null;
    target.tvGameName = null;
    target.gameTagView = null;
    target.tvRebateMoney = null;
    target.llRebateMoney = null;
    target.tvRebate = null;
    target.tvEnter = null;
    target.tvTagMark = null;
    target.llGm = null;
    target.tvGmSize = null;
    target.tvGmDesc = null;
    target.tvOpenGm = null;
    target.tvGmType = null;
    target.tvGmType0 = null;
    target.tvGmType1 = null;
    target.tvGmType2 = null;

    this.target = null;
  }
}
