/*
 * Joins several BindingAdapters into one RecyclerView adapter by walking a global position through
 * the adapters' item counts to find the owning adapter and its local index. That adapter's index
 * doubles as the view type, so onCreateViewHolder inflates its layout and onBindViewHolder hands
 * the binding and local index back to it. Item lists are read live on every call, so whoever
 * changes a list must notify this wrapper.
 */
package music.piano.gooba.support;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over the BindingAdapters given to addAdapter: their rows follow one
 * another, each adapter's view type being its index.
 */
public class AdapterWrapper extends RecyclerView.Adapter<AdapterWrapper.BindingHolder> {
    private final List<BindingAdapter<?, ?>> adapters = new ArrayList<>();

    /**
     * The new adapter's view type is its index, the number of adapters before it; everything is
     * redrawn.
     */
    public void addAdapter(BindingAdapter<?, ?> adapter) {
        adapters.add(adapter);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BindingAdapter<?, ?> adapter : adapters) count += adapter.getItems().size();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // With sizes 3 and 5, position 4: 4 >= 3, so position becomes 1 and type 1; 1 < 5 stops.
        // An empty adapter is passed over since 0 >= 0. A position at or past the total runs off
        // the list, so positions must come from getItemCount.
        while (position >= adapters.get(type).getItems().size()) {
            position -= adapters.get(type++).getItems().size();
        }
        return type;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent: RecyclerView adds the row view itself.
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                adapters.get(viewType).layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        int type = getItemViewType(position);
        // Subtracts the sizes of the adapters before this one, the same walk as above; e.g.
        // position 4 with sizes 3 and 5 binds item 1 of adapter 1.
        for (int i = 0; i < type; i++) position -= adapters.get(i).getItems().size();
        adapters.get(type).bind(holder.binding, position);
    }

    /**
     * Keeps the binding with its row so the owning adapter can be handed it again at each bind.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Rows of one layout, one per item. A click on a view named by addClickViewId goes to
     * onItemClick with the row's binding, item and position.
     */
    public abstract static class BindingAdapter<T, B extends ViewDataBinding> {
        private final int layoutId;
        private final List<T> items;
        /**
         * Ids of views inside a row that report clicks; only ids added before a bind are wired by
         * that bind.
         */
        private final List<Integer> clickViewIds = new ArrayList<>();

        public BindingAdapter(int layoutId, List<T> items) {
            this.layoutId = layoutId;
            // The list is kept by reference, so later changes to it change the counts the wrapper
            // reports.
            this.items = items;
        }

        public List<T> getItems() {
            return items;
        }

        public void addClickViewId(int viewId) {
            clickViewIds.add(viewId);
        }

        protected abstract void bindItem(B binding, T item, int position);

        protected void onItemClick(View view, B binding, T item, int position) {
        }

        @SuppressWarnings("unchecked")
        void bind(ViewDataBinding binding, int position) {
            // Unchecked: B must be the binding class of layoutId, since the wrapper only knows
            // ViewDataBinding.
            B itemBinding = (B) binding;
            T item = items.get(position);
            bindItem(itemBinding, item, position);
            // Listeners are set again at every bind, so a recycled row's clicks report the item
            // and position it shows now, not an earlier one. Each id must exist in the row layout,
            // or findViewById gives null and this throws.
            for (int viewId : clickViewIds) {
                binding.getRoot().findViewById(viewId).setOnClickListener(
                        view -> onItemClick(view, itemBinding, item, position));
            }
        }
    }
}
