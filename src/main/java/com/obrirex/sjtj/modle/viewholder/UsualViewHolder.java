/*
 * Fills a plain feed row from a TestPojo on each bind: the title, the first horizontal thumbnail
 * with a default image, and at most one marker icon.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * Default feed row: a cover image, the title and a fee or password mark.
 */
public class UsualViewHolder extends BaseViewHolder<TestPojo> {
    private ImageView iv_img, img_fufei_psw;
    private TextView tv_title;

    public UsualViewHolder(ViewGroup parent) {
        super(parent, R.layout.template_usual);
        iv_img = $(R.id.iv_img);
        img_fufei_psw = $(R.id.img_fufei_psw);
        tv_title = $(R.id.tv_title);
    }

    @Override
    public void setData(TestPojo data) {
        tv_title.setText(data.title);
        GlideImageLoader.displayImage(getContext(), iv_img, data.thumbHorizontal1, R.mipmap.default_one_img);
        // Fee "0" marks paid content, as in SimpleViewHolder; a password shows the lock.
        if ("0".equals(data.fee)) {
            // Fee is checked first, so an item with fee "0" and a password shows the fee icon
            // rather than the lock.
            img_fufei_psw.setImageResource(R.mipmap.ic_tongyong_fufei);
            img_fufei_psw.setVisibility(View.VISIBLE);
        } else if (data.password != null && !data.password.isEmpty()) {
            img_fufei_psw.setImageResource(R.mipmap.ic_tongyong_mima);
            img_fufei_psw.setVisibility(View.VISIBLE);
        } else {
            // Any other fee value with no password hides the marker, which also clears an icon
            // that a recycled row kept from an earlier item.
            img_fufei_psw.setVisibility(View.GONE);
        }
    }
}
