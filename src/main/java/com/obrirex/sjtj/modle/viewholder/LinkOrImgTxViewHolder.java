/*
 * Binds a TestPojo item to a template_one_pic row with a one-third-width thumbnail, counters, a
 * source label and badges. The isStart flag changes three things: the row background, the margin
 * taken off the screen width, and where the source label comes from. The constructor stores
 * isStart and looks up each view once. setData resizes the thumbnail through setSize, then sets
 * the texts, badges and image for the item.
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

public class LinkOrImgTxViewHolder extends BaseViewHolder<TestPojo> {

    private TextView mTv_name , tx_fenxiang,tx_shoucang,tx_dianzan,tv_count,tv_laiyuan;
    private ImageView mImageView,iv_psd,iv_live,iv_play;
    private LinearLayout ll;
    private RelativeLayout rl;
    protected int width, height;
    private boolean isStart;

    public LinkOrImgTxViewHolder(ViewGroup parent, boolean isStart) {
        super(parent, R.layout.template_one_pic);
        mTv_name = $(R.id.tv_title);
        tv_laiyuan = $(R.id.tv_laiyuan);
        tx_fenxiang = $(R.id.tx_fenxiang);
        tv_count = $(R.id.tv_count);
        tx_dianzan = $(R.id.tx_dianzan );
        tx_shoucang = $(R.id.tx_shoucang);
        mImageView = $(R.id.iv_img);
        iv_psd = $(R.id.iv_psd);
        iv_live = $(R.id.iv_live);
        iv_play = $(R.id.iv_play);
        ll = $(R.id.ll);
        rl = $(R.id.rl);
        // setData and setSize branch on this field at every bind. The background drawable is
        // applied once here because it does not depend on the item.
        this.isStart = isStart;
        if (isStart)
            ll.setBackgroundResource(R.drawable.start_item_bg_white);
    }


    /**
     * isStart takes off 40 instead of 30. Example: on a 1080-wide screen where dip2px gives 120
     * for 40, the image is (1080 - 120) / 3 = 320 wide and 320 * 10 / 16 = 200 high. The cast
     * needs iv_img inside a RelativeLayout.
     */
    private void setSize(View iv_img) {
        width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), isStart?40:30)) / 3;
        height = width * 10 / 16;
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) iv_img.getLayoutParams();
        param.width = width;
        param.height = height;
        iv_img.setLayoutParams(param);
    }

    @Override
    public void setData(TestPojo data) {
        setSize(mImageView);
        mTv_name.setText(data.title);
        GlideImageLoader.displayImage(getContext(), mImageView, data.thumbHorizontal1,R.mipmap.default_one_img);
        tx_dianzan.setSelected(data.islike);
        tx_shoucang.setSelected(data.isCollect);

        // With isStart the label is always appName. Otherwise a non-empty origin wins, then the
        // SpUtlis entry's name, then blank.
        if (isStart) {
            tv_laiyuan.setText(data.appName);
        }else{
            if (data.origin != null && !data.origin.isEmpty()){
                tv_laiyuan.setText(data.origin);
            }else if (SpUtlis.getAppListPojo()!=null  && SpUtlis.getAppListPojo().name != null) {
                tv_laiyuan.setText(SpUtlis.getAppListPojo().name);
            }else
                tv_laiyuan.setText("");
        }

        DisplayUtil.setTextNum(tv_count,data.pv,"阅");
        DisplayUtil.setTextNum(tx_dianzan,data.like,"");
        DisplayUtil.setTextNum(tx_shoucang,data.collect,"");
        DisplayUtil.setTextNum(tx_fenxiang,data.share,"");

        if (data.dataType.equals("video") || data.dataType.equals("live")){
            iv_play.setVisibility(View.VISIBLE);
        }else
            iv_play.setVisibility(View.GONE);


        // If both fields are empty the badge is hidden. A non-empty password takes priority over
        // fee when the image is chosen.
        if (TextUtils.isEmpty(data.password) && TextUtils.isEmpty(data.fee)) {
            iv_psd.setVisibility(View.GONE);
        } else{
            iv_psd.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.password)) {
                iv_psd.setImageResource(R.mipmap.ic_tongyong_mima);
            }else{
                iv_psd.setImageResource(R.mipmap.ic_tongyong_fufei);
            }
        }

        if (data.dataType.equals("live")){
            iv_live.setVisibility(View.VISIBLE);
        }else
            iv_live.setVisibility(View.GONE);

        // Visibility is set in both branches, so a holder reused from a dir item shows rl again.
        if (data.dataType.equals("dir")){
            rl.setVisibility(View.GONE);
        }else
            rl.setVisibility(View.VISIBLE);

    }
}
