/*
 * Renders one row of an invite ranking list in a MultiType RecyclerView adapter. The adapter calls
 * onCreateViewHolder, which inflates item_invite_rank and binds its three TextViews through
 * ButterKnife. It then calls onBindViewHolder, which hands the RankBean to bindRank. The rank
 * number and its badge come from the item's adapter position, not from the bean, so the order of
 * the list decides which rank each user shows.
 */
package com.quasanex.app.huov8.provider;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.RankBean;

import me.drakeet.multitype.ItemViewProvider;

public class InviteRankProvider extends ItemViewProvider<RankBean, InviteRankProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RankBean item) {
        bindRank(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }


    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the root's layout params are resolved.
        View root = inflater.inflate(R.layout.item_invite_rank, parent, false);
        return new ViewHolder(root);
    }

    protected void bindRank(@NonNull ViewHolder holder, @NonNull RankBean rank) {
        // getPosition() is zero-based, so the first row shows 1. Appending "" turns the int into a
        // String, so setText does not treat it as a resource id.
        holder.tvRank.setText((getPosition()+1)+"");
        // The top three positions get image badges with white text; for example, position 2 shows
        // "3" on bw3.
        if (getPosition() == 0) {
            holder.tvRank.setBackgroundResource(R.mipmap.bw1);
            holder.tvRank.setTextColor(Color.WHITE);
        }else if (getPosition() == 1){
            holder.tvRank.setBackgroundResource(R.mipmap.bw2);
            holder.tvRank.setTextColor(Color.WHITE);
        }else if (getPosition() == 2){
            holder.tvRank.setBackgroundResource(R.mipmap.bw3);
            holder.tvRank.setTextColor(Color.WHITE);
        }else  {
            holder.tvRank.setBackgroundColor(Color.TRANSPARENT);
            holder.tvRank.setTextColor(Color.parseColor("#ff4a4a4a"));
        }
        // Appending "" makes a String whatever the getter returns, so the count is shown as text.
        holder.tvNum.setText(rank.getSum_share_num() + "");
        holder.tvUsername.setText(rank.getUsername());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
