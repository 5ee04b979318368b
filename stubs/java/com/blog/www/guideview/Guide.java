// Stand-in for guideview's Guide: an overlay on the activity's decor view that dims the screen except a rounded hole over the target, shows the components beside it and goes away on a tap (not the library's code).
package com.blog.www.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Guide {
    private final GuideBuilder mBuilder;
    private boolean mShouldCheckLocInWindow = true;
    private MaskView mMask;

    Guide(GuideBuilder builder) {
        mBuilder = builder;
    }

    /** true: the target is located with getLocationInWindow, false: on screen. */
    public void setShouldCheckLocInWindow(boolean set) {
        mShouldCheckLocInWindow = set;
    }

    public void show(Activity activity) {
        if (mMask != null || mBuilder.mTargetView == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mMask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : mBuilder.mComponents) {
            View view = component.getView(inflater);
            mMask.mComponents.add(component);
            mMask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        decor.addView(mMask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mBuilder.mListener != null) {
            mBuilder.mListener.onShown();
        }
    }

    public void dismiss() {
        final MaskView mask = mMask;
        if (mask == null) {
            return;
        }
        mMask = null;
        if (mBuilder.mExitAnimationId != -1) {
            Animation animation = AnimationUtils.loadAnimation(mask.getContext(), mBuilder.mExitAnimationId);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    remove(mask);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mask.startAnimation(animation);
        } else {
            remove(mask);
        }
    }

    private void remove(View mask) {
        if (mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        if (mBuilder.mListener != null) {
            mBuilder.mListener.onDismiss();
        }
    }

    private class MaskView extends FrameLayout {
        final List<Component> mComponents = new ArrayList<>();
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final RectF mTarget = new RectF();

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            mPaint.setColor(Color.argb(mBuilder.mAlpha, 0, 0, 0));
            mPath.setFillType(Path.FillType.EVEN_ODD);
        }

        private float dp(int value) {
            return value * getResources().getDisplayMetrics().density;
        }

        private void locateTarget() {
            int[] target = new int[2];
            int[] self = new int[2];
            View view = mBuilder.mTargetView;
            if (mShouldCheckLocInWindow) {
                view.getLocationInWindow(target);
                getLocationInWindow(self);
            } else {
                view.getLocationOnScreen(target);
                getLocationOnScreen(self);
            }
            float padding = dp(mBuilder.mPaddingDp);
            mTarget.set(target[0] - self[0] - padding, target[1] - self[1] - padding,
                    target[0] - self[0] + view.getWidth() + padding, target[1] - self[1] + view.getHeight() + padding);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            locateTarget();
            for (int i = 0; i < getChildCount() && i < mComponents.size(); i++) {
                View child = getChildAt(i);
                Component c = mComponents.get(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                float x;
                float y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = mTarget.left - w;
                        y = fit(c.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = mTarget.right;
                        y = fit(c.getFitPosition(), mTarget.top, mTarget.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.top - h;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(c.getFitPosition(), mTarget.left, mTarget.right, w);
                        y = mTarget.bottom;
                        break;
                    default:
                        x = mTarget.centerX() - w / 2f;
                        y = mTarget.centerY() - h / 2f;
                }
                int l = (int) (x + dp(c.getXOffset()));
                int t = (int) (y + dp(c.getYOffset()));
                child.layout(l, t, l + w, t + h);
            }
        }

        private float fit(int fitPosition, float start, float end, int size) {
            switch (fitPosition) {
                case Component.FIT_START:
                    return start;
                case Component.FIT_END:
                    return end - size;
                default:
                    return (start + end - size) / 2f;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            locateTarget();
            float corner = dp(mBuilder.mCornerDp);
            mPath.reset();
            mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            mPath.addRoundRect(mTarget, corner, corner, Path.Direction.CW);
            canvas.drawPath(mPath, mPaint);
        }
    }
}
