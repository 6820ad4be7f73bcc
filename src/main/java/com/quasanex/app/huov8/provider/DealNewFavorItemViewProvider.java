/*
 * Adds unfollowing to the list of followed accounts. It reuses the sale row with the cancel button
 * shown. On each bind it attaches a click that posts the row's id with type 2 to
 * deal/account/collect. Only a successful reply makes the given refresh layout reload.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.view.View;

import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.BaseModel;
import com.quasanex.app.huov8.model.ShopListBean;
import com.quasanex.hlrefresh.BaseRefreshLayout;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

/**
 * A followed game account: the sale row whose 取消关注 button unfollows it (deal/account/collect,
 * type 2) and then reloads the list.
 */
public class DealNewFavorItemViewProvider extends DealNewSaleItemViewProvider {
    private BaseRefreshLayout refreshLayout;

    public DealNewFavorItemViewProvider(BaseRefreshLayout refreshLayout) {
        // true makes the parent provider show the cancel button.
        super(true);
        this.refreshLayout = refreshLayout;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ShopListBean.DataBean.ListBean item) {
        super.onBindViewHolder(holder, item);
        // Re-attached on every bind, so the click captures this row's item and not the item from
        // an earlier use of the holder.
        holder.tvCancelFavor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpParams params = AppApi.getCommonHttpParams("deal/account/collect");
                params.put("id", item.getId());
                // type 2 cancels the follow.
                params.put("type", 2);
                // The request is tied to the clicked view and shows a progress dialog while it
                // runs.
                NetRequest.request(v).setParams(params).showDialog(true).execute(AppApi.getUrl("deal/account/collect"),
                        new HttpJsonCallBackDialog<BaseModel>() {
                            @Override
                            public void onDataSuccess(BaseModel data) {
                                // Reloading fetches the list again so the unfollowed account drops
                                // out. Only onDataSuccess triggers it, so any other outcome leaves
                                // the list as it is.
                                refreshLayout.refresh();
                            }
                        });
            }
        });
    }
}
