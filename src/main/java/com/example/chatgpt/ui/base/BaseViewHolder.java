package com.example.chatgpt.ui.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list row over its view binding; loadData shows one item. */
public abstract class BaseViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
    @NonNull
    public final B binding;

    public BaseViewHolder(@NonNull B binding) {
        // The row's view is the binding's root, so child views are reached only through binding.
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void loadData(@NonNull Object data);
}
