/*
 * Binds a TestPojo product to a template_good_two row with a square image, a title, an optional
 * summary and a price. The image side is computed once in the constructor from the screen width.
 * It is applied on every bind before Glide loads the thumbnail.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.text.DecimalFormat;

public class ProductViewHolder extends BaseViewHolder<TestPojo> {

    public ImageView ivImg;
    private TextView tvTitle,txIntro,txMoney;
    protected int width, height;

    public ProductViewHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.template_good_two);
        ivImg = $(R.id.iv_img);
        tvTitle = $(R.id.tv_title);
        txIntro = $(R.id.tx_intro);
        txMoney = $(R.id.money_tx );

        // The full screen width minus 20 dp of margin, used for both sides of the square image.
        width = DisplayUtil.getScreenWidth(getContext())-DisplayUtil.dip2px(getContext(),20);

    }

    @Override
    public void setData(TestPojo data) {
        super.setData(data);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        lp.width=width;
        lp.height=width;
        ivImg.setLayoutParams(lp);

        tvTitle.setText(data.title);

        if (data.summary != null && !data.summary.isEmpty()) {
            txIntro.setVisibility(View.VISIBLE);
            txIntro.setText(data.summary);
        }else
            txIntro.setVisibility(View.GONE);


        String price = "0";
        float priceNum = 0;

        // reserve3 must be an integer string. "99" becomes 9.9 and shows as ¥ 9.90, and a missing
        // value shows ¥ 0.
        if (data.reserve3 != null && !data.reserve3.isEmpty()) {
            priceNum = (float)Integer.valueOf(data.reserve3) / 10;
            DecimalFormat df = new DecimalFormat("0.00");
            price = df.format(priceNum);
        }

        txMoney.setText("¥ " + price);

        // Bypasses Glide's memory cache on each bind. centerCrop fills the square set above.
        Glide.with(getContext())
                .load(data.thumbHorizontal1)
                .skipMemoryCache(true)
                .centerCrop()//按比例缩放图片裁剪
                .into(ivImg);

    }

}
