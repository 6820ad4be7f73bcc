package me.drakeet.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Stand-in for MultiType's ItemViewProvider (library not served): makes and binds the rows of one
 * item class; getPosition() is the adapter position of the item being bound.
 */
public abstract class ItemViewProvider<T, VH extends RecyclerView.ViewHolder> {
    int position;

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    public final int getPosition() {
        return position;
    }
}
