// Stand-in for guideview's GuideBuilder: collects the target, dimming, highlight shape, components and listener of a Guide (not the library's code).
package com.blog.www.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View mTargetView;
    int mAlpha = 150;
    int mCornerDp;
    int mPaddingDp;
    int mExitAnimationId = -1;
    OnVisibilityChangedListener mListener;
    final List<Component> mComponents = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        mTargetView = view;
        return this;
    }

    /** Dimming, 0 (none) to 255 (black). */
    public GuideBuilder setAlpha(int alpha) {
        mAlpha = alpha;
        return this;
    }

    /** Corner radius of the highlight, in dp. */
    public GuideBuilder setHighTargetCorner(int corner) {
        mCornerDp = corner;
        return this;
    }

    /** Space between the target and the highlight's edge, in dp. */
    public GuideBuilder setHighTargetPadding(int padding) {
        mPaddingDp = padding;
        return this;
    }

    public GuideBuilder setExitAnimationId(int id) {
        mExitAnimationId = id;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        mListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        mComponents.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}
