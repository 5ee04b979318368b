/*
 * Wraps PopupWindow behind a builder: PopupWindowBuilder writes options straight into a new
 * instance, and create() builds the window from them. showAtLocation can dim the whole activity
 * window first, and the dismiss listener set in build() always restores full brightness before
 * passing the dismiss on. create() must run before showAtLocation, since the PopupWindow is made
 * only there.
 */
package com.obrirex.sjtj.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 封装，通过 PopupWindowBuilder 创建；可在弹出时把背景变暗
 */
public class CustomPopWindow {
    private Activity mActivity;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * When true, the activity window's alpha drops to mBackgroundDarkValue while the popup shows
     * and returns to 1 on dismiss.
     */
    private boolean mIsBackgroundDark;
    private float mBackgroundDarkValue = 0.7f;
    private boolean mIsOutside = true;
    /**
     * -1 leaves PopupWindow's default animation.
     */
    private int mAnimationStyle = -1;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;

    private CustomPopWindow(Activity activity) {
        mActivity = activity;
    }

    private CustomPopWindow build() {
        // The last argument makes the popup focusable, so it takes key events such as Back while
        // it is showing.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        // A background is what lets a touch outside the content close the window.
        mPopupWindow.setBackgroundDrawable(mIsOutside ? new ColorDrawable(Color.TRANSPARENT) : null);
        // Together with the background set above, this lets a touch outside the content close the
        // window.
        mPopupWindow.setOutsideTouchable(mIsOutside);
        // However the window closes, the background is lit again and the builder's listener is told.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mIsBackgroundDark) {
                    setWindowAlpha(1f);
                }
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mIsBackgroundDark) {
            // Dimming happens before the window is shown, so the darker background appears
            // together with the popup.
            setWindowAlpha(mBackgroundDarkValue);
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /**
     * Changes the alpha of the whole activity window, the content behind the popup included.
     */
    private void setWindowAlpha(float alpha) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public void dissmiss() {
        // Dismissing a window that is not showing, or was never built, does nothing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Same as dissmiss(); does nothing once the window is closed.
     */
    public void onDismiss() {
        dissmiss();
    }

    /**
     * Each builder holds one CustomPopWindow; calling create() again builds a new PopupWindow on
     * that same instance and replaces the old one.
     */
    public static class PopupWindowBuilder {
        private CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Activity activity) {
            mCustomPopWindow = new CustomPopWindow(activity);
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mIsBackgroundDark = isDark;
            return this;
        }

        /**
         * Alpha from 0 for fully transparent to 1 for no dimming; it only takes effect when
         * enableBackgroundDark(true) is set.
         */
        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mCustomPopWindow.mBackgroundDarkValue = darkValue;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mCustomPopWindow.mIsOutside = touchable;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            mCustomPopWindow.mOnDismissListener = onDismissListener;
            return this;
        }

        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
