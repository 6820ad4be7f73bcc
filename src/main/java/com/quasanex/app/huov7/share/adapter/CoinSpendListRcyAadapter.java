/*
 * Shows coin-spending records as rows in a RecyclerView. A paging helper pushes each loaded page
 * through notifyDataChanged, which clears the list on a refresh or appends to it otherwise, then
 * redraws every row. getData and isEmpty read the same live list, so the helper sees exactly what
 * is displayed. Each row is inflated from item_coin_spend and shows the record's time, its ptb
 * count and its integral as a negative amount.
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
import com.quasanex.app.huov7.rebate.model.CoinRecordListBean;
import com.quasanex.hlrefresh.IDataAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CoinSpendListRcyAadapter extends RecyclerView.Adapter implements IDataAdapter<List<CoinRecordListBean.DataBean>> {

    /**
     * Backing list for every row. getDataBeans hands out this same instance, so changes made
     * through it appear after the next redraw.
     */
    List<CoinRecordListBean.DataBean> dataBeans = new ArrayList<>();
    @Override
    public void notifyDataChanged(List<CoinRecordListBean.DataBean> data, boolean isRefresh) {
        updateData(data, isRefresh);
    }

    @Override
    public List<CoinRecordListBean.DataBean> getData() {
        return getDataBeans();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_spend,parent,false);
        return new GameListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GameListViewHolder vh = (GameListViewHolder) holder;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // Creation time is in seconds, and the 1000L factor makes the product a long in
        // milliseconds. For example, 1500000000 becomes 1500000000000 before it is formatted as
        // year/month/day hour:minute.
        String date = sdf.format(new Date(dataBeans.get(position).getCreate_time() * 1000L));
        vh.tvDate.setText(date);
        int ptb_cnt = dataBeans.get(position).getPtb_cnt();
        vh.tvPtb.setText(ptb_cnt + "");
        // A leading minus marks the integral as spent, so 30 shows as -30.
        vh.tvCoin.setText("-"+dataBeans.get(position).getIntegral());
    }


    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * data must not be null, because addAll is called on it directly. An empty list on a refresh
     * leaves no rows.
     */
    public void updateData(List<CoinRecordListBean.DataBean> data, boolean isRefresh){
        if (isRefresh){
            dataBeans.clear();
        }
        dataBeans.addAll(data);
        notifyDataSetChanged();
    }

    public List<CoinRecordListBean.DataBean> getDataBeans() {
        return dataBeans;
    }

    @Override
    public boolean isEmpty() {
        return dataBeans.isEmpty();
    }

    /**
     * Holds the three text views of item_coin_spend, found once by ButterKnife, so binding a row
     * does no view lookups.
     */
    static class GameListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_ptb)
        TextView tvPtb;
        @BindView(R.id.tv_coin)
        TextView tvCoin;

        GameListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
