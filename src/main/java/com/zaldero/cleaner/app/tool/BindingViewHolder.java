package com.zaldero.cleaner.app.tool;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends v1.c_2> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.d);

        this.binding = (T) binding;
    }
}
