/*
 * Binds a TestPojo item to a template_like_tw row: a title, a thumbnail one third of the screen
 * wide, counters, a source label and badges. The constructor looks up each view once and applies
 * the type flag. setData resizes the thumbnail through setSize, then refreshes the texts, badges
 * and image. Each badge visibility it touches is set in both branches, so a reused holder keeps
 * nothing from its last item.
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

public class LikeTwViewHolder extends BaseViewHolder<TestPojo> {

    private TextView mTv_name , tx_fenxiang,tx_shoucang,tx_dianzan,tv_count,tv_laiyuan;
    private ImageView mImageView,iv_psd,iv_live,iv_play;
    private LinearLayout ll;
    private RelativeLayout rl;
    protected int width, height;

    public LikeTwViewHolder(ViewGroup parent, int type) {
        super(parent, R.layout.template_like_tw);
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
        // Type 1 hides the counter and the play icon, and any other type shows them. setData
        // resets iv_play for each item from dataType, so only tv_count keeps this choice.
        if (type==1){
            tv_count.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
        }else {
            tv_count.setVisibility(View.VISIBLE);
            iv_play.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Example: on a 1080-wide screen where dip2px gives 90, the image is (1080 - 90) / 3 = 330
     * wide and 330 * 10 / 16 = 206 high. The cast needs iv_img's parent to be a RelativeLayout.
     */
    private void setSize(View iv_img) {
        width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(),15*2)) / 3;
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

        tv_laiyuan.setText(data.appName);
        // Precedence is a non-empty origin, then the name from SpUtlis.getAppListPojo(), then
        // blank.
        if (data.origin != null && !data.origin.isEmpty()){
            tv_laiyuan.setText(data.origin);
        }else if (SpUtlis.getAppListPojo()!=null  && SpUtlis.getAppListPojo().name != null){
            tv_laiyuan.setText(SpUtlis.getAppListPojo().name);
        }else {
            tv_laiyuan.setText("");
        }
        DisplayUtil.setTextNum(tv_count,data.pv,"阅");
        DisplayUtil.setTextNum(tx_dianzan,data.like,"");
        DisplayUtil.setTextNum(tx_shoucang,data.collect,"");
        DisplayUtil.setTextNum(tx_fenxiang,data.share,"");

        // equals is called on dataType here and below, so it must not be null. Video and live
        // items both show the play icon.
        if (data.dataType.equals("video") || data.dataType.equals("live")){
            iv_play.setVisibility(View.VISIBLE);
        }else
            iv_play.setVisibility(View.GONE);


        // The badge is hidden only when password and fee are both empty. A non-empty password
        // picks ic_tongyong_mima even when fee is set, so only a fee with an empty password gives
        // ic_tongyong_fufei.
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

        if (data.dataType.equals("dir")){
            rl.setVisibility(View.GONE);
        }else
            rl.setVisibility(View.VISIBLE);
    }
}
