/*
 * Renders SmallAccount items as rows in a multitype RecyclerView list. onCreateViewHolder inflates
 * the item_small_account layout and wraps it in a ViewHolder, whose constructor binds its six
 * views through ButterKnife. onBindViewHolder casts the holder back and fills those views from the
 * account. It then makes the whole row open SmallAccountRecyclerActivity for that account. The two
 * protected helpers carry the real work, so a subclass can override them without touching the
 * framework callbacks.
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
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov8.ui.SmallAccountRecyclerActivity;
import com.liang530.utils.GlideDisplay;

import me.drakeet.multitype.ItemViewProvider;

public class SmallAccountViewProvider extends ItemViewProvider<SmallAccount, RecyclerView.ViewHolder> {

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The framework callback only delegates, so overriding createViewHolder changes which
        // holder every row gets.
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params; RecyclerView attaches the
        // view itself.
        View view = inflater.inflate(R.layout.item_small_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull SmallAccount account) {
        // This cast holds only while holders come from createViewHolder. An override that returns
        // another RecyclerView.ViewHolder type fails here with ClassCastException.
        bindAccount((ViewHolder) holder, account);
    }

    protected void bindAccount(@NonNull final ViewHolder holder, @NonNull final SmallAccount account) {
        GlideDisplay.display(holder.ivGameIcon, account.getIcon());
        holder.tvGameName.setText(account.getGame_name());
        holder.tvAccount.setText(account.getNickname());
        // The rate is shown as a percentage after the label, so a rate of 0.5 displays as 50.0%.
        holder.tvRecycleCount.setText("回收比例：" + account.getRate() * 100.0F + "%");
        holder.tvRealCharge.setText("实际充值：" + account.getSum_money() + "元");
        holder.tvRecyclePrice.setText(account.getAmount() + "元");

        // Each bind sets a new listener that replaces the one from the holder's previous item, so
        // a recycled row opens the account it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmallAccountRecyclerActivity.start(holder.itemView.getContext(), account);
            }
        });
    }

    /**
     * The fields are package-private because ButterKnife assigns them from the binding class in
     * the same package.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_recycle_count)
        TextView tvRecycleCount;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_real_charge)
        TextView tvRealCharge;
        @BindView(R.id.tv_recycle_price)
        TextView tvRecyclePrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // This runs after super, so itemView is already set. Binding throws if the inflated
            // layout lacks any of the six ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
