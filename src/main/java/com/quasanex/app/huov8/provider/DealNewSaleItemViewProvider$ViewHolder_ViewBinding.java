/*
 * Fills a ViewHolder's six view fields from an inflated item_deal_account row, and clears them
 * again. The holder's ButterKnife.bind call reaches this constructor. unbind may run only once,
 * after which target is null.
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

/**
 * Binds the six views of item_deal_account into the holder.
 */
public class DealNewSaleItemViewProvider$ViewHolder_ViewBinding<T extends DealNewSaleItemViewProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public DealNewSaleItemViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different type;
        // the error message names the field.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCancelFavor = Utils.findRequiredViewAsType(source, R.id.tv_cancel_favor, "field 'tvCancelFavor'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivGameIcon = null;
        target.tvTitle = null;
        target.tvGameName = null;
        target.tvServerName = null;
        target.tvPrice = null;
        target.tvCancelFavor = null;

        // Nulling target makes any repeat unbind fail at the check above.
        this.target = null;
    }
}
