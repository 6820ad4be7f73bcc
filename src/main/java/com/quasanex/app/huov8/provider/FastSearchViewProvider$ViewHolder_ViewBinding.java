/*
 * Binds the single tv_game_name view of a FastSearchViewProvider.ViewHolder when constructed and
 * nulls it again in unbind, which throws if called once the bindings are already cleared.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class FastSearchViewProvider$ViewHolder_ViewBinding<T extends FastSearchViewProvider.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public FastSearchViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so this guard makes unbinding one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvGameName = null;

        this.target = null;
    }
}
