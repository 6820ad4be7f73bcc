/*
 * Binds one ShopListBean account to an item_deal_account row in a multitype list.
 * onCreateViewHolder inflates the row, and ButterKnife fills the holder's fields. onBindViewHolder
 * copies the account's fields into those views and shows the cancel button only when favor is
 * true. Subclasses choose favor through the constructor and can add behaviour after calling
 * super.onBindViewHolder.
 */
package com.quasanex.app.huov8.provider;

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
import com.quasanex.app.huov8.model.ShopListBean;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

/**
 * One game account for sale: game icon and name, title, server and price. With favor the row
 * also shows the 取消关注 button.
 */
public class DealNewSaleItemViewProvider extends ItemViewProvider<ShopListBean.DataBean.ListBean, DealNewSaleItemViewProvider.ViewHolder> {
    /**
     * Fixed per provider, so every row it binds shows or hides the button the same way.
     */
    private boolean favor;

    public DealNewSaleItemViewProvider(boolean favor) {
        this.favor = favor;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_deal_account, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ShopListBean.DataBean.ListBean item) {
        GlideDisplay.display(holder.ivGameIcon, item.getIcon(), R.mipmap.icon_load);
        holder.tvTitle.setText(item.getTitle());
        holder.tvGameName.setText(item.getGamename());
        holder.tvServerName.setText(item.getServer_name());
        // The price is a string shown unchanged after the yuan sign, so "30" becomes "¥30".
        holder.tvPrice.setText("¥" + item.getPrice());
        // Set on every bind, because a recycled holder keeps whatever visibility the last bind
        // left.
        holder.tvCancelFavor.setVisibility(favor ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_cancel_favor)
        TextView tvCancelFavor;

        ViewHolder(View itemView) {
            super(itemView);
            // Looks up the generated _ViewBinding class, which fills the six annotated fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
