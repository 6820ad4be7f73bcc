/*
 * Binds a GameTestNewTime item to a header text built from a time word, chosen by the item's type,
 * and a suffix fixed for the provider instance. Each table uses its own instance, and the
 * constructor flag picks 开服 or 开测 for every header that instance binds.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameTestNewTime;

import me.drakeet.multitype.ItemViewProvider;

/**
 * Group header of a server or test table: type "1" 今日, "2" 即将, "3" 历史, followed by 开服 or 开测.
 */
public class GameTestNewTimeViewProvider extends ItemViewProvider<GameTestNewTime, GameTestNewTimeViewProvider.ViewHolder> {
    /**
     * true: 开服, false: 开测.
     */
    private boolean isStartServer;

    public GameTestNewTimeViewProvider(boolean isStartServer) {
        this.isStartServer = isStartServer;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_game_test_new_time, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameTestNewTime gameTestNewTime) {
        String when;
        // Types are compared as strings: "1" and "2" pick 今日 and 即将, and any other value, null
        // included, falls through to 历史. For example, type "2" in a server table gives 即将开服, and
        // type "5" in a test table gives 历史开测.
        if ("1".equals(gameTestNewTime.getType())) {
            when = "今日";
        } else if ("2".equals(gameTestNewTime.getType())) {
            when = "即将";
        } else {
            when = "历史";
        }
        // The layout's root is the TextView.
        ((TextView) holder.itemView).setText(when + (isStartServer ? "开服" : "开测"));
    }

    /**
     * The holder keeps no view fields; the text is reached through itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
