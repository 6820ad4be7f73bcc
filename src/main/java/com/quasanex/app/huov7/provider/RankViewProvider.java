/*
 * Renders one row of a ranking list: rank number, avatar, nickname, title icon and a count text.
 * The viewType from the constructor decides which of the title icon and the count is visible, and
 * which count value is shown. The multitype adapter inflates the row through onCreateViewHolder
 * and fills it through onBindViewHolder, which hands off to bindRank.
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
import com.quasanex.app.huov8.model.RankBean;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 排行
 */
public class RankViewProvider extends
        ItemViewProvider<RankBean, RecyclerView.ViewHolder> {
    /**
     * Fixed per instance. A value of 1 shows the title icon and hides the count, and any other
     * value does the reverse. A value of 2 selects the share count over the day count.
     */
    private int viewType;

    public RankViewProvider(int viewType) {
        this.viewType = viewType;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_rank, parent, false);
        ViewHolder holder = new ViewHolder(root);

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                    @NonNull RankBean item) {
        // The cast holds because createViewHolder only builds this provider's ViewHolder.
        bindRank((ViewHolder) holder, item);
    }

    protected void bindRank(@NonNull final ViewHolder holder,
                            @NonNull RankBean item) {
        // Each branch sets both visibilities, so a recycled row carries nothing over from its last
        // bind.
        if (viewType == 1) {
            holder.ivTitle.setVisibility(View.VISIBLE);
            holder.tvRight.setVisibility(View.GONE);
        } else{
            holder.ivTitle.setVisibility(View.GONE);
            holder.tvRight.setVisibility(View.VISIBLE);
        }
        // The shown number is getPosition() plus 3. When getPosition() is 1, it reads "4".
        holder.tvRank.setText((getPosition() + 3) + "");
        holder.tvName.setText(item.getNickname());
        // In mode 2, a share count of 7 shows "7人". Otherwise a day count of 30 shows "30天". In
        // mode 1 the text is set but hidden.
        holder.tvRight.setText(viewType==2?item.getSum_share_num()+"人":item.getSum_day_num()+"天");
        // The title icon is loaded even while ivTitle is hidden. On a recycled row, Glide's into
        // replaces the request left from the previous item.
        Glide.with(holder.ivTitle.getContext())
                .load(item.getTitle_icon())
                .into(holder.ivTitle);
        // The avatar goes through GlideDisplay, which receives the portrait and
        // R.mipmap.ic_launcher.
        GlideDisplay.display(holder.ivHead,item.getPortrait(),R.mipmap.ic_launcher);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.iv_head)
        RoundedImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_title)
        ImageView ivTitle;
        @BindView(R.id.tv_right)
        TextView tvRight;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
