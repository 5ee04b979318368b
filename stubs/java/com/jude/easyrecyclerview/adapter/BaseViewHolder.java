// Stand-in for EasyRecyclerView's BaseViewHolder: a row inflated from a layout that shows one item (not the library's code).
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    /** Set when bound, so the data position can leave out the adapter's headers. */
    RecyclerArrayAdapter<?> owner;

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        this(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(M data) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) itemView.findViewById(id);
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    protected int getDataPosition() {
        int position = getAdapterPosition();
        return owner == null || position == RecyclerView.NO_POSITION ? position : position - owner.getHeaderCount();
    }
}
