/*
 * Binds each GameBean into a RebateListGameItem row for a multitype RecyclerView list, and decides
 * where a tap on the row leads. The two flags, mode and rebateMode, are fixed when the provider is
 * constructed. Together they choose which of the tag view and the rebate-money row are visible,
 * and whether a tap opens the rebate application screen or the game detail screen. rebateMode only
 * takes effect while mode is 0. Any other mode hides both views and opens game details.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.rebate.ui.ApplyRebateActivity;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;

import me.drakeet.multitype.ItemViewProvider;

public class GameItemViewProvider extends ItemViewProvider<GameBean, GameItemViewProvider.ViewHolder> {
    /**
     * Stays false for every constructor that does not take it, so rebate behaviour must be asked
     * for explicitly.
     */
    boolean rebateMode = false;//是否是申请返利模式
    private int mode;//为0时才按返利模式切换标签与返利金额的显示
    /**
     * Passed straight to setGameBean on each bind. Only the (int, boolean) constructor sets it;
     * the other constructors leave it false.
     */
    private boolean showTag;

    public GameItemViewProvider() {
        this.mode = 0;
    }

    public GameItemViewProvider(int mode) {
        this.mode = mode;
    }

    public GameItemViewProvider(int mode, boolean showTag) {
        this.mode = mode;
        this.showTag = showTag;
    }

    /**
     * mode keeps its default of 0 here, so the rebateMode passed in is actually honoured when rows
     * are bound.
     */
    public GameItemViewProvider(boolean rebateMode) {
        this.rebateMode = rebateMode;
    }

    public GameItemViewProvider(boolean rebateMode, int mode) {
        this.rebateMode = rebateMode;
        this.mode = mode;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row view is built in code from the parent's context instead of being inflated from a
        // layout, and the holder keeps a typed reference to it.
        return new ViewHolder(new RebateListGameItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        // Every branch below sets the visibility of both views, so a recycled row never keeps the
        // visibility it had for its previous item.
        holder.gameItem.setGameBean(gameBean,mode,showTag);
        if (mode == 0) {
            // The action buttons get the negation of rebateMode, so they appear only in normal
            // mode.
            holder.gameItem.updateActionButtons(!rebateMode);
            if (rebateMode) {
                holder.gameItem.getGameTagView().setVisibility(View.GONE);
                holder.gameItem.getLlRebateMoney().setVisibility(View.VISIBLE);
            } else {
                holder.gameItem.getGameTagView().setVisibility(View.VISIBLE);
                holder.gameItem.getLlRebateMoney().setVisibility(View.GONE);
            }
        } else {
            holder.gameItem.getGameTagView().setVisibility(View.GONE);
            holder.gameItem.getLlRebateMoney().setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind and captures this gameBean, so a
        // recycled row opens the game it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 0) {
                    // The rebate screen gets the game id, the game name, and the condition turned
                    // into a string by concatenation.
                    if (rebateMode)
                        ApplyRebateActivity.start(v.getContext(), gameBean.getGameid(), gameBean.getGamename(), gameBean.getCondition() + "");
                    else
                        GameDetailV2Activity.start(v.getContext(), gameBean.getGameid());
                } else {
                    GameDetailV2Activity.start(v.getContext(), gameBean.getGameid());
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RebateListGameItem gameItem;

        ViewHolder(RebateListGameItem itemView) {
            super(itemView);
            this.gameItem = itemView;
        }
    }
}
