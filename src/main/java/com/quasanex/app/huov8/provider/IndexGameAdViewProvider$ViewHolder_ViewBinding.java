/*
 * Fills the four view fields of an IndexGameAdViewProvider.ViewHolder from the item layout by id,
 * and unbind later sets them back to null and drops the target. Any of the four ids missing from
 * the layout, or present with another view type, makes the constructor throw. Calling unbind twice
 * throws because the first call clears target.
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

public class IndexGameAdViewProvider$ViewHolder_ViewBinding<T extends IndexGameAdViewProvider.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public IndexGameAdViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundedImageView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rivPic = null;
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvDesc = null;

        // Cleared last, after the fields, so the guard above sees a fully unbound holder on any
        // later call.
        this.target = null;
    }
}
