/*
 * A RadioButton whose text colour follows its checked state, with doToggle() to check it from code
 * and play a short shrink-and-grow animation.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.obrirex.sjtj.R;

/**
 * 底部导航的单选按钮，选中时文字变蓝；代码切换页面时用 doToggle() 选中它，并带一个轻微的弹跳
 */
public class DrawableRadioButton extends AppCompatRadioButton {

    public DrawableRadioButton(Context context) {
        this(context, null);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ColorStateList uses the first state set that matches, so the checked entry must come
        // before the empty set, which matches any state.
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{ContextCompat.getColor(context, R.color.start_blue), ContextCompat.getColor(context, R.color.gray_999)}));
    }

    /**
     * toggle() runs only when unchecked, so a checked button stays checked; the bounce plays
     * either way, scaling from 0.85 back to 1 over 150 ms.
     */
    public void doToggle() {
        if (!isChecked()) {
            toggle();
        }
        setScaleX(0.85f);
        setScaleY(0.85f);
        animate().scaleX(1f).scaleY(1f).setDuration(150).start();
    }
}
