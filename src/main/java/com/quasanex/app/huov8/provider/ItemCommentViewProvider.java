/*
 * Renders a game comment row and lets the user like or unlike it. bindComment fills the name,
 * text, time, avatar, VIP badge and title image, and picks the like icon from the comment's
 * status. Tapping the icon calls toggleLike, which posts to game/commentlike with the provider's
 * gameId. On a 200 reply it flips the comment's status in place and refreshes the adapter passed
 * to the constructor. The icon is redrawn only if that adapter is the one showing these items.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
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
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov8.model.Comment;
import com.quasanex.app.huov8.model.ResultBean;
import com.quasanex.app.huov8.util.FormatCurrentData;
import com.game.sdk.log.T;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;

public class ItemCommentViewProvider extends ItemViewProvider<Comment, ItemCommentViewProvider.ViewHolder> {

    /**
     * Sent with every like request and fixed for the provider's lifetime.
     */
    private String gameId;
    /**
     * Refreshed after a successful like so the changed icon is redrawn.
     */
    private MultiTypeAdapter adapter;

    public ItemCommentViewProvider(String gameId, MultiTypeAdapter adapter) {
        this.gameId = gameId;
        this.adapter = adapter;
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Comment item) {
        bindComment(holder, item);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }


    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(root);
    }

    protected void bindComment(@NonNull ViewHolder holder, @NonNull final Comment comment) {
        holder.tvName.setText(comment.getUsername());
        holder.tvComment.setText(comment.getCont());
        // Scaling by 1000L widens to long before multiplying, so a value such as 1500000000
        // becomes 1500000000000 without int overflow.
        holder.tvTime.setText(FormatCurrentData.formatTime(comment.getCreate_time() * 1000L));
        // A status of 2 means liked here; any other value shows the unselected icon.
        holder.ivLike.setImageResource(comment.getStatus() == 2 ? R.mipmap.game_icon_zan_selected : R.mipmap.icon_dianzang);
        GlideDisplay.display(holder.rivHead, comment.getPortrait(), R.mipmap.icon_load);
        // is_vip is compared as a string, so only "2" shows the badge. Calling equals on the
        // literal keeps a null value from throwing.
        holder.ivVip.setVisibility("2".equals(comment.getIs_vip()) ? View.VISIBLE : View.GONE);
        Glide.with(holder.itemView.getContext()).load(comment.getTitle_icon()).into(holder.ivTitle);
        // Each bind installs a new listener capturing this bind's comment, so a recycled holder
        // acts on the comment it currently shows.
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLike(view.getContext(),comment);
            }
        });
    }

    private void toggleLike(final Context context, final Comment comment) {
        HttpParams params = AppApi.getCommonHttpParams("game/commentlike");
        params.put("gameid", gameId);//游戏ID
        params.put("commentid", comment.getGc_id());//评论id
        params.put("type",comment.getStatus() == 2 ? 1 : 0 );//点赞状态 0点赞 1取消点赞
        NetRequest.request(this).setParams(params).showDialog(true)
                .execute(AppApi.getUrl("game/commentlike"), new HttpJsonCallBackDialog<ResultBean>() {
                    @Override
                    public void onDataSuccess(ResultBean bean) {
                        // Only a non-null bean with code 200 changes state. The toast text is
                        // chosen before the status flips, so it names the action just done.
                        if(bean != null && bean.getCode() == 200){
                            T.showToast(context,comment.getStatus() == 2 ? "已取消" : "已点赞");
                            comment.setStatus(comment.getStatus() == 2 ? 0 : 2);
                            adapter.notifyDataSetChanged();
                        }else if (bean != null) {
                            T.showToast(context,bean.getMsg());
                        }
                    }

                    @Override
                    public void onJsonResult(int errorNo, String strMsg, String rawJson) {
                        T.showToast(context,strMsg);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg, String rawJson) {
                        T.showToast(context,strMsg);
                    }
                });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_head)
        RoundedImageView rivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.iv_zan)
        ImageView ivLike;
        @BindView(R.id.iv_vip)
        ImageView ivVip;
        @BindView(R.id.iv_title)
        ImageView ivTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
