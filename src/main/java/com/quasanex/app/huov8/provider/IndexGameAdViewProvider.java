/*
 * Renders an AdImage as a game ad card: onCreateViewHolder inflates item_game_ad, and
 * onBindViewHolder loads the image value into the rounded picture through GlideDisplay and sets
 * the name and description texts. No click handling is attached here.
 */
package com.quasanex.app.huov8.provider;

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
import com.quasanex.app.huov7.model.AdImage;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewProvider;

public class IndexGameAdViewProvider extends ItemViewProvider<AdImage, IndexGameAdViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_game_ad, parent,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AdImage image) {
        // Loading goes through GlideDisplay, so the picture may appear after the texts are already
        // set.
        GlideDisplay.display(holder.rivPic, image.getImage());
        holder.tvGameName.setText(image.getName());
        holder.tvDesc.setText(image.getDesc());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.riv_pic)
        RoundedImageView rivPic;
        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_game_name)
        TextView tvGameName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the generated
            // IndexGameAdViewProvider$ViewHolder_ViewBinding, which throws if any id is absent.
            ButterKnife.bind(this, itemView);
        }
    }
}
