/*
 * Renders a CommentTop as a rating summary row in a MultiType list: onCreateViewHolder inflates
 * include_comment_star_top, and onBindViewHolder writes the total score as text and as a rounded
 * star rate, then fills five bars with percentage labels, one per star level. Each starN value is
 * treated as a fraction, multiplied by 100 and rounded, so one integer drives both the bar
 * progress and its label. targetId, given at construction, is passed with the code 10 to
 * CommentActivity.start when the comment text is tapped.
 */
package com.quasanex.app.huov8.provider;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.widget.StarRatingView;
import com.quasanex.app.huov8.model.CommentTop;
import com.quasanex.app.huov8.ui.CommentActivity;

import me.drakeet.multitype.ItemViewProvider;

public class CommentStarTopViewProvider extends ItemViewProvider<CommentTop, CommentStarTopViewProvider.ViewHolder> {
    /**
     * Fixed for the provider's lifetime, so every bound row opens comments for this same id.
     */
    private String targetId;

    public CommentStarTopViewProvider(String targetId) {
        this.targetId = targetId;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.include_comment_star_top, parent,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CommentTop item) {
        // Made final so the anonymous click listener can use it after this method returns.
        final Context context = holder.itemView.getContext();
        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentActivity.start(context, 10, targetId);
            }
        });
        // The star view gets the nearest int, so 3.6 shows 4 stars, while the text below shows the
        // unrounded 3.6.
        holder.starRating.setRate(Math.round(item.getTotal_score()));
        holder.tvScore.setText(""+item.getTotal_score());

        // A fraction of 0.456 gives round(45.6) = 46, used both as the progress and as the label
        // "46%"; the four pairs below follow the same pattern.
        holder.bar1.setProgress(Math.round(item.getStar1() * 100));
        holder.tvProgress1.setText(Math.round(item.getStar1() * 100) + "%");

        holder.bar2.setProgress(Math.round(item.getStar2() * 100));
        holder.tvProgress2.setText(Math.round(item.getStar2() * 100) + "%");

        holder.bar3.setProgress(Math.round(item.getStar3() * 100));
        holder.tvProgress3.setText(Math.round(item.getStar3() * 100) + "%");

        holder.bar4.setProgress(Math.round(item.getStar4() * 100));
        holder.tvProgress4.setText(Math.round(item.getStar4() * 100) + "%");

        holder.bar5.setProgress(Math.round(item.getStar5() * 100));
        holder.tvProgress5.setText(Math.round(item.getStar5() * 100) + "%");
    }

    /**
     * Fields stay non-private because ButterKnife.bind fills them through the generated binding
     * class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.star_rating)
        StarRatingView starRating;
        @BindView(R.id.bar5)
        ProgressBar bar5;
        @BindView(R.id.tv_progress5)
        TextView tvProgress5;
        @BindView(R.id.bar4)
        ProgressBar bar4;
        @BindView(R.id.tv_progress4)
        TextView tvProgress4;
        @BindView(R.id.bar3)
        ProgressBar bar3;
        @BindView(R.id.tv_progress3)
        TextView tvProgress3;
        @BindView(R.id.bar2)
        ProgressBar bar2;
        @BindView(R.id.tv_progress2)
        TextView tvProgress2;
        @BindView(R.id.bar1)
        ProgressBar bar1;
        @BindView(R.id.tv_progress1)
        TextView tvProgress1;
        @BindView(R.id.tv_comment)
        TextView tvComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
