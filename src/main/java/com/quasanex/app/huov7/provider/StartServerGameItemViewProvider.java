/*
 * Shows one server opening and makes the whole row open the game's details. The time pattern is
 * fixed for each instance: the public constructor uses HH:mm, and subclasses pass their own
 * pattern through the protected constructor. This lets the same binding code serve both short and
 * dated rows. onCreateViewHolder inflates item_start_server_game, and onBindViewHolder sets the
 * icon, the names, the time and the click listener on every bind.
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

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.StartServerGameBean;
import com.quasanex.app.huov7.ui.GameDetailV2Activity;
import com.liang530.utils.GlideDisplay;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

/**
 * One server opening: game, server name and start time (HH:mm); a tap opens the game's details.
 */
public class StartServerGameItemViewProvider extends ItemViewProvider<StartServerGameBean, StartServerGameItemViewProvider.ViewHolder> {
    /**
     * Built once and reused for every bind; it formats in the device's default time zone and
     * locale.
     */
    private SimpleDateFormat timeFormat;

    public StartServerGameItemViewProvider() {
        this("HH:mm");
    }

    /**
     * Subclasses choose the pattern; SimpleDateFormat throws IllegalArgumentException for an
     * invalid one.
     */
    protected StartServerGameItemViewProvider(String timePattern) {
        timeFormat = new SimpleDateFormat(timePattern);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_start_server_game, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final StartServerGameBean bean) {
        GlideDisplay.display(holder.ivGameIcon, bean.getIcon(), R.mipmap.icon_load);
        holder.tvGameName.setText(bean.getGamename());
        holder.tvServerName.setText(bean.getSername());
        // start_time is in seconds.
        holder.tvStartTime.setText(timeFormat.format(new Date(bean.getStart_time() * 1000L)));
        // The listener is replaced on each bind, so a recycled row opens the game it now shows and
        // not the previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetailV2Activity.start(v.getContext(), bean.getGameid());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
