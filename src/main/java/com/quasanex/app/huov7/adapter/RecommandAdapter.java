/*
 * Keeps one list of games for a refreshable list that feeds it through
 * IDataAdapter.notifyDataChanged on each load. Each row is a RebateListGameItem bound to its
 * GameBean, and a tap on a row starts GameDetailV2Activity with that game's id.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.rebate.view.RebateListGameItem;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.quasanex.hlrefresh.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended games, one RebateListGameItem row each; a tap opens the game's details.
 */
public class RecommandAdapter extends RecyclerView.Adapter<RecommandAdapter.ViewHolder> implements IDataAdapter<List<GameBean>> {
    /**
     * Starts empty, so the counts and isEmpty work before the first load; getData returns this
     * same live list.
     */
    private List<GameBean> gameBeans = new ArrayList<>();

    @Override
    public void notifyDataChanged(List<GameBean> data, boolean isRefresh) {
        // A refresh replaces and a load-more appends: with 20 rows shown, refreshing with 10
        // leaves 10, while loading 10 more gives 30.
        if (isRefresh) {
            gameBeans.clear();
        }
        gameBeans.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<GameBean> getData() {
        return gameBeans;
    }

    @Override
    public boolean isEmpty() {
        return gameBeans.isEmpty();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new RebateListGameItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the listener captures this row's game; a recycled row gets a new listener on
        // its next bind.
        final GameBean gameBean = gameBeans.get(position);
        holder.gameItem.setGameBean(gameBean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV2Activity.start(v.getContext(), gameBean.getGameid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return gameBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RebateListGameItem gameItem;

        ViewHolder(RebateListGameItem itemView) {
            super(itemView);
            this.gameItem = itemView;
        }
    }
}
