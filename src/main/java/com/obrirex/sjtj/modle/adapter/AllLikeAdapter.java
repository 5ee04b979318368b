/*
 * Chooses one row layout for the whole list from a number passed at construction: every position
 * gets the same view type, and each view holder is a LikeTwViewHolder built with that number.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.viewholder.LikeTwViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class AllLikeAdapter extends RecyclerArrayAdapter<TestPojo> {
    private Activity mActivity;
    private int type;

    public AllLikeAdapter(Activity activity, int type) {
        super(activity);
        this.mActivity = activity;
        this.type = type;
    }

    /**
     * Position is ignored: type 1 gives view type 1, and any other value, such as 0 or 3, gives 2.
     */
    @Override
    public int getViewType(int position) {
        if (type == 1)
            return 1;
        else
            return 2;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new LikeTwViewHolder(parent, 1);
            case 2:
                return new LikeTwViewHolder(parent, 2);
            default:
                return new LikeTwViewHolder(parent, 1);
        }
    }

}
