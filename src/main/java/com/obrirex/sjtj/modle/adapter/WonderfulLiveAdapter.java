/*
 * Shows TestPojo entries as square image tiles with an intro line, using a single view type in an
 * EasyRecyclerView array adapter. Each holder sizes its image container to half the screen width
 * less 38 dp when created. It then binds the title text and the portrait thumbnail in setData.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class WonderfulLiveAdapter extends RecyclerArrayAdapter<TestPojo> {
    private Activity mActivity;

    public WonderfulLiveAdapter(Activity activity, Context context) {
        super(context);
        mActivity = activity;
    }

    /**
     * layoutId is not read; the activity also serves as the adapter's context.
     */
    public WonderfulLiveAdapter(Activity activity, int layoutId) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public int getViewType(int position) {
        // Every row uses the same holder, so one type suffices.
        return 0;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new LiveViewHolder(parent);
    }


    public class LiveViewHolder extends BaseViewHolder<TestPojo> {
        /**
         * These initializers run after the superclass constructor has inflated
         * item_live_wonderful, so $ can look the views up.
         */
        private CardView card_view = (CardView) $(R.id.card_view);
        private RelativeLayout ll = $(R.id.ll_content);
        private RelativeLayout ry = $(R.id.ry);
        private TextView mTv_name = $(R.id.tv_title);
        private TextView tv_intro = $(R.id.tv_intro);
        private ImageView mImageView = $(R.id.iv_img);

        public LiveViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_live_wonderful);
            // Makes ry square at half the screen width minus 38 dp; at 1080 px and density 3 that
            // is (1080 - 114) / 2 = 483 px. ry must sit in a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ry.getLayoutParams();
            layoutParams.width = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), 38)) / 2;
            layoutParams.height = layoutParams.width;
            ry.setLayoutParams(layoutParams);
        }

        @Override
        public void setData(TestPojo data) {
            // The item's title goes into tv_intro, and the portrait thumbnail, not the horizontal
            // one, fills the image.
            tv_intro.setText(data.title);
            GlideImageLoader.onDisplayImage(getContext(), mImageView, data.thumbPortrait);
        }
    }
}
