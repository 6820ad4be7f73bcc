/*
 * Resolves the icon, game name, server name and start time views of an item_start_server_game row
 * into the holder, and unbind nulls them again. The binding holds target from construction until
 * unbind, and a second unbind throws.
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

/**
 * Binds the four views of item_start_server_game into the holder.
 */
public class StartServerGameItemViewProvider$ViewHolder_ViewBinding<T extends StartServerGameItemViewProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public StartServerGameItemViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // If any of the four ids is absent or has the wrong view type, this throws while the
        // holder is being built.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling all four fields drops the holder's references to the row's views.
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvServerName = null;
        target.tvStartTime = null;

        this.target = null;
    }
}
