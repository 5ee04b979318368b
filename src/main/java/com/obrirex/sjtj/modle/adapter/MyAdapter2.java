/*
 * Decides which row layout each TestPojo gets and creates the matching view holder. getViewType
 * first checks the adapter-wide type from the (Activity, int) constructor, where values 2 to 5
 * give every row one fixed layout. Otherwise it goes by the row's dataType. For image_text and
 * link rows it also counts the non-empty horizontal thumbs, and for shop and dir rows it reads
 * reserve1 and displayType. OnCreateViewHolder turns the returned constant into a holder, passing
 * the activity and the isStart and isSx flags to the holders that take them. Because isSx is read
 * only when a holder is created, setIsSx must be called before rows are laid out.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.viewholder.AppViewHolder;
import com.obrirex.sjtj.modle.viewholder.CardViewHolder;
import com.obrirex.sjtj.modle.viewholder.FileViewHolder;
import com.obrirex.sjtj.modle.viewholder.ImageCardViewHolder;
import com.obrirex.sjtj.modle.viewholder.ImageViewHolder;
import com.obrirex.sjtj.modle.viewholder.LinkOrImgTxViewHolder;
import com.obrirex.sjtj.modle.viewholder.ProductSetViewHolder;
import com.obrirex.sjtj.modle.viewholder.ProductViewHolder;
import com.obrirex.sjtj.modle.viewholder.PubuImgHolder;
import com.obrirex.sjtj.modle.viewholder.SimpleViewHolder;
import com.obrirex.sjtj.modle.viewholder.StartTopImgTextHolder;
import com.obrirex.sjtj.modle.viewholder.ThreeSingleTemplateViewHolder;
import com.obrirex.sjtj.modle.viewholder.TwoLevelViewHolder;
import com.obrirex.sjtj.modle.viewholder.TwoSingleTemplateViewHolder;
import com.obrirex.sjtj.modle.viewholder.UsualViewHolder;
import com.obrirex.sjtj.modle.viewholder.VideoAndLiveViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MyAdapter2 extends RecyclerArrayAdapter<TestPojo> {
    // 不定高度三图 项目 视频 直播 图文
    // 二级菜单 定高度2图 二级频道 文章等
    // 定高度三图 目录
    // 视频 直播
    // 简单文章形式
    // 图文一图 3中样式 无图 大图 小图
    // 图文ui 二图 三图
    // 图文ui 3中样式 无图 大图 小图
    // 图文 链接
    // 附件
    public static final int TYPE_USUAL = 1; // 作为普通样式 适应高度
    public static final int TYPE_TWO = 2; // 作为二级菜单  100上下
    public static final int TYPE_CARD = 3;  // 单图卡片
    public static final int TYPE_SIMPLE = 4;   // 简单文章
    public final static int TYPE_VIDEO = 5;
    public final static int TYPE_LIVE = 6;
    public static final int TYPE_IMG = 7; //  图标

    public final static int TYPE_IMG_TEXT2 = 8; // 图文
    public final static int TYPE_LINK = 9; // 链接
    public final static int TYPE_FILE = 10; // 文件
    public final static int TYPE_SHOP = 11; // 店铺
    /**
     * TYPE_TUJI, TYPE_PINDAO and TYPE_TOUPIAO are returned only when the adapter-wide type is 2, 3
     * or 4, never from a row's own data.
     */
    public final static int TYPE_TUJI = 20; // 图集
    public final static int TYPE_PINDAO = 21; // 频道
    public final static int TYPE_TOUPIAO = 22;
    public final static int TYPE_IMG_TEXT1 = 12;  // 图文
    public final static int TYPE_IMG_TEXT1_START_TOP = 17;  // 图文  从上开始无间隔

    public final static int TYPE_IMG_TEXT3 = 13;  // 图文
    public final static int TYPE_IMG_CARD = 14;  // 卡片

    public final static int TYPE_PRODUCT = 15; // 产品
    public final static int TYPE_PRODUCT_SET = 16; // 产品集
    public final static int TYPE_APP = 23; // 应用

    /**
     * Kept for the holders whose constructors need an Activity rather than the parent's context.
     */
    private Activity mActivity;
    /**
     * Stays 0 unless the (Activity, int) constructor sets it, so the other constructors always
     * fall through to per-row choice.
     */
    private int type;
    /**
     * Forwarded to most holders; also makes the first single-thumb row use
     * TYPE_IMG_TEXT1_START_TOP.
     */
    private boolean isStart=false;

    /**
     * Affects only video holders created after the call, since the flag is copied into each holder
     * at creation.
     */
    public void setIsSx(boolean isSx) {
        this.isSx = isSx;
    }

    /**
     * Passed only to video holders; live holders always receive false instead.
     */
    private boolean isSx=false;

    public MyAdapter2(Activity activity, Context context) {
        super(context);
        this.mActivity = activity;
    }

    public MyAdapter2(Activity activity, int type) {
        super(activity);
        this.mActivity = activity;
        this.type = type;
    }
    /**
     * Used by nested lists that want the start-top layout for their first single-thumb row.
     */
    public MyAdapter2(Activity activity, Context context,boolean isStart) {
        super(context);
        this.mActivity = activity;
        this.isStart=isStart;
    }
    @Override
    public int getViewType(int position) {
        // Adapter-wide types 2 to 5 skip the row data entirely, so every position gets the same
        // type.
        if (this.type == 2) {
            if (position % 2 == 0) {
                return TYPE_TUJI;
            } else {
                return TYPE_TUJI;
            }
        } else if (type == 3) {
            return TYPE_PINDAO;
        } else if (type == 4) {
            return TYPE_TOUPIAO;
        } else if (this.type == 5) {
            return TYPE_PRODUCT;
        }
        // From here on each row's dataType must be non-null, because equals is called on it
        // directly.
        if (getAllData().get(position).dataType.equals("video")) {
            return TYPE_VIDEO;
        } else if (getAllData().get(position).dataType.equals("live")) {
            return TYPE_LIVE;
        } else if (getAllData().get(position).dataType.equals("image")) {
            return TYPE_IMG_CARD;
        } else if (getAllData().get(position).dataType.equals("image_text") ||
                getAllData().get(position).dataType.equals("link")) {
            // Counts how many of the three horizontal thumbs are non-null and non-empty. For
            // example, thumb 1 and thumb 3 set gives 2, so the row is TYPE_IMG_TEXT2. With no
            // thumbs the count is 0, which falls to the default and gives TYPE_IMG_TEXT3, the same
            // as three thumbs.
            int number = 0;
            if (getAllData().get(position).thumbHorizontal1 != null && !getAllData().get(position).thumbHorizontal1.isEmpty()) {
                number = number + 1;
            }

            if (getAllData().get(position).thumbHorizontal2 != null && !getAllData().get(position).thumbHorizontal2.isEmpty()) {
                number = number + 1;
            }
            if (getAllData().get(position).thumbHorizontal3 != null && !getAllData().get(position).thumbHorizontal3.isEmpty()) {
                number = number + 1;
            }

            switch (number) {
                case 1:
                    // Only position 0 can use the start-top variant, and only when the adapter was
                    // built with isStart true.
                    return isStart && position == 0 ? TYPE_IMG_TEXT1_START_TOP : TYPE_IMG_TEXT1;
                case 2:
                    return TYPE_IMG_TEXT2;
                default:
                    return TYPE_IMG_TEXT3;
            }
        } else if (getAllData().get(position).dataType.equals("file")) {
            return TYPE_FILE;
        }else if (getAllData().get(position).dataType.equals("product")) {
            return TYPE_PRODUCT;
        }else if (getAllData().get(position).dataType.equals("app")) {
            return TYPE_APP;
        } else if (getAllData().get(position).dataType.equals("shop") || getAllData().get(position).dataType.equals("dir")) {
            // reserve1 equal to "5" wins over any displayType; reserve1 must be non-null for shop
            // and dir rows. A displayType outside 1 to 4 falls through to TYPE_USUAL below.
            if (getAllData().get(position).reserve1.equals("5")) {
                return TYPE_PRODUCT_SET;
            } else if (getAllData().get(position).displayType == 1) {
                return TYPE_USUAL;
            } else if (getAllData().get(position).displayType == 2) {
                return TYPE_TWO;
            } else if (getAllData().get(position).displayType == 3) {
                return TYPE_CARD;
            } else if (getAllData().get(position).displayType == 4) {
                return TYPE_SIMPLE;
            }
            // 使用普通样式
            return TYPE_USUAL;
        }
        // Any dataType not matched above, such as an unrecognised string, is shown with the usual
        // layout.
        return TYPE_USUAL;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            return new VideoAndLiveViewHolder(parent, mActivity,isStart,isSx);
        } else if (viewType == TYPE_LIVE) {
            // Live rows share the video holder class but always get false for the isSx argument.
            return new VideoAndLiveViewHolder(parent, mActivity,isStart,false);
        } else if (viewType == TYPE_IMG_TEXT3) {
            return new ThreeSingleTemplateViewHolder(parent,isStart);
        } else if (viewType == TYPE_IMG_TEXT2) {
            return new TwoSingleTemplateViewHolder(parent, isStart);
        }
        else if (viewType == TYPE_IMG_TEXT1) {
            return new LinkOrImgTxViewHolder(parent, isStart);

        }else if (viewType == TYPE_IMG_TEXT1_START_TOP) {
            return new StartTopImgTextHolder(parent, isStart);

        } else if (viewType == TYPE_LINK) {
            return new ThreeSingleTemplateViewHolder(parent,isStart);
        } else if (viewType == TYPE_FILE) {
            return new FileViewHolder(parent,isStart);
        } else if (viewType == TYPE_SHOP) {
            return new SimpleViewHolder(parent, isStart);
        } else if (viewType == TYPE_TWO) {
            return new TwoLevelViewHolder(parent);
        } else if (viewType == TYPE_PRODUCT_SET) {
            return new ProductSetViewHolder(parent,mActivity);
        }
        else if (viewType == TYPE_CARD) {
            return new CardViewHolder(parent);
        } else if (viewType == TYPE_SIMPLE) {
            return new SimpleViewHolder(parent, isStart);
        } else if (viewType == TYPE_IMG) {
            return new ImageViewHolder(parent, mActivity);
        } else if (viewType == TYPE_IMG_CARD) {
            return new ImageCardViewHolder(parent, mActivity,isStart);
        } else if (viewType == TYPE_TUJI) {
            return new PubuImgHolder(parent, mActivity);
        }else if (viewType == TYPE_PINDAO) {
            // TYPE_PINDAO, TYPE_USUAL and TYPE_TOUPIAO all use UsualViewHolder, as does any
            // unmatched type in the final else.
            return new UsualViewHolder(parent);
        }else if (viewType == TYPE_USUAL) {
            return new UsualViewHolder(parent);
        }else if (viewType == TYPE_TOUPIAO) {
            return new UsualViewHolder(parent);
        }
        else if (viewType == TYPE_PRODUCT) {
            return new ProductViewHolder(parent,mActivity);
        }
        else if (viewType == TYPE_APP) {
            return new AppViewHolder(parent,mActivity);
        } else {
            return new UsualViewHolder(parent);
        }
    }

}
