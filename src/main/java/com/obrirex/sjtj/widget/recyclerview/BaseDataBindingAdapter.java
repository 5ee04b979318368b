/*
 * RecyclerView adapter that inflates each item layout through DataBindingUtil, wraps the binding
 * in a BindingViewHolder and leaves the filling to an optional ItemDecorator. Subclasses choose
 * the layout for each view type through getLayoutRes. onBindViewHolder hands the decorator the
 * holder, position, view type and whole list, then flushes the binding.
 */
package com.obrirex.sjtj.widget.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 适配器：每个 item 用 DataBindingUtil 生成绑定，内容由 ItemDecorator 填写
 */
public abstract class BaseDataBindingAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {
    protected Context mContext;
    /**
     * The list is held by reference, so changes to it show only after a notify call.
     */
    protected List<T> mData;
    protected LayoutInflater mInflater;
    protected ItemDecorator<T> mItemDecorator;

    public BaseDataBindingAdapter(Context context, List<T> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(context);
    }

    /** Layout of the items of viewType. */
    protected abstract int getLayoutRes(int viewType);

    public void setItemDecorator(ItemDecorator<T> itemDecorator) {
        mItemDecorator = itemDecorator;
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, getLayoutRes(viewType), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // Without a decorator the item keeps whatever its layout shows by default.
        if (mItemDecorator != null) {
            mItemDecorator.decorator(holder, position, getItemViewType(position), mData);
        }
        // Applies the variables the decorator set right away rather than on the next frame, so the
        // row is complete before it is measured.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public interface ItemDecorator<T> {
        void decorator(BindingViewHolder holder, int position, int viewType, List<T> data);
    }
}
