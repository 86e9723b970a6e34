/*
 * Base RecyclerView adapter whose rows come from the public, replaceable items list.
 */
package com.zaldero.cleaner.app.tool;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    public List<T> items;

    /**
     * Binds nothing by default, so a subclass that shows data must override it.
     */
    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items is set.
        return items == null ? 0 : items.size();
    }
}
