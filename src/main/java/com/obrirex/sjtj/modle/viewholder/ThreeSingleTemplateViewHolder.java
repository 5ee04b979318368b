/*
 * Binds a news item as either a row of three thumbnails or one single image, depending on whether
 * all three thumbnail URLs are non-empty. The constructor looks up the views once and applies the
 * start-screen background when isStart is true. setData fills the title, source label and
 * counters, then shows exactly one of the two image areas. In the three-image case, each image is
 * resized from the screen width before it loads.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.text.TextUtils;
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

public class ThreeSingleTemplateViewHolder extends BaseViewHolder<TestPojo> {
    private ImageView mImageView1;
    private ImageView mImageView2;
    private ImageView mImageView3;
    private ImageView mView;
    private LinearLayout mLinearLayout;
    private TextView mTv_name;
    private TextView tv_laiyuan;
    private TextView tv_count, tx_fenxiang, tx_dianzan, tx_shoucang;
    protected int width;
    protected int height;
    private LinearLayout ll;
    private RelativeLayout rl_ImgView;
    private RelativeLayout rl;
    private ImageView iv_psd;
    private ImageView iv_live;
    /**
     * Set by the adapter. It changes the background, the source label and the margin used when
     * sizing thumbnails.
     */
    private boolean isStart;

    public ThreeSingleTemplateViewHolder(ViewGroup parent, boolean isStart) {
        super(parent, R.layout.single_three_template);
        mTv_name = (TextView) $(R.id.tv_title);
        tv_laiyuan = (TextView) $(R.id.tv_laiyuan);
        tx_fenxiang = (TextView) $(R.id.tx_fenxiang);
        tv_count = (TextView) $(R.id.tv_count);
        tx_dianzan = (TextView) $(R.id.tx_dianzan);
        tx_shoucang = (TextView) $(R.id.tx_shoucang);
        mImageView1 = (ImageView) $(R.id.iv_img1);
        mImageView2 = (ImageView) $(R.id.iv_img2);
        mImageView3 = (ImageView) $(R.id.iv_img3);
        mView = (ImageView) $(R.id.iv_news);
        mLinearLayout = (LinearLayout) $(R.id.ll_content);
        ll = (LinearLayout) $(R.id.ll);

        rl_ImgView = (RelativeLayout) $(R.id.rl_ImgView);
        rl = (RelativeLayout) $(R.id.rl);
        iv_psd = (ImageView) $(R.id.iv_psd);
        iv_live = (ImageView) $(R.id.iv_live);


        this.isStart = isStart;
        if (isStart) {
            ll.setBackgroundResource(R.drawable.start_item_bg_white);
        }
    }

    private void setSize(View view) {
        // The three images share the screen width minus 50dp of margin on the start screen, or
        // 40dp elsewhere. For example, 1080px at 3x density off the start screen gives (1080 -
        // 120) / 3 = 320 wide.
        width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), isStart ? 50 : 40)) / 3;
        // 320 * 10 / 16 = 200 high, keeping a 16:10 box.
        height = width * 10 / 16;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(TestPojo data) {
        if (data != null) {
            mTv_name.setText(data.title);
        }

        tx_dianzan.setSelected(data.islike);
        tx_shoucang.setSelected(data.isCollect);
        if (isStart) {
            tv_laiyuan.setText(data.appName);
        } else {
            // A non-empty origin comes first, then the stored app name, then an empty string.
            tv_laiyuan.setText((data.origin == null || data.origin.isEmpty()) ? ((SpUtlis.getAppListPojo() == null) || (SpUtlis.getAppListPojo().name == null) ? "" : SpUtlis.getAppListPojo().name) : data.origin);
        }
        // Only the read count carries the "阅" suffix.
        DisplayUtil.setTextNum(tv_count, data.pv, "阅");
        DisplayUtil.setTextNum(tx_dianzan, data.like, "");
        DisplayUtil.setTextNum(tx_shoucang, data.collect, "");
        DisplayUtil.setTextNum(tx_fenxiang, data.share, "");

        // Three thumbnails present: show the three-image row, otherwise the single-image area
        if (!TextUtils.isEmpty(data.thumbHorizontal1) && !TextUtils.isEmpty(data.thumbHorizontal2) && !TextUtils.isEmpty(data.thumbHorizontal3)) {
            // Both visibilities are set on every bind because a reused row may have shown an item
            // of the other shape.
            mLinearLayout.setVisibility(View.VISIBLE);
            rl_ImgView.setVisibility(View.GONE);
            setSize(mImageView1);
            setSize(mImageView2);
            setSize(mImageView3);
            GlideImageLoader.displayImage(getContext(), mImageView1, data.thumbHorizontal1, R.mipmap.default_one_img);
            GlideImageLoader.displayImage(getContext(), mImageView2, data.thumbHorizontal2, R.mipmap.default_one_img);
            GlideImageLoader.displayImage(getContext(), mImageView3, data.thumbHorizontal3, R.mipmap.default_one_img);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            rl_ImgView.setVisibility(View.VISIBLE);
            // With fewer than three thumbnails, only the first URL is shown, and mView keeps its
            // layout size since setSize is not applied here.
            GlideImageLoader.displayImage(getContext(), mView, data.thumbHorizontal1, R.mipmap.default_one_img);
        }
    }
}
