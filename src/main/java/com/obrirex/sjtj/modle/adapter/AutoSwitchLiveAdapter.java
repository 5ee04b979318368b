/*
 * Supplies looping banner pages that show only each TestPojo item's horizontal thumbnail,
 * inflating item_banner_live anew for every page.
 */
package com.obrirex.sjtj.modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.widget.loopviewpage.AutoLoopSwitchBaseAdapter;

import java.util.List;

public class AutoSwitchLiveAdapter extends AutoLoopSwitchBaseAdapter {

    private Context mContext;
    private List<TestPojo> mTestPojo;
    private int type = 1;

    public AutoSwitchLiveAdapter(Context mContext, List<TestPojo> testPojo) {
        this.mContext = mContext;
        this.mTestPojo = testPojo;
    }

    /**
     * Leaves the list null, so getDataCount reports 0 and getItem returns null.
     */
    public AutoSwitchLiveAdapter() {

    }

    @Override
    public int getDataCount() {
        int count = 0;
        if (mTestPojo == null) {
            count = 0;
        } else {
            count = mTestPojo.size();
        }
        return count;
    }

    @Override
    public View getView(final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View convertView = mLayoutInflater.inflate(R.layout.item_banner_live, null);

        ImageView image = (ImageView) convertView.findViewById(R.id.img);
        // position indexes mTestPojo directly and must be below getDataCount.
        GlideImageLoader.onDisplayImage(mContext, image, mTestPojo.get(position).thumbHorizontal1);
        // The empty listener still makes the image clickable, so taps on it trigger nothing and
        // are not passed to its parent.
        image.setOnClickListener(v -> {});
        return convertView;
    }

    @Override
    public void updateView(View itemView, final int position) {

    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public Object getItem(int i) {
        // Bounds-checked: an i of -1, or of the list size or more, returns null.
        return i >= 0 && i < getDataCount() ? mTestPojo.get(i) : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
