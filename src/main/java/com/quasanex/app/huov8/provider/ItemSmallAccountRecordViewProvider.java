/*
 * Renders one record of a recycled small account and offers a way to buy it back. The adapter
 * inflates item_small_account_record into a ButterKnife-bound holder. bindAccount then formats the
 * SmallAccount fields into labelled Chinese text. When back_status is 2 the buy-back view is
 * shown, and tapping it opens ChargeActivityForWap on the recycle/payback URL with the record's
 * id.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.SmallAccount;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;

import me.drakeet.multitype.ItemViewProvider;

public class ItemSmallAccountRecordViewProvider extends ItemViewProvider<SmallAccount, ItemSmallAccountRecordViewProvider.ViewHolder> {
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SmallAccount item) {
        bindAccount(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_small_account_record, parent, false);
        return new ViewHolder(root);
    }


    protected void bindAccount(@NonNull final ViewHolder holder, @NonNull final SmallAccount item) {
        holder.tvAccount.setText(item.getGame_name());
        holder.tvRealCharge.setText("实际充值：" + item.getSum_money() + "元");
        // amount is parsed from a string and divided by 10, so "125" shows "12.5元". A null or
        // non-numeric amount throws during bind.
        holder.tvPrice.setText(Double.parseDouble(item.getAmount()) / 10 + "元");
        holder.tvGameName.setText("小号昵称：" + item.getNickname());
        // The fraction is scaled by 100 and cast, and the cast truncates toward zero: 0.375 gives
        // "37%", and a value like 0.29 may show 28% because of floating-point error.
        String rate = ((int) (item.getRate() * 100)) + "%";
        holder.tvRecycleCount.setText("回收比例：" + rate);
        holder.tvTime.setText(item.getCreate_time());

        // Only status 2 reads as success; every other value shows failure.
        holder.tvRecycleStatus.setText(2 == item.getStatus() ? "成功" : "失败");
        // Visibility is set on every bind, so a recycled holder never keeps a buy-back view from
        // an earlier record.
        holder.tvReBack.setVisibility(2 == item.getBack_status() ? View.VISIBLE : View.GONE);
        // The listener is attached even when the view is GONE and cannot be tapped. It captures
        // this bind's item, so the id sent is always the shown record's.
        holder.tvReBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeActivityForWap.start(holder.itemView.getContext(), AppApi.getUrl("recycle/payback"),"赎回小号",item.getId());
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_real_charge)
        TextView tvRealCharge;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_recycle_count)
        TextView tvRecycleCount;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_recycle_statue)
        TextView tvRecycleStatus;
        @BindView(R.id.tv_reback)
        TextView tvReBack;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
