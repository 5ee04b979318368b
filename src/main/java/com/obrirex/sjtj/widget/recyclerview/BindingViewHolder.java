package com.obrirex.sjtj.widget.recyclerview;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * ViewHolder of a data-binding item; B is the item layout's binding class.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends BindingHolder {

    public BindingViewHolder(B binding) {
        super(binding);
    }
}

/**
 * Holds the binding for BindingViewHolder. getBinding is declared here, in a class without type
 * parameters, so that it keeps its generic return type also on a raw BindingViewHolder
 * (a raw type would erase it to ViewDataBinding): decorators receive the holder raw and assign
 * getBinding() straight to their binding class.
 */
abstract class BindingHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding mBinding;

    BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        return (T) mBinding;
    }
}
