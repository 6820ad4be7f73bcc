/*
 * Binds the five views of a reward activity row into a RewardActivityViewProvider.ViewHolder by
 * id, including the lucky-count text, and nulls them all on unbind.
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

public class RewardActivityViewProvider$ViewHolder_ViewBinding<T extends RewardActivityViewProvider.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public RewardActivityViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.ivTask = Utils.findRequiredViewAsType(source, R.id.iv_task, "field 'ivTask'", ImageView.class);
        target.btnDoTask = Utils.findRequiredViewAsType(source, R.id.btn_do_task, "field 'btnDoTask'", Button.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        // This lookup is what separates it from the task-row binding. The shared item_recy_task
        // layout must therefore contain tv_give_lucky_cnt, or construction fails here.
        target.tvGiveLuckyCnt = Utils.findRequiredViewAsType(source, R.id.tv_give_lucky_cnt, "field 'tvGiveLuckyCnt'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so any repeat call throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.ivTask = null;
        target.btnDoTask = null;
        target.tvName = null;
        target.tvDescribe = null;
        target.tvGiveLuckyCnt = null;
        // Clearing the reference last means a failed check above leaves the bound fields
        // untouched.
        this.target = null;
    }
}
