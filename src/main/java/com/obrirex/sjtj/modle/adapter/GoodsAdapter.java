/*
 * Binds TestPojo items into product cards for a two-column grid: OnCreateViewHolder builds a
 * GoodsViewHolder from template_good_pavi_two for every row. setData sizes the image as a square,
 * fills the title, thumbnail and a price taken from reserve3, and makes a tap on the card open the
 * bound item through GotoNext.goNext.
 */
package com.obrirex.sjtj.modle.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;

/**
 * Description:两列商品pavi信息适配器
 */
public class GoodsAdapter extends RecyclerArrayAdapter<TestPojo> {

    public GoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {
        // A single view type, so every row uses the same holder class.
        return 0;
    }

    public class GoodsViewHolder extends BaseViewHolder<TestPojo> {

        private ImageView ivImg;
        private TextView tx_title;
        private CardView ry;
        private TextView tx_money;

        public GoodsViewHolder(ViewGroup parent) {
            super(parent, R.layout.template_good_pavi_two);
            ry = $(R.id.ry);
            ivImg = $(R.id.iv_img);
            tx_title = $(R.id.tx_title);
            tx_money = $(R.id.tx_money);
        }

        @Override
        public void setData(final TestPojo data) {
            // Each image gets half of the screen width left after subtracting 30 dp; on a 1080 px
            // screen where 30 dp is 90 px that is (1080 - 90) / 2 = 495 px, used for both width
            // and height so the image is square.
            int width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(30.0f)) / 2;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,
                    width);
            ivImg.setLayoutParams(layoutParams);
            tx_title.setText(data.title);
            GlideImageLoader.displayImage(getContext(), ivImg, data.thumbHorizontal1, 0);

            // reserve3 is integer text divided by ten: "1234" gives 123.4, shown as "¥ 123.40";
            // null or empty keeps "0" and shows "¥ 0". Text that is not an integer makes
            // Integer.valueOf throw NumberFormatException.
            String result = "0";
            if (data.reserve3 != null && !data.reserve3.isEmpty()) {
                float value = Integer.valueOf(data.reserve3) / 10.0f;
                result = new DecimalFormat("0.00").format(value);
            }
            tx_money.setText("¥ " + result);

            // A new listener is set on every bind and captures that bind's item, so a reused card
            // opens the item it currently shows.
            ry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GotoNext.goNext(getContext(), data);
                }
            });
        }
    }


}
