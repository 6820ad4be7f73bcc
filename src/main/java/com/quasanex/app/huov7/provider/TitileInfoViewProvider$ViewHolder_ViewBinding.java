/*
 * Looks up the level text, title icon, money text and rebate text of a title-info row and stores
 * them in a TitileInfoViewProvider.ViewHolder, then nulls them on unbind. Each lookup throws,
 * naming the field, when the id is missing or the view has another class.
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

public class TitileInfoViewProvider$ViewHolder_ViewBinding<T extends TitileInfoViewProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TitileInfoViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The first unbind sets target to null, so calling unbind again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvLv = null;
        target.ivTitle = null;
        target.tvMoney = null;
        target.tvRebate = null;

        this.target = null;
    }
}
