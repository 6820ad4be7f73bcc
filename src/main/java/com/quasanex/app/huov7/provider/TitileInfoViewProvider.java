/*
 * Renders one row of a title info table from a TitleInfoBean.DataBean.ListBean: a level number
 * taken from the row position, the title icon, a money text and a rebate rate shown as a
 * percentage. The multitype adapter calls onCreateViewHolder to inflate the row and then
 * onBindViewHolder. That method casts to this provider's own ViewHolder and fills it in bindItem.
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

import com.bumptech.glide.Glide;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.TitleInfoBean;

import me.drakeet.multitype.ItemViewProvider;

public class TitileInfoViewProvider extends
        ItemViewProvider<TitleInfoBean.DataBean.ListBean, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_title_info, parent, false);
        ViewHolder holder = new ViewHolder(root);

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                    @NonNull TitleInfoBean.DataBean.ListBean item) {
        // The cast holds because createViewHolder only builds this provider's ViewHolder.
        bindItem((ViewHolder) holder, item);
    }

    protected void bindItem(@NonNull final ViewHolder holder,
                            @NonNull TitleInfoBean.DataBean.ListBean item) {
        // The level shown is getPosition() plus 1, so a getPosition() of 0 reads "1".
        holder.tvLv.setText((getPosition() + 1) + "");
        // Glide uses the row's context. On a recycled row, it replaces the image request left from
        // the previous item.
        Glide.with(holder.itemView.getContext())
                .load(item.getIcon())
                .into(holder.ivTitle);
        holder.tvMoney.setText(item.getMoney());
        // The rebate is multiplied by 100 and rounded to a whole number. For example, 0.125 gives
        // 12.5, which Math.round turns into 13, shown as "13%".
        holder.tvRebate.setText(Math.round(item.getPtb_rebate() * 100) + "%");
    }

    /**
     * Holds the row's four views, which ButterKnife.bind fills.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lv)
        TextView tvLv;
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
