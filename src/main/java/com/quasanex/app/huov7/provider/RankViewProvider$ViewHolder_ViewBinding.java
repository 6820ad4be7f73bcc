/*
 * Finds the five widgets of one ranking row in a root view and assigns them to a
 * RankViewProvider.ViewHolder, then clears them again on unbind. A missing id or a view of the
 * wrong class makes the constructor throw. A second unbind throws because the first one sets
 * target to null.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RankViewProvider$ViewHolder_ViewBinding<T extends RankViewProvider.ViewHolder> implements Unbinder {
    /**
     * This is null once unbind has run.
     */
    protected T target;

    @UiThread
    public RankViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted description only labels the field in the error raised when the lookup fails.
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind leaves target null, so calling it again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvRank = null;
        target.ivHead = null;
        target.tvName = null;
        target.ivTitle = null;
        target.tvRight = null;

        this.target = null;
    }
}
