/*
 * Binds a TestPojo image to a two-column waterfall cell whose card height follows the image's own
 * proportions. The constructor fixes the column width and a fallback height. setData sizes the
 * card through getImageSize, then loads the thumbnail.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cc.shinichi.library.bean.ImageInfo;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class PubuImgHolder extends BaseViewHolder<TestPojo> {

    public ImageView imageView;
    public CardView cardView;
    protected int width, height;

    private ImageInfo mImageInfo;


    public PubuImgHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.pubu_item);

        imageView = $(R.id.photo);
        cardView = $(R.id.card_view);

        // Two columns after 18 dp of spacing: on a 1080-wide screen where dip2px gives 54, a
        // column is (1080 - 54) / 2 = 513 wide.
        width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 18)) / 2;
        // Default height when the image size is unknown: 16:9, as in ImageViewHolder.
        height = width * 9 / 16;
    }

    @Override
    public void setData(TestPojo data) {
        super.setData(data);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        lp.width=width;
        lp.height=getImageSize(data);
        cardView.setLayoutParams(lp);

        GlideImageLoader.onDisplayImage2(getContext(), imageView, data.thumbHorizontal1);
    }

    // Scales the height by the image's aspect ratio (reserve2 / reserve1), falling back to the default height
    private int getImageSize(TestPojo data){
        int result;
        try {
            // Multiplying before dividing keeps precision: width 513 with reserve1 "800" and
            // reserve2 "1200" gives 513 * 1200 / 800 = 769. A missing or non-numeric value, or
            // reserve1 "0", throws and lands in the fallback.
            result = width * Integer.parseInt(data.reserve2) / Integer.parseInt(data.reserve1);

        } catch (Exception e) {
            e.printStackTrace();
            result = height;
        }

        return result;
    }
}
