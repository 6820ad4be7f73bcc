/*
 * Fills the holder's llGames field from the inflated row and clears it again on unbind. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

/**
 * Binds the games row of item_game_rec_list into the holder.
 */
public class GameRecListProvider$ViewHolder_ViewBinding<T extends GameRecListProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public GameRecListProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws at once if ll_games is missing or is not a LinearLayout,
        // so a layout change fails when the holder is built.
        target.llGames = Utils.findRequiredViewAsType(source, R.id.ll_games, "field 'llGames'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind reaches this check because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llGames = null;

        this.target = null;
    }
}
