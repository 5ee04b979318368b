/*
 * PopupWindow holding one text button from pop_onekey, sized to its content, with a transparent
 * background and without focus, so the window below keeps focus. setTitle sets the button's styled
 * text, and a tap calls the listener given to setOnClickListener.
 */
package com.obrirex.sjtj.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrirex.sjtj.R;

public class PupOneKey extends PopupWindow {


    private OneKeyOnClickListener oneKeyOnClickListener;
    private View view;
    private TextView one_key;

    public PupOneKey(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a root, so the popup's own width and height set below decide its size.
        view = inflater.inflate(R.layout.pop_onekey, null);
        initview();
        // 设置透明背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹窗不获得焦点
        setFocusable(false);
        // 设置弹窗可点击
        setTouchable(true);
        setOutsideTouchable(true);
        // 软键盘弹出时调整布局
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        one_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it may be set after construction but has to
                // be set before the first tap.
                oneKeyOnClickListener.onClick();
            }
        });

        setContentView(view);
    }

    private void initview() {
        one_key = view.findViewById(R.id.one_key);
    }

    public void setTitle(SpannableString title) {
        one_key.setText(title);
    }

    public void setOnClickListener(OneKeyOnClickListener oneKeyOnClickListener) {
        this.oneKeyOnClickListener = oneKeyOnClickListener;
    }

    public interface OneKeyOnClickListener {
        void onClick();
    }
}
