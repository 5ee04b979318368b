/*
 * Binds a TestPojo to a card with a wide cover image, an optional logo, a title and a tag cloud.
 * setData first resizes the cover and the text block, then loads the images through
 * GlideImageLoader. It then turns the comma-separated tag field into a TagBaseAdapter.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.GroupTagsPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.widget.tagcloud.TagBaseAdapter;
import com.obrirex.sjtj.widget.tagcloud.TagCloudLayout;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CardViewHolder extends BaseViewHolder<TestPojo> {
    private ImageView mView, iv_city_logo;
    private CardView card_img;
    private TextView tv_city_name;
    private TagCloudLayout mTagCloudLayout;
    private LinearLayout ly;

    public CardViewHolder(ViewGroup parent) {
        super(parent, R.layout.template_card);
        mView = (ImageView) $(R.id.iv_img);
        card_img = (CardView) $(R.id.card_img);
        iv_city_logo = (ImageView) $(R.id.iv_city_logo);
        ly = (LinearLayout) $(R.id.ly);
        tv_city_name = (TextView) $(R.id.tv_city_name);
        mTagCloudLayout = (TagCloudLayout) $(R.id.tg);
    }

    /**
     * Both views must carry RelativeLayout.LayoutParams, or the casts throw. Example with a 1080px
     * screen at density 3: width = 1080 - 60 = 1020 and height = 1020 * 9 / 16 = 573 (integer
     * division). The text block then gets topMargin 573 - 90 = 483, so it overlaps the cover's
     * bottom 30dp.
     */
    private void setSize(View imaView, View imaEditt) {
        int mWidth = DisplayUtil.getScreenWidth(getContext())
                - DisplayUtil.dip2px(getContext(), 20);
        int mWidth2 = mWidth * 9 / 16;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                imaView.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mWidth2;
        imaView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams)
                imaEditt.getLayoutParams();
        layoutParams1.width = mWidth;
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams1.topMargin = mWidth2 - DisplayUtil.dip2px(getContext(), 30);
        imaEditt.setLayoutParams(layoutParams1);
    }

    @Override
    public void setData(TestPojo data) {
        super.setData(data);
        setSize(mView, ly);
        GlideImageLoader.onDisplayImage(getContext(), mView, data.thumbHorizontal1);
        // Visibility is set in both branches, so a reused holder never keeps the previous item's
        // logo state.
        if (data.icon == null || data.icon.isEmpty()) {
            card_img.setVisibility(View.GONE);
        } else {
            card_img.setVisibility(View.VISIBLE);
            GlideImageLoader.onDisplayImage(getContext(), iv_city_logo, data.icon);
        }
        tv_city_name.setText(data.title);

        List<GroupTagsPojo> lables = new ArrayList<GroupTagsPojo>();
        // Without tags the tag cloud gets an empty adapter and the method returns.
        if (data.tag == null || data.tag.isEmpty()) {
            mTagCloudLayout.setAdapter(new TagBaseAdapter(getContext(), lables));
            return;
        }
        // Example: "a,,b," splits into ["a", "", "b"], because String.split drops trailing empty
        // strings. The empty middle entry is skipped, which leaves two tags, each built with 0 as
        // its second argument.
        String[] label = data.tag.split(",");
        for (int i = 0; i < label.length; i++) {
            if (label[i] == null || label[i].isEmpty()) continue;
            GroupTagsPojo info = new GroupTagsPojo(label[i], 0);
            lables.add(info);
        }
        TagBaseAdapter mTagBaseAdapter = new TagBaseAdapter(getContext(), lables);
        mTagCloudLayout.setAdapter(mTagBaseAdapter);
    }
}
