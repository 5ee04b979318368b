/*
 * Chooses one of many row layouts for each TestPojo and builds the matching holder. getViewType
 * maps an item to a type code, either from an adapter-wide layout code given to the third
 * constructor or, when that is unset, from the item's dataType, thumbnail count, reserve1 and
 * displayType. OnCreateViewHolder then turns each code into a holder class, passing the activity
 * and the isStart and isSx flags where a holder takes them. The two constructors taking a Context
 * leave type at 0, which matches none of the checked codes, so those adapters type each row from
 * its own data.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.viewholder.CardViewHolder;
import com.obrirex.sjtj.modle.viewholder.FileViewHolder;
import com.obrirex.sjtj.modle.viewholder.ImageCardViewHolder;
import com.obrirex.sjtj.modle.viewholder.ImageViewHolder;
import com.obrirex.sjtj.modle.viewholder.LinkOrImgTxViewHolder;
import com.obrirex.sjtj.modle.viewholder.ProductSetViewHolder;
import com.obrirex.sjtj.modle.viewholder.ProductViewHolder;
import com.obrirex.sjtj.modle.viewholder.PubuImgHolder;
import com.obrirex.sjtj.modle.viewholder.SimpleViewHolder;
import com.obrirex.sjtj.modle.viewholder.ThreeSingleTemplateViewHolder;
import com.obrirex.sjtj.modle.viewholder.TwoLevelViewHolder;
import com.obrirex.sjtj.modle.viewholder.TwoSingleTemplateViewHolder;
import com.obrirex.sjtj.modle.viewholder.UsualViewHolder;
import com.obrirex.sjtj.modle.viewholder.VideoAndLiveViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MyAdapter extends RecyclerArrayAdapter<TestPojo> {

    /**
     * Type codes returned by getViewType and mapped to holders in OnCreateViewHolder; 2, 3, 4 and
     * 15 also serve as adapter-wide layout codes for the third constructor.
     */
    public static final int TYPE_FILE = 10;//组件类型，文件
    public static final int TYPE_USUAL = 1;//组件类型,文章
    public static final int TYPE_IMG = 7;//图片（组件类型）
    public static final int TYPE_IMG_TEXT1 = 12;//组件类型，一张图片+文字
    public static final int TYPE_IMG_TEXT2 = 8;//组件类型，两张图片+文字
    public static final int TYPE_IMG_TEXT3 = 13;//组件类型，三张图片+文字
    public static final int TYPE_SHOP = 11;//组件类型，排名
    public static final int TYPE_LINK = 9;//组件类型，连接
    public static final int TYPE_TWO = 2;//新闻（两列）widget类型
    public static final int TYPE_CARD = 3;//卡片（三张）widget类型
    public static final int TYPE_SIMPLE = 4;//简洁列表（文字+图片）widget类型
    public static final int TYPE_VIDEO = 5;//视频（组件类型）
    public static final int TYPE_LIVE = 6;//直播（组件类型）
    public static final int TYPE_IMG_CARD = 14;//带图片卡片
    public static final int TYPE_PRODUCT = 15;//商品
    public static final int TYPE_PRODUCT_SET = 16;//商品套
    public static final int TYPE_PINDAO = 21;//频道
    public static final int TYPE_TOUPIAO = 22;//投票
    public static final int TYPE_TUJI = 20;//图集

    private Activity mActivity;
    /**
     * Adapter-wide layout code, set only by the third constructor.
     */
    private int type;
    /**
     * Passed into most holders when they are created; only the second constructor sets it.
     */
    private boolean isStart = false;
    /**
     * Passed only to holders built for TYPE_VIDEO and read when each holder is created, so setIsSx
     * affects only holders created after the call.
     */
    private boolean isSx = false;

    public MyAdapter(Activity activity, Context context) {
        super(context);
        this.mActivity = activity;
    }

    public MyAdapter(Activity activity, Context context, boolean isStart) {
        super(context);
        this.mActivity = activity;
        this.isStart = isStart;
    }

    public void setIsSx(boolean isSx) {
        this.isSx = isSx;
    }

    public MyAdapter(Activity activity, int type) {
        super(activity);
        this.mActivity = activity;
        this.type = type;
    }


    @Override
    public int getViewType(int position) {
        // Adapter-wide codes are checked before any item data and override it: TYPE_TWO gives
        // TYPE_TUJI for every position, TYPE_CARD gives TYPE_PINDAO, TYPE_SIMPLE gives
        // TYPE_TOUPIAO, and TYPE_PRODUCT gives TYPE_PRODUCT.
        if (type == TYPE_TWO) {
            return position % 2 == 0 ? TYPE_TUJI : TYPE_TUJI;
        } else if (type == TYPE_CARD) {
            return TYPE_PINDAO;
        } else if (type == TYPE_SIMPLE) {
            return TYPE_TOUPIAO;
        } else if (type == TYPE_PRODUCT) {
            return TYPE_PRODUCT;
        } else if (getAllData().get(position).dataType.equals("video")) {
            return TYPE_VIDEO;
        } else if (getAllData().get(position).dataType.equals("live")) {
            return TYPE_LIVE;
        } else if (getAllData().get(position).dataType.equals("image")) {
            return TYPE_IMG_CARD;
        } else if (getAllData().get(position).dataType.equals("image_text") || getAllData().get(position).dataType.equals("link")) {
            // Counts non-empty thumbnails: one gives TYPE_IMG_TEXT1, two give TYPE_IMG_TEXT2, and
            // three or none fall to TYPE_IMG_TEXT3. With thumbHorizontal1 and thumbHorizontal3 set
            // and thumbHorizontal2 empty, count is 2.
            int count = 0;
            if (getAllData().get(position).thumbHorizontal1 != null && !getAllData().get(position).thumbHorizontal1.isEmpty()) {
                count += 1;
            }
            if (getAllData().get(position).thumbHorizontal2 != null && !getAllData().get(position).thumbHorizontal2.isEmpty()) {
                count += 1;
            }
            if (getAllData().get(position).thumbHorizontal3 != null && !getAllData().get(position).thumbHorizontal3.isEmpty()) {
                count += 1;
            }
            switch (count) {
                case 1:
                    return TYPE_IMG_TEXT1;
                case 2:
                    return TYPE_IMG_TEXT2;
                default:
                    return TYPE_IMG_TEXT3;
            }
        } else if (getAllData().get(position).dataType.equals("file")) {
            return TYPE_FILE;
        } else if (getAllData().get(position).dataType.equals("product")) {
            return TYPE_PRODUCT;
        } else if (getAllData().get(position).dataType.equals("shop") || getAllData().get(position).dataType.equals("dir")) {
            // For shop and dir items, reserve1 equal to "5" wins over displayType, and reserve1
            // must be non-null here. Otherwise displayType 2, 3 and 4 pick TYPE_TWO, TYPE_CARD and
            // TYPE_SIMPLE, and 1 or any other value picks TYPE_USUAL.
            if (getAllData().get(position).reserve1.equals("5")) {
                return TYPE_PRODUCT_SET;
            }
            if (getAllData().get(position).displayType == 1) {
                return TYPE_USUAL;
            } else if (getAllData().get(position).displayType == 2) {
                return TYPE_TWO;
            } else if (getAllData().get(position).displayType == 3) {
                return TYPE_CARD;
            } else if (getAllData().get(position).displayType == 4) {
                return TYPE_SIMPLE;
            } else {
                return TYPE_USUAL;
            }
        } else {
            return TYPE_USUAL;
        }
    }


    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Video and live rows share one holder class; a video row gets the current isSx, while a
        // live row always gets false.
        if (viewType == TYPE_VIDEO) {
            return new VideoAndLiveViewHolder(parent, mActivity, isStart, isSx);
        } else if (viewType == TYPE_LIVE) {
            return new VideoAndLiveViewHolder(parent, mActivity, isStart, false);
        } else if (viewType == TYPE_IMG_TEXT3) {
            return new ThreeSingleTemplateViewHolder(parent, isStart);
        } else if (viewType == TYPE_IMG_TEXT2) {
            return new TwoSingleTemplateViewHolder(parent, isStart);
        } else if (viewType == TYPE_IMG_TEXT1) {
            return new LinkOrImgTxViewHolder(parent, isStart);
        } else if (viewType == TYPE_LINK) {
            return new ThreeSingleTemplateViewHolder(parent, isStart);
        } else if (viewType == TYPE_FILE) {
            return new FileViewHolder(parent, isStart);
        } else if (viewType == TYPE_SHOP) {
            return new SimpleViewHolder(parent, isStart);
        } else if (viewType == TYPE_TWO) {
            return new TwoLevelViewHolder(parent);
        } else if (viewType == TYPE_PRODUCT_SET) {
            return new ProductSetViewHolder(parent, mActivity);
        } else if (viewType == TYPE_CARD) {
            return new CardViewHolder(parent);
        } else if (viewType == TYPE_SIMPLE) {
            // TYPE_SIMPLE and TYPE_SHOP both build SimpleViewHolder.
            return new SimpleViewHolder(parent, isStart);
        } else if (viewType == TYPE_IMG) {
            return new ImageViewHolder(parent, mActivity);
        } else if (viewType == TYPE_IMG_CARD) {
            return new ImageCardViewHolder(parent, mActivity, isStart);
        } else if (viewType == TYPE_TUJI) {
            return new PubuImgHolder(parent, mActivity);
        } else if (viewType == TYPE_PINDAO) {
            // TYPE_PINDAO, TYPE_USUAL, TYPE_TOUPIAO and any unmatched code all build
            // UsualViewHolder. As a result, the card and simple adapter-wide layouts render as
            // usual rows, while the two-column layout renders through PubuImgHolder.
            return new UsualViewHolder(parent);
        } else if (viewType == TYPE_USUAL) {
            return new UsualViewHolder(parent);
        } else if (viewType == TYPE_TOUPIAO) {
            return new UsualViewHolder(parent);
        } else if (viewType == TYPE_PRODUCT) {
            return new ProductViewHolder(parent, mActivity);
        } else {
            return new UsualViewHolder(parent);
        }
    }


}
