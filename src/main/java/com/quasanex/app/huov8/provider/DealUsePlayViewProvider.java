/*
 * Shows each GameBean of the deal list as a RebateListGameItem built in code, with no layout file.
 * A tap opens AccountListActivity for that game, passing "normal", the game name and the game id.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem;
import com.quasanex.app.huov8.ui.AccountListActivity;

import me.drakeet.multitype.ItemViewProvider;

/**
 * A game of the deal list; a tap lists the accounts for sale in that game.
 */
public class DealUsePlayViewProvider extends ItemViewProvider<GameBean, DealUsePlayViewProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(new RebateListGameItem(parent.getContext()));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final GameBean gameBean) {
        // setGameBean fills the row, and updateActionButtons is called with true on every bind.
        holder.gameItem.setGameBean(gameBean);
        holder.gameItem.updateActionButtons(true);
        // Set anew on every bind, so the click uses this row's game and not one from an earlier
        // use of the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AccountListActivity.start(v.getContext(), "normal", gameBean.getGamename(), gameBean.getGameid());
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
