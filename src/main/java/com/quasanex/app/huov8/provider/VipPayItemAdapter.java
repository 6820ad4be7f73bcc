/*
 * Shows VIP payment plans as selectable rows and reports the chosen price through EventBus.
 * Selection state is stored in each bean's is_select flag inside the caller's list, not in the
 * adapter. When a row is bound, a selected bean is drawn in orange. Until any bean is selected, a
 * bean whose is_rmd is 2 is drawn as selected, gets its flag set and has its price posted. A click
 * clears every flag, selects the tapped bean, redraws all rows and posts that bean's price.
 */
package com.quasanex.app.huov8.provider;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.event.SelectVipPayEvent;
import com.quasanex.app.huov8.model.VipCenterBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipPayItemAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is kept as passed, not copied, and the adapter writes is_select on these
     * same beans.
     */
    List<VipCenterBean> items;

    public VipPayItemAdapter(List<VipCenterBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vip_pay, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // getItemCount reads the same list, so position stays in range only if the list is not
        // changed without notifying the adapter.
        final VipCenterBean item = items.get(position);
        ((ViewHolder) holder).tvMonth.setText(item.getMonth());
        ((ViewHolder) holder).tvPrice.setText(""+item.getPrice());
        ((ViewHolder) holder).tvRmd.setVisibility(item.getIs_rmd() == 2 ? View.VISIBLE : View.GONE);
        // hasSelectedItem scans the whole list on every bind, so each row costs time linear in the
        // list length.
        if (hasSelectedItem()) {
            ((ViewHolder) holder).tvMonth.setTextColor(item.isIs_select() ? Color.parseColor("#F5A623") : Color.parseColor("#999999"));
            ((ViewHolder) holder).tvPrice.setTextColor(item.isIs_select() ? Color.parseColor("#F5A623") : Color.parseColor("#999999"));
            ((ViewHolder) holder).itemView.setBackgroundResource(item.isIs_select() ? R.drawable.shape_rect_gray_oringe_5 : R.drawable.shape_rect_gray_white_5);
        }else {
            // Nothing selected yet: highlight the recommended item and preselect it
            ((ViewHolder) holder).tvMonth.setTextColor(item.getIs_rmd() == 2 ? Color.parseColor("#F5A623") : Color.parseColor("#999999"));
            ((ViewHolder) holder).tvPrice.setTextColor(item.getIs_rmd() == 2 ? Color.parseColor("#F5A623") : Color.parseColor("#999999"));
            ((ViewHolder) holder).itemView.setBackgroundResource( (item.getIs_rmd() == 2 ? R.drawable.shape_rect_gray_oringe_5 : R.drawable.shape_rect_gray_white_5));

            // Setting the flag here makes later binds see hasSelectedItem as true. Only the first
            // bean with is_rmd 2 that is bound before any selection gets preselected and posted.
            // For example, with rows [is_rmd 1, is_rmd 2] and nothing selected, row 0 is drawn
            // gray, row 1 is drawn orange, its flag is set and its price is posted.
            if (item.getIs_rmd() == 2) {
                item.setIs_select(true);
                EventBus.getDefault().post(new SelectVipPayEvent(item.getPrice()));
            }
        }

        // The listener captures the bean from this bind, and each bind replaces it, so a recycled
        // holder acts on the bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (VipCenterBean itemVipCenterBean : items) {
                    itemVipCenterBean.setIs_select(false);
                }

                item.setIs_select(true);
                // A full redraw is needed because the previously highlighted row can be anywhere
                // in the list and must lose its orange style.
                notifyDataSetChanged();
                EventBus.getDefault().post(new SelectVipPayEvent(item.getPrice()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * These fields are filled by ButterKnife.bind in the constructor, from the ids of
     * item_vip_pay.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_rmd)
        TextView tvRmd;


        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }

    /**
     * Returns true at the first flagged bean; an empty list, or one with no flags set, gives
     * false, which sends binding into the preselection branch.
     */
    public boolean hasSelectedItem() {
        for (VipCenterBean item : items) {
            if (item.isIs_select()) {
                return true;
            }
        }

        return false;
    }
}
