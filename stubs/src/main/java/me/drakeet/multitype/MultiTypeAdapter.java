package me.drakeet.multitype;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MultiType's MultiTypeAdapter (library not served): shows Items, each row made by the
 * provider registered for the item's class.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Items items;
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewProvider<?, ?>> providers = new ArrayList<>();

    public MultiTypeAdapter(Items items) {
        this.items = items;
    }

    public <T> void register(Class<? extends T> clazz, ItemViewProvider<T, ?> provider) {
        classes.add(clazz);
        providers.add(provider);
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact class match counts here, while MultiType also accepts a provider
        // registered for a superclass and throws ProviderNotFoundException when none fits; here -1
        // fails later in providers.get.
        return classes.indexOf(items.get(position).getClass());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return providers.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewProvider<Object, RecyclerView.ViewHolder> provider =
                (ItemViewProvider<Object, RecyclerView.ViewHolder>) providers.get(holder.getItemViewType());
        provider.position = position;
        provider.onBindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
