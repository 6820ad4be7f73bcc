/*
 * Renders the ranking header row of a multitype RecyclerView list: the first three entries of a
 * RankTopBean, each with avatar, name, title icon and a count line, plus a two-tab switch. The
 * displayMode given at construction decides both layout and text. Mode 1 shows title icons and
 * hides count lines, and other modes do the reverse. Mode 2 fills counts from share numbers and
 * the rest from day numbers, and mode 3 also hides the tab row and fixes the header height in the
 * holder. Tab taps load nothing here; they post a string on the default EventBus and restyle the
 * two tabs locally.
 */
package com.quasanex.app.huov7.provider;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.RankBean;
import com.quasanex.app.huov8.model.RankTopBean;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

import org.greenrobot.eventbus.EventBus;

/**
 * 排行顶部
 */
public class RankTopViewProvider extends
        ItemViewProvider<RankTopBean, RecyclerView.ViewHolder> {
    /**
     * Fixed per provider instance. It is read when a holder is created and on every bind, and is
     * appended to each tab event string.
     */
    private int displayMode;

    public RankTopViewProvider(int displayMode) {
        this.displayMode = displayMode;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Returns the typed holder from createViewHolder, which is protected and so can be
        // overridden by a subclass.
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's own size params are resolved against it.
        View root = inflater.inflate(R.layout.view_top_rank, parent, false);
        // displayMode is passed as the holder's viewType, so the mode 3 resize happens once per
        // holder rather than on each bind.
        ViewHolder holder = new ViewHolder(root,displayMode);

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                    @NonNull RankTopBean item) {
        // The cast holds because this provider's onCreateViewHolder only returns its own
        // ViewHolder.
        bindTopRank((ViewHolder) holder, item);
    }

    protected void bindTopRank(@NonNull final ViewHolder holder,
                               @NonNull RankTopBean item) {
        // Both branches set all six visibilities, so a recycled holder never keeps the state left
        // by another bind.
        if(displayMode == 1){
            holder.ivTitle1.setVisibility(View.VISIBLE);
            holder.ivTitle2.setVisibility(View.VISIBLE);
            holder.ivTitle3.setVisibility(View.VISIBLE);
            holder.tvBottom1.setVisibility(View.GONE);
            holder.tvBottom2.setVisibility(View.GONE);
            holder.tvBottom3.setVisibility(View.GONE);
        }else{
            holder.ivTitle1.setVisibility(View.GONE);
            holder.ivTitle2.setVisibility(View.GONE);
            holder.ivTitle3.setVisibility(View.GONE);
            holder.tvBottom1.setVisibility(View.VISIBLE);
            holder.tvBottom2.setVisibility(View.VISIBLE);
            holder.tvBottom3.setVisibility(View.VISIBLE);
        }
        // The listeners are replaced on each bind. holder is final so the anonymous classes can
        // reach its views.
        holder.tvDailly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With displayMode 2 this posts "dailly_2", so the event carries which ranking
                // mode the tap came from.
                EventBus.getDefault().post("dailly_"+displayMode);
                holder.tvDailly.setBackgroundResource(R.drawable.shape_round50_blue);
                holder.tvDailly.setTextColor(Color.WHITE);
                holder.tvWeekly.setBackgroundColor(Color.TRANSPARENT);
                holder.tvWeekly.setTextColor(Color.parseColor("#fff69908"));
                // Making the selected tab unclickable means tapping it again posts nothing, while
                // the other tab becomes tappable.
                holder.tvDailly.setClickable(false);
                holder.tvWeekly.setClickable(true);
            }
        });
        holder.tvWeekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the daily handler: it posts "weekly_" plus the mode and swaps which
                // tab looks selected and which accepts taps.
                EventBus.getDefault().post("weekly_"+displayMode);
                holder.tvWeekly.setBackgroundResource(R.drawable.shape_round50_blue);
                holder.tvWeekly.setTextColor(Color.WHITE);
                holder.tvDailly.setBackgroundColor(Color.TRANSPARENT);
                holder.tvDailly.setTextColor(Color.parseColor("#fff69908"));
                holder.tvDailly.setClickable(true);
                holder.tvWeekly.setClickable(false);
            }
        });
        // Placeholders are drawn and texts cleared for all three slots before the list is read.
        // Slots without an entry, such as slots 2 and 3 for a one-entry list, then show no content
        // left from an earlier bind.
        GlideDisplay.display(holder.ivHead1,R.mipmap.icon_load);
        GlideDisplay.display(holder.ivTitle1,R.mipmap.lv1);
        holder.tvName1.setText("");
        holder.tvBottom1.setText("");
        //第二个
        GlideDisplay.display(holder.ivHead2,R.mipmap.icon_load);
        GlideDisplay.display(holder.ivTitle2,R.mipmap.lv1);
        holder.tvName2.setText("");
        holder.tvBottom2.setText("");
        //第三个
        GlideDisplay.display(holder.ivHead3,R.mipmap.icon_load);
        GlideDisplay.display(holder.ivTitle3,R.mipmap.lv1);
        holder.tvName3.setText("");
        holder.tvBottom3.setText("");
        List<RankBean> rankBeanList = item.getRankBeanList();
        // A null list leaves all three slots in the placeholder state just set.
        if(rankBeanList == null){
            return;
        }
        // Index 0 fills slot 1, index 1 fills slot 2 and index 2 fills slot 3. An entry at index 3
        // or later matches no branch and is ignored.
        for (int i=0;i<rankBeanList.size();i++ ){
            if(i==0){
                //第一个
                GlideDisplay.display(holder.ivHead1,rankBeanList.get(i).getPortrait(),R.mipmap.ic_launcher);
                GlideDisplay.display(holder.ivTitle1,rankBeanList.get(i).getTitle_icon());
                holder.tvName1.setText(rankBeanList.get(i).getNickname());
                // With displayMode 2 and a share count of 12 this shows "12人". In any other mode a
                // day count of 5 shows "5天". In mode 1 the text is set, but the view is hidden.
                holder.tvBottom1.setText(displayMode==2?rankBeanList.get(i).getSum_share_num()+"人":rankBeanList.get(i).getSum_day_num()+"天");
            }else if(i==1){
                //第二个
                GlideDisplay.display(holder.ivHead2,rankBeanList.get(i).getPortrait(),R.mipmap.ic_launcher);
                GlideDisplay.display(holder.ivTitle2,rankBeanList.get(i).getTitle_icon());
                holder.tvName2.setText(rankBeanList.get(i).getNickname());
                holder.tvBottom2.setText(displayMode==2?rankBeanList.get(i).getSum_share_num()+"人":rankBeanList.get(i).getSum_day_num()+"天");
            }else if(i==2){
                //第三个
                GlideDisplay.display(holder.ivHead3,rankBeanList.get(i).getPortrait(),R.mipmap.ic_launcher);
                GlideDisplay.display(holder.ivTitle3,rankBeanList.get(i).getTitle_icon());
                holder.tvName3.setText(rankBeanList.get(i).getNickname());
                holder.tvBottom3.setText(displayMode==2?rankBeanList.get(i).getSum_share_num()+"人":rankBeanList.get(i).getSum_day_num()+"天");
            }
        }

    }

    /**
     * Holds the header's views. ButterKnife.bind fills the fields through the matching binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dailly)
        TextView tvDailly;
        @BindView(R.id.tv_weekly)
        TextView tvWeekly;
        @BindView(R.id.iv_head2)
        RoundedImageView ivHead2;
        @BindView(R.id.tv_name2)
        TextView tvName2;
        @BindView(R.id.iv_title2)
        ImageView ivTitle2;
        @BindView(R.id.iv_head1)
        RoundedImageView ivHead1;
        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.iv_title1)
        ImageView ivTitle1;
        @BindView(R.id.iv_head3)
        RoundedImageView ivHead3;
        @BindView(R.id.tv_name3)
        TextView tvName3;
        @BindView(R.id.iv_title3)
        ImageView ivTitle3;
        @BindView(R.id.tv_bottom_2)
        TextView tvBottom2;
        @BindView(R.id.tv_bottom_1)
        TextView tvBottom1;
        @BindView(R.id.tv_bottom_3)
        TextView tvBottom3;
        @BindView(R.id.rl_root)
        RelativeLayout rl_root;
        @BindView(R.id.ll_tab)
        LinearLayout ll_tab;

        /**
         * viewType is the provider's displayMode. For 3, the tab row is hidden and the root height
         * is set from BaseAppUtil.dip2px with 204.
         */
        ViewHolder(View view,int viewType) {
            super(view);
            // Binding must come before the mode 3 step, which reads ll_tab and rl_root.
            ButterKnife.bind(this, view);
            if (viewType == 3) {
                ll_tab.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = rl_root.getLayoutParams();
                int height = BaseAppUtil.dip2px(view.getContext(), 204);
                // getLayoutParams can return null for a view with none set. In that case new
                // full-width params are built; otherwise only the height is replaced.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                } else {
                    layoutParams.height = height;
                }
                // Setting the params again, even after editing them in place, makes the view
                // request a new layout with the new height.
                rl_root.setLayoutParams(layoutParams);
            }

        }
    }
}
