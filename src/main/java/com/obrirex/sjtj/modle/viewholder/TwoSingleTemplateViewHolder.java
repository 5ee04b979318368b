/*
 * Binds one TestPojo into a list row that has a title, several counts, two thumbnails and an
 * optional marker icon. The constructor inflates R.layout.single_two_template and looks up every
 * view once, and setData refills them on each bind. The isStart flag is fixed at construction and
 * switches three things: the white background of R.id.ll, the field that fills tv_laiyuan, and the
 * margin used to size the thumbnails.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.SpUtlis;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Article row with two thumbnails side by side, in the manner of ThreeSingleTemplateViewHolder.
 */
public class TwoSingleTemplateViewHolder extends BaseViewHolder<TestPojo> {
    private TextView tv_title, tv_laiyuan, tv_count, tx_fenxiang, tx_dianzan, tx_shoucang;
    private ImageView iv_img1, iv_img2, iv_psd;
    /**
     * Set once per holder and read again in every setData and setSize call, so a holder built for
     * one mode never renders the other.
     */
    private boolean isStart;

    public TwoSingleTemplateViewHolder(ViewGroup parent, boolean isStart) {
        super(parent, R.layout.single_two_template);
        tv_title = $(R.id.tv_title);
        tv_laiyuan = $(R.id.tv_laiyuan);
        tv_count = $(R.id.tv_count);
        tx_fenxiang = $(R.id.tx_fenxiang);
        tx_dianzan = $(R.id.tx_dianzan);
        tx_shoucang = $(R.id.tx_shoucang);
        iv_img1 = $(R.id.iv_img1);
        iv_img2 = $(R.id.iv_img2);
        iv_psd = $(R.id.iv_psd);
        this.isStart = isStart;
        if (isStart) {
            // Only the start variant replaces the background; otherwise the layout's own
            // background stays.
            this.<LinearLayout>$(R.id.ll).setBackgroundResource(R.drawable.start_item_bg_white);
        }
    }

    /**
     * Two equal 16:10 thumbnails across the screen width less the margins.
     */
    private void setSize(View view) {
        // Each thumbnail is half of the screen width less 45 dp (isStart) or 35 dp. E.g. a 1080 px
        // screen at density 3 with isStart false gives (1080 - 105) / 2 = 487 px wide and 487 * 10
        // / 16 = 304 px high, using integer division.
        int width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), isStart ? 45 : 35)) / 2;
        // The cast requires the thumbnail's parent in the layout to be a LinearLayout, otherwise
        // it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width * 10 / 16;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void setData(TestPojo data) {
        tv_title.setText(data.title);
        // setSelected switches the like and collect labels into their selected state from the
        // item's flags on every bind, so a recycled row never keeps an earlier item's state.
        tx_dianzan.setSelected(data.islike);
        tx_shoucang.setSelected(data.isCollect);
        if (isStart) {
            tv_laiyuan.setText(data.appName);
        } else {
            // Uses origin when it is non-empty, then the stored app's name, then an empty string
            // when no app or no name is stored, so the text is never null.
            tv_laiyuan.setText(!TextUtils.isEmpty(data.origin) ? data.origin
                    : SpUtlis.getAppListPojo() != null && SpUtlis.getAppListPojo().name != null ? SpUtlis.getAppListPojo().name : "");
        }
        // setTextNum prints counts of 10000 or more in 万 with one decimal (12345 as "1.2万"); only
        // the view count gets the suffix "阅".
        DisplayUtil.setTextNum(tv_count, data.pv, "阅");
        DisplayUtil.setTextNum(tx_dianzan, data.like, "");
        DisplayUtil.setTextNum(tx_shoucang, data.collect, "");
        DisplayUtil.setTextNum(tx_fenxiang, data.share, "");
        // Both images are sized on every bind, before their loads start, and get identical width
        // and height.
        setSize(iv_img1);
        setSize(iv_img2);
        GlideImageLoader.displayImage(getContext(), iv_img1, data.thumbHorizontal1, R.mipmap.default_one_img);
        GlideImageLoader.displayImage(getContext(), iv_img2, data.thumbHorizontal2, R.mipmap.default_one_img);
        // The marker is hidden only when both password and fee are empty; when both are set, the
        // password icon wins over the fee icon.
        if (TextUtils.isEmpty(data.password) && TextUtils.isEmpty(data.fee)) {
            iv_psd.setVisibility(View.GONE);
        } else {
            iv_psd.setVisibility(View.VISIBLE);
            iv_psd.setImageResource(!TextUtils.isEmpty(data.password) ? R.mipmap.ic_tongyong_mima : R.mipmap.ic_tongyong_fufei);
        }
    }
}
