/*
 * Chooses between two row holders for each TestPojo by its dataType. Every holder it creates
 * receives the activity and the shared markInfo given at construction.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.viewholder.SxTwViewHolder;
import com.obrirex.sjtj.modle.viewholder.SxVideoViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SxContentListAdapter extends RecyclerArrayAdapter<TestPojo> {
    private SxMarkInfo.MarkInfoBean markInfo;
    private Activity mActivity;

    public SxContentListAdapter(Activity activity, SxMarkInfo.MarkInfoBean markInfo) {
        super(activity);
        this.markInfo = markInfo;
        this.mActivity = activity;
    }

    @Override
    public int getViewType(int position) {
        // A dataType of image_text gets type 1; every other value gets type 2.
        if (getAllData().get(position).dataType.equals("image_text"))
            return 1;
        else
            return 2;
    }

    private int type;

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new SxTwViewHolder(parent, mActivity, markInfo);
            case 2:
                return new SxVideoViewHolder(parent, mActivity, markInfo);
            // Reached only if a type other than 1 or 2 arrives, since getViewType returns just
            // those two. It falls back to the image-text holder.
            default:
                return new SxTwViewHolder(parent, mActivity, markInfo);
        }
    }


}
