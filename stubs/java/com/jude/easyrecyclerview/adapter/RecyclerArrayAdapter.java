// Stand-in for EasyRecyclerView's RecyclerArrayAdapter: a list of items with header views, a "more" footer that
// asks for the next page when it comes into view, a "no more" footer, and clicks by data position
// (not the library's code).
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int TYPE_MORE = -1;
    private static final int TYPE_NO_MORE = -2;
    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_NO_MORE = 2;

    private final Context mContext;
    private final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> mHeaders = new ArrayList<>();
    /** Each header keeps its own view type, so a recycled header view never lands in another header's place. */
    private final List<Integer> mHeaderTypes = new ArrayList<>();
    private int mNextHeaderType = -100;
    private int mMoreLayout, mNoMoreLayout;
    private OnLoadMoreListener mLoadMoreListener;
    private int mFooter = FOOTER_NONE;
    private boolean mLoading;
    private OnItemClickListener mItemClickListener;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    public void addAll(Collection<? extends T> collection) {
        int added = collection == null ? 0 : collection.size();
        if (added > 0) {
            mObjects.addAll(collection);
        }
        pageArrived(added > 0);
    }

    public void add(T object) {
        mObjects.add(object);
        pageArrived(true);
    }

    /** A page came in: the "more" footer stays while pages have items, an empty one means the end. */
    private void pageArrived(boolean hasItems) {
        mLoading = false;
        if (!hasItems) {
            mFooter = mNoMoreLayout != 0 && !mObjects.isEmpty() ? FOOTER_NO_MORE : FOOTER_NONE;
        } else if (mMoreLayout != 0) {
            mFooter = FOOTER_MORE;
        }
        // Every page redraws all rows through notifyDataSetChanged here, so no insert animation
        // plays. The library reports only the inserted range.
        notifyDataSetChanged();
    }

    public void update(T object, int position) {
        mObjects.set(position, object);
        notifyItemChanged(mHeaders.size() + position);
    }

    public void clear() {
        mObjects.clear();
        mFooter = FOOTER_NONE;
        mLoading = false;
        notifyDataSetChanged();
    }

    public void removeAll() {
        clear();
    }

    public List<T> getAllData() {
        return mObjects;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getCount() {
        return mObjects.size();
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    public void addHeader(ItemView view) {
        mHeaders.add(view);
        mHeaderTypes.add(mNextHeaderType--);
        notifyDataSetChanged();
    }

    public void removeHeader(ItemView view) {
        int i = mHeaders.indexOf(view);
        if (i >= 0) {
            mHeaders.remove(i);
            mHeaderTypes.remove(i);
            notifyDataSetChanged();
        }
    }

    public void removeAllHeader() {
        mHeaders.clear();
        mHeaderTypes.clear();
        notifyDataSetChanged();
    }

    public void setMore(@LayoutRes int layout, OnLoadMoreListener listener) {
        mMoreLayout = layout;
        mLoadMoreListener = listener;
    }

    public void setNoMore(@LayoutRes int layout) {
        mNoMoreLayout = layout;
    }

    /**
     * Called before setMore, this and pauseMore only change the footer here. The library throws a
     * NullPointerException in that case.
     */
    public void stopMore() {
        pageArrived(false);
    }

    /** A page failed: the "more" footer goes, so it does not ask again at once. */
    public void pauseMore() {
        mLoading = false;
        mFooter = FOOTER_NONE;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Headers and footers take the whole row of a GridLayoutManager with maxCount spans. */
    public GridLayoutManager.SpanSizeLookup obtainGridSpanSizeLookUp(final int maxCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) < 0 ? maxCount : 1;
            }
        };
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mObjects.size() + (mFooter == FOOTER_NONE ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return mHeaderTypes.get(position);
        }
        position -= mHeaders.size();
        if (position < mObjects.size()) {
            return getViewType(position);
        }
        return mFooter == FOOTER_MORE ? TYPE_MORE : TYPE_NO_MORE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        int header = mHeaderTypes.indexOf(viewType);
        if (header >= 0) {
            view = mHeaders.get(header).onCreateView(parent);
        } else if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == TYPE_MORE ? mMoreLayout : mNoMoreLayout, parent, false);
        } else {
            final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getDataPosition();
                if (mItemClickListener != null && position >= 0) {
                    mItemClickListener.onItemClick(position);
                }
            });
            return holder;
        }
        // Headers and footers fill the width; a StaggeredGridLayoutManager reads the full-span flag
        // before the view is added, so it is set here.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams slp = new StaggeredGridLayoutManager.LayoutParams(lp);
            slp.setFullSpan(true);
            lp = slp;
        }
        view.setLayoutParams(lp);
        return new BaseViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.owner = this;
        if (position < mHeaders.size()) {
            mHeaders.get(position).onBindView(holder.itemView);
            return;
        }
        position -= mHeaders.size();
        if (position < mObjects.size()) {
            holder.setData(mObjects.get(position));
        } else if (mFooter == FOOTER_MORE && !mLoading && mLoadMoreListener != null) {
            // Asked after the layout pass, since the listener may change the list at once.
            mLoading = true;
            new Handler(Looper.getMainLooper()).post(mLoadMoreListener::onLoadMore);
        }
    }
}
