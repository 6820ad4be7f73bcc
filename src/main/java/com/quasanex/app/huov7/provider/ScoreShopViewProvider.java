/*
 * Draws one goods cell of the score shop. onCreateViewHolder inflates item_score_shop and
 * ButterKnife fills the three views. On every bind, onBindViewHolder copies the Goods image
 * address, name and price into those views, so a recycled cell shows only the current goods.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.Goods;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * One goods cell of the score shop: image, name and price in 积分.
 */
public class ScoreShopViewProvider extends ItemViewProvider<Goods, ScoreShopViewProvider.ViewHolder> {

    /**
     * type: 0 virtual goods, 1 real goods; both show the same cell.
     */
    public ScoreShopViewProvider(int type) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_score_shop, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Goods goods) {
        GlideDisplay.display(holder.ivGoods, goods.getOriginal_img(), R.mipmap.icon_load);
        holder.tvGoodsName.setText(goods.getGoods_name());
        // The price is getIntegral() followed by 积分, so an integral of 500 shows as "500积分";
        // whatever getIntegral returns is concatenated as is.
        holder.tvPrice.setText(goods.getIntegral() + "积分");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        /**
         * ButterKnife.bind resolves ivGoods, tvGoodsName and tvPrice through the generated binding
         * class.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
