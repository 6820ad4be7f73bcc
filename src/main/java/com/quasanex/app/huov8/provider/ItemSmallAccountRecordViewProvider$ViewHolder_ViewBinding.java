/*
 * Wires and releases the eight TextViews of an ItemSmallAccountRecordViewProvider.ViewHolder. The
 * constructor resolves each id in the source view and stores the TextView on the holder. unbind
 * nulls all eight fields and the target, so a second unbind throws. Every id here must exist in
 * the inflated layout, because findRequiredViewAsType fails otherwise.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class ItemSmallAccountRecordViewProvider$ViewHolder_ViewBinding<T extends ItemSmallAccountRecordViewProvider.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ItemSmallAccountRecordViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvRealCharge = Utils.findRequiredViewAsType(source, R.id.tv_real_charge, "field 'tvRealCharge'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvRecycleCount = Utils.findRequiredViewAsType(source, R.id.tv_recycle_count, "field 'tvRecycleCount'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The field tvRecycleStatus is filled from the id tv_recycle_statue; that id must match
        // the layout's spelling exactly.
        target.tvRecycleStatus = Utils.findRequiredViewAsType(source, R.id.tv_recycle_statue, "field 'tvRecycleStatus'", TextView.class);
        // tv_reback is the view the provider shows or hides and makes clickable.
        target.tvReBack = Utils.findRequiredViewAsType(source, R.id.tv_reback, "field 'tvReBack'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means this binding was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAccount = null;
        target.tvRealCharge = null;
        target.tvPrice = null;
        target.tvGameName = null;
        target.tvRecycleCount = null;
        target.tvTime = null;
        target.tvRecycleStatus = null;
        target.tvReBack = null;

        this.target = null;
    }
}
