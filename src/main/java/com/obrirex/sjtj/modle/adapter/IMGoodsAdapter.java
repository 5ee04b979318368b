/*
 * Binds TestPojo items into the goods rows of a live room, built from template_goods_im. The
 * holder looks up its views once in the constructor, and setData then writes the title, a price
 * derived from reserve3, a 1-based row number and the thumbnail.
 */
package com.obrirex.sjtj.modle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;

/**
 * Description:直播间商品组件
 */
public class IMGoodsAdapter extends RecyclerArrayAdapter<TestPojo> {

    public IMGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {
        // One view type; every row uses GoodsViewHolder.
        return 0;
    }

    public class GoodsViewHolder extends BaseViewHolder<TestPojo> {

        private ImageView ivImg;
        private TextView tx_title;
        private TextView isTalking;
        private TextView tx_shop;
        private TextView tx_money;
        private TextView tx_num;
        private TextView tx_pay;

        public GoodsViewHolder(ViewGroup parent) {
            super(parent, R.layout.template_goods_im);
            ivImg = $(R.id.iv_img);
            tx_title = $(R.id.tx_title);
            isTalking = $(R.id.is_talking);
            tx_shop = $(R.id.tx_shop);
            tx_money = $(R.id.tx_money);
            tx_num = $(R.id.tx_num);
            tx_pay = $(R.id.tx_pay);

            tx_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }

        @Override
        public void setData(final TestPojo data) {
            tx_title.setText(data.title);

            // reserve3 is integer text divided by ten: "85" gives 8.5, shown as "¥ 8.50"; null or
            // empty shows "¥ 0". Non-integer text makes Integer.valueOf throw
            // NumberFormatException.
            String result = "0";
            if (data.reserve3 != null && !data.reserve3.isEmpty()) {
                float value = Integer.valueOf(data.reserve3) / 10.0f;
                result = new DecimalFormat("0.00").format(value);
            }
            tx_money.setText("¥ " + result);

            // getDataPosition is the item's index in the adapter data, so the first item shows
            // "1", the second "2"; the number is fixed at bind time and changes only when the row
            // is bound again.
            tx_num.setText(String.valueOf(getDataPosition() + 1));

            GlideImageLoader.displayImage(getContext(), ivImg, data.thumbHorizontal1, 0);

        }


    }


}
