/*
 * Shows a String list item as one text row, reading the string as HTML so its markup appears as
 * styled text. The multitype adapter calls onCreateViewHolder to inflate the row and
 * onBindViewHolder to fill it. The cast between them works because this provider creates every
 * holder it binds.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;

import me.drakeet.multitype.ItemViewProvider;

public class TitileInfoDescViewProvider extends
        ItemViewProvider<String, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.item_title_info_desc, parent, false);
        ViewHolder holder = new ViewHolder(root);

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                    @NonNull String desc) {
        bindDesc((ViewHolder) holder, desc);
    }

    protected void bindDesc(@NonNull final ViewHolder holder,
                            @NonNull String desc) {
        // An empty string clears the text a recycled row may still show.
        if(!TextUtils.isEmpty(desc)){
            // Html.fromHtml turns tags such as <b> into styled spans, and a string without tags
            // shows as written.
            holder.tv.setText(Html.fromHtml(desc));
        } else {
            holder.tv.setText("");
        }

    }

    /**
     * Holds the one text view, which ButterKnife.bind fills.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
