/*
 * Shows each FastSearch entry as a row holding its game name and reports taps to the
 * IClickItemListener given at construction. The listener receives the row's adapter position, not
 * the item itself.
 */
package com.quasanex.app.huov8.provider;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.IClickItemListener;
import com.quasanex.app.huov8.model.FastSearchData;

import me.drakeet.multitype.ItemViewProvider;

public class FastSearchViewProvider extends ItemViewProvider<FastSearchData.DataBean.FastSearch, FastSearchViewProvider.ViewHolder> {
    private IClickItemListener clickListener;

    public FastSearchViewProvider(IClickItemListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fast_search, parent,false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull FastSearchData.DataBean.FastSearch item) {
        holder.tvGameName.setText(item.getGamename());
        // Set on every bind, replacing the listener left from the holder's previous use when the
        // row is recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at tap time, not bind time, so it reflects moves since binding;
                // it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                clickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_game_name)
        TextView tvGameName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
