/*
 * Shows game types from a list it holds by reference, drawing the row at selectedPosition blue and
 * the rest gray. Selection changes through setSelectedPosition, which stores the index and redraws
 * every row. A tap does the same with the tapped row's position and then passes that index to the
 * listener, while a direct setSelectedPosition call does not notify it.
 */
package com.quasanex.app.huov7.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameClassifyListModel;

import java.util.List;

/**
 * The game type grid: one name per type, the selected one highlighted. A tap selects the type and
 * tells the listener its position.
 */
public class GameTypeTabAdapter extends RecyclerView.Adapter<GameTypeTabAdapter.ViewHolder> {
    private List<GameClassifyListModel.GameClassify> classifyList;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Starts at 0, so the first type is highlighted before any tap; an index beyond the list
     * highlights no row.
     */
    private int selectedPosition;

    public GameTypeTabAdapter(List<GameClassifyListModel.GameClassify> classifyList, OnItemSelectedListener onItemSelectedListener) {
        this.classifyList = classifyList;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw is needed because the old index is overwritten, so the previously blue row
        // can't be redrawn on its own.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_type_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvType.setText(classifyList.get(position).getTypename());
        holder.tvType.setBackgroundResource(position == selectedPosition
                ? R.drawable.shape_circle_rect_blue : R.drawable.shape_circle_rect_gray);
        holder.tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current place, which can differ from the
                // bound position after items shift.
                setSelectedPosition(holder.getAdapterPosition());
                onItemSelectedListener.onItemSelected(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return classifyList.size();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;

        ViewHolder(TextView itemView) {
            super(itemView);
            tvType = itemView;
        }
    }
}
