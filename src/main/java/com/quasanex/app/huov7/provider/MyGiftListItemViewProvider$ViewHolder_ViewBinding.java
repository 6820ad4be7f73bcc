/*
 * Fills a gift-row ViewHolder's eight view fields by looking up ids in the row's source view, and
 * clears those fields again on unbind. The constructor does all the lookups at once on the UI
 * thread. unbind can succeed only once, because it clears target and then treats a null target as
 * already unbound.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MyGiftListItemViewProvider$ViewHolder_ViewBinding<T extends MyGiftListItemViewProvider.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyGiftListItemViewProvider$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type. The
    // quoted field name is used only to make that failure message readable.
    target.ivGiftImage = Utils.findRequiredViewAsType(source, R.id.iv_gift_image, "field 'ivGiftImage'", RoundedImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.pbGift = Utils.findRequiredViewAsType(source, R.id.pb_gift, "field 'pbGift'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvGiftEndTime = Utils.findRequiredViewAsType(source, R.id.tv_gift_endTime, "field 'tvGiftEndTime'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    // vLine is looked up without a type check because its field is a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call lands here and throws instead
    // of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the holder's references to the row's views.
    target.ivGiftImage = null;
    target.tvGiftName = null;
    target.pbGift = null;
    target.tvProgress = null;
    target.tvGiftContent = null;
    target.tvGiftEndTime = null;
    target.tvApply = null;
    target.vLine = null;

    this.target = null;
  }
}
