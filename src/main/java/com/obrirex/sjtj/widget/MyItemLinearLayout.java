/*
 * Builds a horizontal row in code: a label that takes all spare width and a grey chevron on the
 * right. The label's first text comes from the android:text attribute of the XML tag, and setText
 * replaces it later.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * “我的”页面的一行：左边名称（布局里的 android:text），右边箭头
 */
public class MyItemLinearLayout extends LinearLayout {
    private TextView mText;

    public MyItemLinearLayout(Context context) {
        this(context, null);
    }

    public MyItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Reads the standard text attribute; getText returns null when the tag has none, which
        // leaves the label empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        mText = new TextView(context);
        mText.setText(text);
        mText.setTextSize(15);
        mText.setTextColor(Color.parseColor("#222222"));
        // Zero width with weight 1 makes the label fill the row and pushes the arrow to the far
        // right.
        addView(mText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextSize(20);
        arrow.setTextColor(Color.parseColor("#999999"));
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        mText.setText(text);
    }
}
