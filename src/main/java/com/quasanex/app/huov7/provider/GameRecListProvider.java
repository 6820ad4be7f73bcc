/*
 * Renders one recommendation row for a multitype list. onCreateViewHolder inflates
 * item_game_rec_list once per holder, and onBindViewHolder rebuilds one TextView per game inside
 * llGames each time the row is bound. Each text carries its own listener that opens
 * GameDetailV2Activity with that game's id.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.quasanex.app.huov7.model.GameRecBean;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.liang530.utils.BaseAppUtil;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 猜你喜欢: the recommended games' names in one row, each opening its game's details.
 */
public class GameRecListProvider extends ItemViewProvider<GameRecBean, GameRecListProvider.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_game_rec_list, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameRecBean gameRecBean) {
        // Holders are recycled, so the old names are removed first; without this a rebound row
        // would keep the previous games' texts and append the new ones after them.
        holder.llGames.removeAllViews();
        // 8 dp converted to pixels for the current screen density, then used on all four sides of
        // every name.
        int padding = BaseAppUtil.dip2px(holder.itemView.getContext(), 8);
        // An empty list leaves the row blank; three games add three texts in list order.
        for (final GameBean gameBean : gameRecBean.getGameBeanList()) {
            TextView tvName = new TextView(holder.itemView.getContext());
            tvName.setText(gameBean.getGamename());
            tvName.setPadding(padding, padding, padding, padding);
            // gameBean is final so the anonymous listener can capture it, and each listener keeps
            // the game of its own iteration.
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameDetailV2Activity.start(v.getContext(), gameBean.getGameid());
                }
            });
            holder.llGames.addView(tvName);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_games)
        LinearLayout llGames;

        /**
         * ButterKnife.bind fills llGames through the generated ViewHolder_ViewBinding class.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
