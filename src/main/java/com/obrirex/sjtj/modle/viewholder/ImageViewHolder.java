/*
 * Binds a photo card. The card is sized to the screen width minus 20dp, with its height scaled by
 * reserve2 over reserve1 (default 16:9). The thumbnail is loaded with Glide, and islike sets the
 * like view's selected state. Tapping the card opens BigImgActivity with one-item lists of title,
 * address and summary.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.BigImgActivity;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.SpUtlis;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;

public class ImageViewHolder extends BaseViewHolder<TestPojo> {
    public LinearLayout ly;
    private TextView tv_title, tv_laiyuan, tx_shoucang, tx_fenxiang, tv_count, tx_dianzan;
    public ImageView imageView;
    public CardView cardView;
    /**
     * Field initializers run after the superclass constructor returns, so getContext is called
     * after the item view is inflated. The width is computed once per holder.
     */
    protected int width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 20);
    protected int height = width * 9 / 16;

    public ImageViewHolder(ViewGroup parent, Activity act) {
        super(parent, R.layout.photo_layout);
        ly = (LinearLayout) $(R.id.ly);
        imageView = (ImageView) $(R.id.photo);
        cardView = (CardView) $(R.id.layout);
        tv_title = (TextView) $(R.id.tv_title);
        tv_laiyuan = (TextView) $(R.id.tv_laiyuan);
        tx_fenxiang = (TextView) $(R.id.tx_fenxiang);
        tv_count = (TextView) $(R.id.tv_count);
        tx_dianzan = (TextView) $(R.id.tx_dianzan);
        tx_shoucang = (TextView) $(R.id.tx_shoucang);
    }

    @Override
    public void setData(final TestPojo data) {
        super.setData(data);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = getImageSize(data);
        cardView.setLayoutParams(layoutParams);
        // islike drives tx_dianzan's selected state, so a reused holder picks up the right state
        // on each bind.
        tx_dianzan.setSelected(data.islike);
        Glide.with(getContext()).load(data.thumbHorizontal1).skipMemoryCache(true).centerCrop().into(imageView);

        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BigImgActivity.class);
                ArrayList<String> titles = new ArrayList<String>();
                ArrayList<String> urls = new ArrayList<String>();
                ArrayList<String> contents = new ArrayList<String>();
                // An empty or null title falls back to the stored app config's name.
                titles.add(data.title == null || data.title.isEmpty() ? SpUtlis.getAppListPojo().name : data.title);
                // The full-size viewer gets reserve3, while the card itself loads
                // thumbHorizontal1.
                urls.add(data.reserve3);
                contents.add(data.summary);
                intent.putStringArrayListExtra("title_list", titles);
                intent.putStringArrayListExtra("url_list", urls);
                intent.putStringArrayListExtra("content_list", contents);
                // Each list holds a single entry, so position 0 selects it.
                intent.putExtra("pos", 0);
                getContext().startActivity(intent);
            }
        });

    }

    private int getImageSize(TestPojo data) {
        int originWidth = width;
        int originHeight = width * 9 / 16;
        try {
            // Example with width 1020: reserve2 "4" and reserve1 "3" give 1360. A parse failure or
            // reserve1 "0" keeps 1020 * 9 / 16 = 573.
            originHeight = originWidth * Integer.parseInt(data.reserve2) / Integer.parseInt(data.reserve1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return originHeight;
    }

}
