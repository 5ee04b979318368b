/*
 * Builds a vertical, centred stack of a square icon over a single-line caption. Both are created
 * empty in the constructor and filled by setView.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.utils.DisplayUtil;

/**
 * 竖排的图标加文字，用于首页的入口 Tab
 */
public class MyItemLinearLayoutV extends LinearLayout {
    private ImageView mIcon;
    private TextView mText;

    public MyItemLinearLayoutV(Context context) {
        this(context, null);
    }

    public MyItemLinearLayoutV(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 40dp converted to pixels for the screen's density, used for both sides of the icon.
        int size = DisplayUtil.dip2px(context, 40);
        mIcon = new ImageView(context);
        addView(mIcon, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setTextSize(13);
        mText.setTextColor(Color.parseColor("#222222"));
        // A single line stops long captions from growing the tab's height.
        mText.setSingleLine();
        mText.setPadding(0, DisplayUtil.dip2px(context, 4), 0, 0);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * iconRes must be a drawable resource id; each call replaces both the icon and the caption.
     */
    public void setView(int iconRes, String text) {
        mIcon.setImageResource(iconRes);
        mText.setText(text);
    }
}
