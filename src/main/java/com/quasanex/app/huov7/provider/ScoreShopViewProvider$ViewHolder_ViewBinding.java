/*
 * Looks up the goods image, name and price views in an inflated item_score_shop row and stores
 * them in the holder. unbind clears them so the holder no longer references those views. Build one
 * binding per holder; unbind is allowed only once.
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
 * Binds the three views of item_score_shop into the holder.
 */
public class ScoreShopViewProvider$ViewHolder_ViewBinding<T extends ScoreShopViewProvider.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ScoreShopViewProvider$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has a different view type, so a layout
        // mismatch fails when the holder is created.
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvPrice = null;

        // target is cleared last, so a repeated unbind trips the null check above.
        this.target = null;
    }
}
