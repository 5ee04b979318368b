/*
 * Binds a profile-style card: an optional label, a wide picture, a summary and up to three contact
 * chips. The phone chip (reserve4) opens a dialog that can place a call. The reserve5 and reserve6
 * chips copy their text. isStart selects a white background and a 30dp inset instead of 20dp.
 * getImageSize scales the picture's height by reserve2 over reserve1, defaulting to 16:9.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.AppUtils;
import com.obrirex.sjtj.utils.ConstUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.StringUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ImageCardViewHolder extends BaseViewHolder<TestPojo> {
    public ImageView ivImg;
    private boolean isStart;
    private Activity act;
    public HorizontalScrollView hScroll;
    public TextView txLable, txIntro, txPhone, txWx, txAddress;
    public LinearLayout ly, lyLable;
    public CardView lyPhone, lyWx, lyAddress;
    /**
     * Each getImageSize call rewrites both fields. They hold the width and 16:9 height from the
     * latest bind.
     */
    protected int width;
    protected int height;

    public ImageCardViewHolder(ViewGroup parent, Activity act, boolean isStart) {
        super(parent, R.layout.template_people_intro);
        this.act = act;
        this.isStart = isStart;

        ivImg = (ImageView) $(R.id.iv_img);
        lyLable = (LinearLayout) $(R.id.ly_lable);
        ly = (LinearLayout) $(R.id.ly);
        lyPhone = (CardView) $(R.id.ly_phone);
        lyWx = (CardView) $(R.id.ly_wx);
        lyAddress = (CardView) $(R.id.ly_address);
        txLable = (TextView) $(R.id.tx_lable);
        txIntro = (TextView) $(R.id.tx_intro);
        txPhone = (TextView) $(R.id.tx_phone);
        txWx = (TextView) $(R.id.tx_wx);
        txAddress = (TextView) $(R.id.tx_address);
        hScroll = (HorizontalScrollView) $(R.id.h_scroll);
        // Without isStart, the layout's own background is left as it is.
        if (isStart) {
            ly.setBackgroundColor(act.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void setData(final TestPojo data) {
        super.setData(data);
        // A null or empty keyword hides the whole label row, and otherwise it shows the keyword.
        if (data.keyword == null || data.keyword.isEmpty()) {
            lyLable.setVisibility(View.GONE);
        } else {
            lyLable.setVisibility(View.VISIBLE);
            txLable.setText(data.keyword);
        }
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        // Example with a 1080px screen at density 3: isStart gives 1080 - 90 = 990px, and
        // otherwise 1080 - 60 = 1020px. The same inset goes to getImageSize, so width and height
        // agree.
        linearLayout.width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), isStart?30:20);
        linearLayout.height = getImageSize(data,isStart?30:20);
        ivImg.setLayoutParams(linearLayout);
        // Glide's memory cache is skipped for this load, and centerCrop fills the view that was
        // just resized.
        Glide.with(getContext()).load(data.thumbHorizontal1).skipMemoryCache(true).centerCrop().into(ivImg);
        if (data.summary == null || data.summary.isEmpty()) {
            txIntro.setVisibility(View.GONE);
        } else {
            txIntro.setVisibility(View.VISIBLE);
            txIntro.setText(data.summary);
        }
        // hScroll is hidden first and made visible when any chip has text.
        hScroll.setVisibility(View.GONE);
        // Each chip is shown only when its field has text. Any visible chip makes hScroll visible
        // again.
        if (data.reserve4 == null || data.reserve4.isEmpty()) {
            lyPhone.setVisibility(View.GONE);
        } else {
            lyPhone.setVisibility(View.VISIBLE);
            txPhone.setText(data.reserve4);
            hScroll.setVisibility(View.VISIBLE);
        }
        if (data.reserve5 == null || data.reserve5.isEmpty()) {
            lyWx.setVisibility(View.GONE);
        } else {
            lyWx.setVisibility(View.VISIBLE);
            txWx.setText(data.reserve5);
            hScroll.setVisibility(View.VISIBLE);
        }
        if (data.reserve6 == null || data.reserve6.isEmpty()) {
            lyAddress.setVisibility(View.GONE);
        } else {
            lyAddress.setVisibility(View.VISIBLE);
            txAddress.setText(data.reserve6);
            hScroll.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on each bind and capture this bind's final data, so taps act on
        // the current item.
        lyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the number, or placeholder text when it is empty. The button
                // calls only when the number is non-empty and passes ConstUtils.checkMobile, and
                // otherwise shows a toast.
                DialogUtils.showDialogPrompt(act, "电话", data == null || data.reserve4 == null || data.reserve4.isEmpty() ? "暂无电话信息" : data.reserve4, "拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (data != null && data.reserve4 != null && !data.reserve4.isEmpty() && ConstUtils.checkMobile(data.reserve4)) {
                            AppUtils.callPhone(act, data.reserve4);
                        } else {
                            ToastUtils.showShort("无法拨打该电话~~ 可能是电话号码出错了!");
                        }
                    }
                });
            }
        });
        lyWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only when StringUtils.copy reports success.
                if (StringUtils.copy(act, data.reserve5)) {
                    ToastUtils.showShort("复制成功");
                }
            }
        });
        lyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.copy(act, data.reserve6)) {
                    ToastUtils.showShort("复制成功");
                }
            }
        });
    }

    /**
     * px is the horizontal inset in dp. Example: width 990 with reserve2 "3" and reserve1 "4"
     * gives 990 * 3 / 4 = 742. A parse failure or a zero divisor keeps the default 990 * 9 / 16 =
     * 556, which is assigned before the try.
     */
    private int getImageSize(TestPojo data,int px) {
        int originWidth = width = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(getContext(), px);
        int originHeight = height = width * 9 / 16;
        try {
            originHeight = originWidth * Integer.parseInt(data.reserve2) / Integer.parseInt(data.reserve1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return originHeight;
    }

}
