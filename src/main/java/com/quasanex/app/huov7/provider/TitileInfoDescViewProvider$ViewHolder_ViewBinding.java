/*
 * Finds the single text view of a description row and assigns it to the holder's tv field,
 * clearing it on unbind. A missing id or a view of the wrong class makes the constructor throw.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class TitileInfoDescViewProvider$ViewHolder_ViewBinding<T extends TitileInfoDescViewProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TitileInfoDescViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tv = null;

        this.target = null;
    }
}
