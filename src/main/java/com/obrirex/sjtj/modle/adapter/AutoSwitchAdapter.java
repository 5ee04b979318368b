/*
 * Supplies pages to an auto-looping banner from a list of TestPojo items, inflating a fresh page
 * on every call with a layout and size chosen by type. Each page shows a title, a source line, a
 * view count and a horizontal thumbnail, and tapping the image hands the item to GotoNext.goNext.
 */
package com.obrirex.sjtj.modle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.loopviewpage.AutoLoopSwitchBaseAdapter;

import java.util.List;

public class AutoSwitchAdapter extends AutoLoopSwitchBaseAdapter {

    private Context mContext;
    private List<TestPojo> mTestPojo;
    /**
     * 1 selects banner_item sized by setSize2 with 20, 2 selects banner_item_all sized by setSize3
     * with 0, and any other value selects banner_item sized by setSize3 with 0.
     */
    private int type = 1;

    public AutoSwitchAdapter(Context mContext, List<TestPojo> testPojo, int type) {
        this.mContext = mContext;
        this.mTestPojo = testPojo;
        this.type = type;
    }

    /**
     * Leaves the context and the list null; getDataCount then reports 0.
     */
    public AutoSwitchAdapter() {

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
        // Views are not reused: a new layout is inflated for each page, and updateView does
        // nothing.
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View convertView = null;

        if (type == 1) {
            convertView = mLayoutInflater.inflate(R.layout.banner_item, null);
            RelativeLayout ry = convertView.findViewById(R.id.ry);
            DisplayUtil.setSize2(mContext, ry, 20);

        } else if (type == 2) {
            convertView = mLayoutInflater.inflate(R.layout.banner_item_all, null);
            RelativeLayout ry = convertView.findViewById(R.id.ry);
            DisplayUtil.setSize3(mContext, ry, 0);

        } else {
            convertView = mLayoutInflater.inflate(R.layout.banner_item, null);
            RelativeLayout ry = convertView.findViewById(R.id.ry);
            DisplayUtil.setSize3(mContext, ry, 0);
        }


        ImageView image = (ImageView) convertView.findViewById(R.id.iv_img);
        TextView title = convertView.findViewById(R.id.tv_title);
        TextView laiyuan = convertView.findViewById(R.id.laiyuan);
        TextView look_num = convertView.findViewById(R.id.look_num);
        // The page fills its container whatever size the layout declares, and FIT_XY stretches the
        // thumbnail to that area without keeping its aspect ratio.
        ViewGroup.LayoutParams params = new
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        convertView.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        // The null checks run first, so isEmpty is called only on a non-null title.
        if (mTestPojo.get(position) != null && mTestPojo.get(position).title != null && !mTestPojo.get(position).title.isEmpty()) {
            title.setText(mTestPojo.get(position).title);
        } else {
            title.setText("");
        }

        // When an item has no origin of its own, the source line falls back to the name of the app
        // entry returned by SpUtlis.getAppListPojo().
        if (mTestPojo.get(position) != null && mTestPojo.get(position).origin != null && !mTestPojo.get(position).origin.isEmpty()) {
            laiyuan.setText(mTestPojo.get(position).origin);
        } else {
            laiyuan.setText(SpUtlis.getAppListPojo().name);
        }
        DisplayUtil.setTextNum(look_num, mTestPojo.get(position).pv, "阅");
        GlideImageLoader.onDisplayImage(mContext, image, mTestPojo.get(position).thumbHorizontal1);
        // The lambda reads the list at tap time, so if the list changes after the page is built,
        // the tap opens whatever item is then at this position.
        image.setOnClickListener(v -> GotoNext.goNext(mContext, mTestPojo.get(position)));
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
        // Indexes out of range, and every index when the list is null, give null instead of
        // throwing.
        return i >= 0 && i < getDataCount() ? mTestPojo.get(i) : null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
