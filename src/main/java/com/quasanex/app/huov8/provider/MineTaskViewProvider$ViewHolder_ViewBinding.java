/*
 * Wires the four views of a task row into a MineTaskViewProvider.ViewHolder by resource id, and
 * clears them again on unbind, after which the binding can't be reused.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class MineTaskViewProvider$ViewHolder_ViewBinding<T extends MineTaskViewProvider.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public MineTaskViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup searches the source layout for the id and casts the view to the field's
        // type. The quoted field name is used in the error raised when a view is missing.
        target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
        target.btnDoTask = Utils.findRequiredViewAsType(source, R.id.btn_do_task, "field 'btnDoTask'", Button.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once target has been cleared, a second unbind throws, so callers may unbind at most
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ivTask = null;
        target.btnDoTask = null;
        target.tvName = null;
        target.tvDescribe = null;
        // Dropping the target reference is what makes a later unbind take the exception path
        // above.
        this.target = null;
    }
}
