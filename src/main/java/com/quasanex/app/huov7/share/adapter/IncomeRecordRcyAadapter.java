/*
 * Keeps one growing list of RedpacketBean records. The paging helper fills it through
 * notifyDataChanged and reads it back through getData and isEmpty. Each bind writes the user name,
 * the game title in 《》 brackets, the reward count and a month-day time. It also attaches a click
 * that passes the record id to CoinIncomeDetailActivity.start.
 */
package com.quasanex.app.huov7.share.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.share.model.RedpacketBean;
import com.quasanex.app.huov7.share.ui.CoinIncomeDetailActivity;
import com.quasanex.hlrefresh.IDataAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Row adapter for red-packet reward records, filled page by page through IDataAdapter; a tapped
 * row opens its record's detail.
 */
public class IncomeRecordRcyAadapter extends RecyclerView.Adapter implements IDataAdapter<List<RedpacketBean>> {

    /**
     * Live row list shared with the paging helper. getRedpackets returns this same instance.
     */
    List<RedpacketBean> redpackets = new ArrayList<>();
    @Override
    public void notifyDataChanged(List<RedpacketBean> data, boolean isRefresh) {
        updateData(data, isRefresh);
    }

    @Override
    public List<RedpacketBean> getData() {
        return getRedpackets();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.tvName.setText(redpackets.get(position).getUsername());
        // An app_id of 0 selects the remark text in place of the game name, the same rule the
        // detail screen uses.
        if (redpackets.get(position).getApp_id() == 0) {
            vh.tvGameName.setText("《" + redpackets.get(position).getRemark() + "》");
        }else {
            vh.tvGameName.setText("《" + redpackets.get(position).getGamename() + "》");
        }

        // The float count is printed with Java's float formatting, so 5 shows as 5.0 and 2.5 as
        // 2.5.
        vh.tvAmount.setText(redpackets.get(position).getRedpacket_cnt()+"");
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        // Seconds are scaled to milliseconds. Only month, day, hour and minute are shown, with the
        // 月 and 日 markers taken from the pattern.
        vh.tvTime.setText("" + sdf.format(new Date(redpackets.get(position).getCreate_time() * 1000L)));
        // The id is copied into a final local so the anonymous listener can capture it. The
        // listener is set again on every bind, so a recycled holder always opens the record now at
        // its position.
        final int id = redpackets.get(position).getId();
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CoinIncomeDetailActivity.start(v.getContext(), id);
            }
        });

    }

    @Override
    public int getItemCount() {
        return redpackets.size();
    }

    /**
     * true clears the list before adding the page; false appends it. data must be non-null because
     * addAll is called on it.
     */
    public void updateData(List<RedpacketBean> data, boolean isRefresh) {
        if (isRefresh) {
            redpackets.clear();
        }
        redpackets.addAll(data);
        notifyDataSetChanged();
    }

    public List<RedpacketBean> getRedpackets() {
        return redpackets;
    }

    @Override
    public boolean isEmpty() {
        return redpackets.isEmpty();
    }

    /**
     * Caches the four text views of item_income_record, so binding a row does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_time)
        TextView tvTime;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
