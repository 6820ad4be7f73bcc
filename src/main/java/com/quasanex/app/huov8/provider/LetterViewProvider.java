/*
 * Displays String items in a MultiType list by inflating item_letter and setting each string as
 * the text of the row's root view.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;

import me.drakeet.multitype.ItemViewProvider;

public class LetterViewProvider extends ItemViewProvider<String,LetterViewProvider.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return  createViewHolder(inflater, parent);
    }

    @NonNull
    protected ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_letter, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String letter) {
        bindLetter(holder,letter);
    }

    /**
     * The cast requires item_letter's root to be a TextView; any other root type throws
     * ClassCastException on bind.
     */
    protected void bindLetter(@NonNull ViewHolder holder, @NonNull String letter){
        ((TextView)holder.itemView).setText(letter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // No fields here carry @BindView, so this bind call assigns no views.
            ButterKnife.bind(this, itemView);
        }
    }
}
