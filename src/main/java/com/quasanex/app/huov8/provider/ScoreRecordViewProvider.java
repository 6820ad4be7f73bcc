/*
 * Shows score records as rows of item_score_record, with a title, a formatted time and a "+N金币"
 * reward. The holder finds its three views once by id, so each bind only sets text.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.model.ScoreRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.drakeet.multitype.ItemViewProvider;

public class ScoreRecordViewProvider extends ItemViewProvider<ScoreRecordBean, ScoreRecordViewProvider.ViewHolder> {

    /**
     * One formatter, using the device's default locale and time zone, is shared by every bind of
     * this provider.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_score_record, parent, false);
        return new ViewHolder(root);
    }

    /**
     * The 1000L makes the multiply long. If create_time is an int, 1,500,000,000 seconds times
     * 1000 would overflow int, while the long product stays correct.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ScoreRecordBean scoreRecord) {

        // create_time is in seconds
        holder.timeView.setText(dateFormat.format(new Date(scoreRecord.getCreate_time() * 1000L)));
        holder.titleView.setText(scoreRecord.getType());
        // %s prints give_integral as it is, so 30 becomes "+30金币".
        holder.scoreView.setText(String.format("+%s金币", scoreRecord.getGive_integral()));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView timeView;
        TextView scoreView;

        /**
         * The lookups happen once per holder, so onBindViewHolder doesn't search the view tree
         * each time a row is recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
            scoreView = itemView.findViewById(R.id.tv_score);
        }
    }
}
