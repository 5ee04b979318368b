/*
 * Binds a TestPojo to a template_simple row that shows a title, an icon and one badge. The
 * constructor fixes the row background from the stored SpUtlis entry and the isStart flag. setData
 * sets the title, badge and icon for each item.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.SpUtlis;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class SimpleViewHolder extends BaseViewHolder<TestPojo> {


    private TextView tv_title;
    private ImageView iv_icon, ic_fufei_psd;
    private LinearLayout ly;

    public SimpleViewHolder(ViewGroup parent, boolean isStart) {
        super(parent, R.layout.template_simple);


        ly = $(R.id.ly);
        tv_title = $(R.id.tv_title);
        iv_icon = $(R.id.iv_icon);
        ic_fufei_psd = $(R.id.ic_fufei_psd);

        // The background is white when the stored entry's reserve1 is "2" and transparent
        // otherwise, so reserve1 must not be null. isStart then replaces it with a drawable.
        ly.setBackgroundColor(SpUtlis.getAppListPojo().reserve1.equals("2")? getContext().getResources().getColor(R.color.white)
                :getContext().getResources().getColor(R.color.transparent));
        if (isStart)
            ly.setBackgroundResource(R.drawable.start_item_bg_white);
    }

    @Override
    public void setData(TestPojo data) {
        if (data != null) {
            tv_title.setText(data.title);
            // Only a fee of exactly "0" shows ic_simple_fufei, and it takes priority over a
            // password. Fee "5" with a password shows ic_simple_mima, and with neither the badge
            // is hidden. A null item leaves the previous content in place.
            if ((data.fee != null && !data.fee.isEmpty()) && data.fee.equals("0")) {
                ic_fufei_psd.setImageResource(R.mipmap.ic_simple_fufei);
                ic_fufei_psd.setVisibility(View.VISIBLE);
            } else if (data.password != null && !data.password.isEmpty()) {

                ic_fufei_psd.setVisibility(View.VISIBLE);
                ic_fufei_psd.setImageResource(R.mipmap.ic_simple_mima);
            } else
                ic_fufei_psd.setVisibility(View.GONE);

            GlideImageLoader.onDisplayImage(getContext(), iv_icon, data.thumbHorizontal1);
        }
    }
}
