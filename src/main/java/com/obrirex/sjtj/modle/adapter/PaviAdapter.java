/*
 * Renders each TestPojo as a section with a coloured dot, title, summary and cover image, plus a
 * horizontal strip of its shop_list products. Each product shows a price, and the strip ends with
 * a "查看更多" footer that opens ListActivity for the section. Each bind builds a new inner adapter
 * from the row's shop_list; an empty or null list removes the strip's adapter.
 */
package com.obrirex.sjtj.modle.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.TemplateGoodMoreBinding;
import com.obrirex.sjtj.databinding.TemplateGoodPaviBinding;
import com.obrirex.sjtj.modle.activity.ListActivity;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.widget.recyclerview.MultiTypeBindingAdapter;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;

public class PaviAdapter extends RecyclerArrayAdapter<TestPojo> {
    public PaviAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaviViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {
        // Only one view type, so every row is a PaviViewHolder.
        return 0;
    }

    public class PaviViewHolder extends BaseViewHolder<TestPojo> {
        private TextView txTitle;
        private View cColor;
        private TextView txIn;
        private TextView tvIntro;
        private ImageView ivImg;
        private RecyclerView recycleView;
        private MultiTypeBindingAdapter mAdapter;

        public PaviViewHolder(ViewGroup parent) {
            super(parent, R.layout.template_pavi);
            txTitle = (TextView) $(R.id.tx_title);
            cColor = (View) $(R.id.circle_color);
            txIn = (TextView) $(R.id.tx_in);
            tvIntro = (TextView) $(R.id.tv_intro);
            ivImg = (ImageView) $(R.id.iv_img);
            recycleView = (RecyclerView) $(R.id.recycle_view);
        }

        @Override
        public void setData(TestPojo data) {
            // Colours alternate by adapter position: even positions, starting at 0, get
            // circle_yellow and odd ones get circle_qin.
            cColor.setBackgroundResource(getAdapterPosition() % 2 == 0 ? R.drawable.circle_yellow
                    : R.drawable.circle_qin);
            txTitle.setText(data.title);
            tvIntro.setText(data.summary);
            // The image is center-cropped and skips Glide's memory cache, so it is loaded again on
            // each bind instead of coming from memory.
            Glide.with(getContext()).load(data.thumbHorizontal1).skipMemoryCache(true).centerCrop().into(ivImg);
            // With an empty or null shop_list the adapter is cleared, so nothing from a previous
            // bind is shown.
            if (data.shop_list != null && data.shop_list.size() > 0) {
                mAdapter = new MultiTypeBindingAdapter<>(getContext(), data.shop_list, R.layout.template_good_pavi);
                mAdapter.setItemDecorator((viewHolder, position, itemType, mData1) -> {

                    TemplateGoodPaviBinding binding = (TemplateGoodPaviBinding) viewHolder.getBinding();
                    binding.txTitle.setText(((TestPojo) mData1.get(position)).title);
                    GlideImageLoader.displayImage(getContext(), binding.ivImg, ((TestPojo) mData1.get(position)).thumbHorizontal1, 0);

                    String money = "0";
                    if (((TestPojo) mData1.get(position)).reserve3 != null && !((TestPojo) mData1.get(position)).reserve3.isEmpty()) {
                        // Same price rule as the product grid: the integer in reserve3 is divided
                        // by 10 and shown with two decimals. For example, "99" becomes "¥ 9.90".
                        float dd = Integer.valueOf(((TestPojo) mData1.get(position)).reserve3).intValue() / 10f;
                        DecimalFormat df = new DecimalFormat("0.00");
                        money = df.format(dd);
                    }
                    binding.txMoney.setText("¥ " + money);
                    binding.ry.setOnClickListener(v -> {
                        GotoNext.goNext(getContext(), (TestPojo) mData1.get(position));
                    });
                });
                // Adds one footer row from template_good_more labelled "查看更多"; the first argument
                // is shop_list.size() + 1, for example 4 when there are three products.
                mAdapter.addSingleFootConfig(data.shop_list.size() + 1, R.layout.template_good_more,"查看更多");
                mAdapter.setFootDecorator((viewHolder, itemType, position, mData1) -> {
                    TemplateGoodMoreBinding bd1 = (TemplateGoodMoreBinding) viewHolder.getBinding();
                    bd1.ry.setOnClickListener(v -> {
                        // Changes dataType to "shop" on the bound row object itself before passing
                        // it on. The parent id comes from the first product, which exists because
                        // this branch needs a non-empty shop_list.
                        data.dataType="shop";
                        ListActivity.startActivity(getContext(),data,data.shop_list.get(0).parentID);
                    });
                });
                // A horizontal, non-reversed strip, so products scroll sideways and the footer
                // comes last.
                recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                recycleView.setAdapter(mAdapter);
            } else {
                recycleView.setAdapter(null);
            }
        }
    }
}
