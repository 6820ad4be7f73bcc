/*
 * Renders an exchange record row: formatted creation time, "兑换" plus the goods name as title, the
 * integral prefixed with a minus sign, and a status label chosen from the status code. Tapping the
 * row opens GoodsExchangeDetailActivity with the bound record.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.ExchangeRecordData;
import com.quasanex.app.huov8.ui.GoodsExchangeDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class GoodsExchangeRecordViewProvider extends ItemViewProvider<ExchangeRecordData.ListBean, GoodsExchangeRecordViewProvider.ViewHolder> {
    /**
     * One formatter per provider instance, using the default locale and time zone, so the same
     * record shows different clock times on devices in different zones.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_goods_record, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ExchangeRecordData.ListBean item) {
        // The code treats create_time as seconds and multiplies by 1000L for Date's milliseconds;
        // the long literal makes the product long even if the getter returns int, where 1500000000
        // * 1000 would overflow.
        holder.time.setText(dateFormat.format(new Date(item.getCreate_time() * 1000L)));
        holder.title.setText(String.format("兑换 %s", item.getGoods_name()));
        // Shown as spent, so an integral of 200 becomes "-200".
        holder.score.setText(String.format("-%s", item.getIntegral()));
        // Codes other than 1, 2 and 3 match no case and leave the label empty.
        String status = "";
        switch (item.getStatus()) {
            case 1:
                status = "未发货";
                break;
            case 2:
                status = "已发货";
                break;
            case 3:
                status = "发货失败";
                break;
        }
        holder.status.setText(status);

        // A fresh listener on each bind keeps a recycled row pointing at the record it now shows,
        // which the final item makes reachable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsExchangeDetailActivity.start(v.getContext(), item);
            }
        });
    }

    /**
     * Views are looked up with findViewById once per holder, not on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView score;
        TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            time = itemView.findViewById(R.id.tv_time);
            score = itemView.findViewById(R.id.tv_score);
            status = itemView.findViewById(R.id.tv_status);
        }
    }
}
