package com.zaldero.cleaner.app.tool;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    // For an item view inflated from a binding layout: binds it to its binding class
    public BindingViewHolder(@NonNull View itemView) {
        this(DataBindingUtil.<ViewDataBinding>bind(itemView));
    }

    public BindingViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());

        this.binding = (T) binding;
    }
}
