/*
 * Wires and releases the seven views of an ItemCommentViewProvider.ViewHolder. The constructor
 * finds each view by id in the source layout, casts it to the holder field's type and stores it.
 * unbind sets every field and its own target reference to null, so it can run only once per
 * binding.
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
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class ItemCommentViewProvider$ViewHolder_ViewBinding<T extends ItemCommentViewProvider.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ItemCommentViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // riv_head is requested as a RoundedImageView, so the layout must declare that class for
        // this lookup to succeed.
        target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        // The field ivLike is filled from the id iv_zan. Field name and id differ, so a rename of
        // either must keep this pairing and the holder's @BindView in step.
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivLike'", ImageView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, and a repeated call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvComment = null;
        target.ivLike = null;
        target.ivVip = null;
        target.ivTitle = null;

        this.target = null;
    }
}
