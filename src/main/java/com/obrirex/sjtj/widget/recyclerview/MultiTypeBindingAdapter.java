package com.obrirex.sjtj.widget.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * BaseDataBindingAdapter for the items of one layout followed by at most one footer item of its
 * own layout (addSingleFootConfig), which a FootDecorator fills.
 */
public class MultiTypeBindingAdapter<T> extends BaseDataBindingAdapter<T> {
    private int mItemLayoutRes;
    private int mFootViewType;
    private int mFootLayoutRes;
    private String mFootData;
    private boolean mHasFoot;
    private FootDecorator mFootDecorator;

    public MultiTypeBindingAdapter(Context context, List<T> data, int itemLayoutRes) {
        super(context, data);
        mItemLayoutRes = itemLayoutRes;
    }

    /**
     * @param viewType view type of the footer; it must differ from the item layout's id, which is
     *                 the items' view type
     * @param data     handed to the FootDecorator
     */
    public void addSingleFootConfig(int viewType, int layoutRes, String data) {
        mFootViewType = viewType;
        mFootLayoutRes = layoutRes;
        mFootData = data;
        mHasFoot = true;
        notifyDataSetChanged();
    }

    public void setFootDecorator(FootDecorator footDecorator) {
        mFootDecorator = footDecorator;
    }

    private boolean isFoot(int position) {
        return mHasFoot && position == super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isFoot(position) ? mFootViewType : mItemLayoutRes;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return mHasFoot && viewType == mFootViewType ? mFootLayoutRes : mItemLayoutRes;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (mHasFoot ? 1 : 0);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        if (isFoot(position)) {
            if (mFootDecorator != null) {
                mFootDecorator.decorator(holder, mFootViewType, position, mFootData);
            }
            holder.getBinding().executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    public interface FootDecorator {
        void decorator(BindingViewHolder holder, int viewType, int position, String data);
    }
}
