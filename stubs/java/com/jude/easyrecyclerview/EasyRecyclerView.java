// Stand-in for EasyRecyclerView's view: a RecyclerView under pull-to-refresh, with progress, empty and error
// views in its place. A change reported by the adapter stops the refresh spinner and shows the list, or the
// empty view when nothing is left (not the library's code).
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout mSwipe;
    private final RecyclerView mRecycler;
    private final ProgressBar mProgress;
    private View mEmptyView, mErrorView;
    private RecyclerView.Adapter mAdapter;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }
    };

    /**
     * Only FrameLayout reads attrs here. The library also reads its own attributes, such as the
     * empty, error and progress layouts, but this stub ignores them, so those views come only from
     * the setters.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mSwipe = new SwipeRefreshLayout(context);
        mSwipe.setEnabled(false);
        mSwipe.addView(mRecycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mSwipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The progress view is always this plain centered ProgressBar. The library inflates its
        // progress view from a layout that the view's attributes can choose.
        mProgress = new ProgressBar(context);
        mProgress.setVisibility(GONE);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        attach(adapter);
        show(mSwipe);
    }

    /** Shows the progress view until the adapter reports its first change, unless it already has items. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attach(adapter);
        show(count() > 0 ? mSwipe : mProgress);
    }

    private void attach(RecyclerView.Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(mObserver);
        mRecycler.setAdapter(adapter);
    }

    /** Items plus headers of a RecyclerArrayAdapter (footers do not count), or all rows of another adapter. */
    private int count() {
        if (mAdapter instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter a = (RecyclerArrayAdapter) mAdapter;
            return a.getCount() + a.getHeaderCount();
        }
        return mAdapter.getItemCount();
    }

    private void update() {
        show(count() == 0 && mEmptyView != null ? mEmptyView : mSwipe);
    }

    private void show(View view) {
        if (view == null) {
            view = mSwipe;
        }
        mSwipe.setRefreshing(false);
        mSwipe.setVisibility(view == mSwipe ? VISIBLE : GONE);
        mProgress.setVisibility(view == mProgress ? VISIBLE : GONE);
        if (mEmptyView != null) {
            mEmptyView.setVisibility(view == mEmptyView ? VISIBLE : GONE);
        }
        if (mErrorView != null) {
            mErrorView.setVisibility(view == mErrorView ? VISIBLE : GONE);
        }
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mSwipe.setEnabled(true);
        mSwipe.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        mSwipe.setRefreshing(refreshing);
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setRefreshingColorResources(int... colorRes) {
        mSwipe.setColorSchemeResources(colorRes);
    }

    public void setEmptyView(@LayoutRes int layout) {
        mEmptyView = replace(mEmptyView, layout);
    }

    public void setErrorView(@LayoutRes int layout) {
        mErrorView = replace(mErrorView, layout);
    }

    private View replace(View old, int layout) {
        if (old != null) {
            removeView(old);
        }
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        view.setVisibility(GONE);
        addView(view);
        return view;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getErrorView() {
        return mErrorView;
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void showProgress() {
        show(mProgress);
    }

    public void setRecyclerPadding(int left, int top, int right, int bottom) {
        mRecycler.setPadding(left, top, right, bottom);
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
        super.setClipToPadding(clipToPadding);
        // Also called by the FrameLayout constructor, before the RecyclerView exists.
        if (mRecycler != null) {
            mRecycler.setClipToPadding(clipToPadding);
        }
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycler.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        mRecycler.scrollToPosition(position);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecycler.setItemAnimator(animator);
    }
}
