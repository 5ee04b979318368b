/*
 * Binds one TestPojo item into a large single-image card. The constructor looks up the card's
 * views once and, when built for the start screen, swaps the row background. setData then sizes
 * the image to a 16:10 box based on the screen width, loads the thumbnail, marks the like and
 * collect state, picks a source label and writes the four counters. Rows are reused, so setData
 * sets every shown field on each call.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.SpUtlis;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 头条
 */
public class StartTopImgTextHolder extends BaseViewHolder<TestPojo> {
    protected int width;
    protected int height;
    private ImageView mImageView;
    private TextView mTv_name;
    private TextView tv_laiyuan;
    private TextView tv_count, tx_fenxiang, tx_dianzan, tx_shoucang;
    private RelativeLayout rl;
    private ImageView iv_psd;
    private ImageView iv_live;
    private ImageView iv_play;

    private LinearLayout ll;
    /**
     * When true, the card uses the start-screen background and shows the item's appName as its
     * source instead of origin.
     */
    private boolean isStart;

    public StartTopImgTextHolder(ViewGroup parent, boolean isStart) {
        super(parent, R.layout.template_one_big);
        mImageView = (ImageView) $(R.id.iv_img);
        mTv_name = (TextView) $(R.id.tv_title);
        tv_laiyuan = (TextView) $(R.id.tv_laiyuan);
        tv_count = (TextView) $(R.id.tv_count);
        tx_fenxiang = (TextView) $(R.id.tx_fenxiang);
        tx_dianzan = (TextView) $(R.id.tx_dianzan);
        tx_shoucang = (TextView) $(R.id.tx_shoucang);
        ll = (LinearLayout) $(R.id.ll);
        this.isStart = isStart;
        if (isStart) {
            ll.setBackgroundResource(R.drawable.start_item_bg_white);
        }
    }

    private void setSize(View view) {
        // Screen width minus 30dp of margins. For example, 1080px at 3x density gives 1080 - 90 =
        // 990.
        width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 30);
        // Keeps a 10:16 ratio using integer math: 990 * 10 / 16 = 618, with the remainder dropped.
        height = width * 10 / 16;
        // The cast requires the image's parent in template_one_big to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(TestPojo data) {
        setSize(mImageView);
        mTv_name.setText(data.title);
        GlideImageLoader.displayImage(getContext(), mImageView, data.thumbHorizontal1, R.mipmap.default_one_img);
        tx_dianzan.setSelected(data.islike);
        tx_shoucang.setSelected(data.isCollect);
        if (isStart) {
            tv_laiyuan.setText(data.appName);
        } else {
            // Off the start screen, a non-empty origin wins. Otherwise the label falls back to the
            // name in SpUtlis' app list entry, or to an empty string when that entry or its name
            // is null.
            tv_laiyuan.setText((data.origin == null || data.origin.isEmpty()) ? ((SpUtlis.getAppListPojo() == null) || (SpUtlis.getAppListPojo().name == null) ? "" : SpUtlis.getAppListPojo().name) : data.origin);
        }
        // Only the read count gets the "阅" suffix; like, collect and share are written as bare
        // numbers.
        DisplayUtil.setTextNum(tv_count, data.pv, "阅");
        DisplayUtil.setTextNum(tx_dianzan, data.like, "");
        DisplayUtil.setTextNum(tx_shoucang, data.collect, "");
        DisplayUtil.setTextNum(tx_fenxiang, data.share, "");
    }
}
