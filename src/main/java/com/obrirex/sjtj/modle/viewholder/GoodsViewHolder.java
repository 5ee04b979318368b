/*
 * Sizes a product card from the item's aspect ratio. The width is fixed at 110dp, and the height
 * is scaled from reserve2 over reserve1. Only ly and cardView are looked up, and setData changes
 * only cardView's layout params.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class GoodsViewHolder extends BaseViewHolder<TestPojo> {
    public LinearLayout ly;
    public ImageView imageView;
    public CardView cardView;
    private TextView tv_title, tv_laiyuan, tx_shoucang, tx_fenxiang, tv_count, tx_dianzan;
    protected int width;
    protected int height;

    public GoodsViewHolder(ViewGroup parent, Activity act) {
        super(parent, R.layout.template_good_one);
        ly = $(R.id.ly);
        cardView = $(R.id.ry);
        // The card's default size is its picture's in template_good_one: 110dp by 176dp.
        width = DisplayUtil.dip2px(getContext(), 110);
        height = DisplayUtil.dip2px(getContext(), 176);
    }

    @Override
    public void setData(TestPojo data) {
        super.setData(data);
        // cardView's params must be LinearLayout.LayoutParams, or the cast throws.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = getImageSize(data);
        cardView.setLayoutParams(layoutParams);
    }

    // Height follows the reserve2/reserve1 ratio, falling back to the default height
    private int getImageSize(TestPojo data) {
        int originWidth = width;
        int originHeight;
        try {
            // Multiplying before dividing keeps integer precision. Example at density 3: 330 * 400
            // / 300 = 440px. A missing or non-numeric value, or reserve1 "0", throws into the
            // catch, which gives 528px (176dp).
            originHeight = originWidth * Integer.parseInt(data.reserve2) / Integer.parseInt(data.reserve1);
        } catch (Exception ex) {
            ex.printStackTrace();
            originHeight = height;
        }

        return originHeight;
    }

}
