/*
 * Holds one close icon with 12dp horizontal padding, stretched to the layout's height. Its click
 * finishes whichever Activity was last passed to setActivity, and before that call clicks do
 * nothing.
 */
package com.obrirex.sjtj.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrirex.sjtj.utils.DisplayUtil;

/**
 * 标题栏右侧的关闭按钮，点击关闭 setActivity 传入的页面
 */
public class MyTopButtonLayout extends LinearLayout {
    /**
     * Stays null until setActivity; after that the view holds a strong reference to the Activity.
     */
    private Activity mActivity;

    public MyTopButtonLayout(Context context) {
        this(context, null);
    }

    public MyTopButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtil.dip2px(context, 12);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setPadding(padding, 0, padding, 0);
        close.setContentDescription("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        });
        // MATCH_PARENT height gives the icon a touch target as tall as the bar.
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }
}
