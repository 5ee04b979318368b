package com.obrirex.sjtj.widget.recyclerview;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.obrirex.sjtj.bean.TestPojo;

import java.util.List;

/**
 * 单一布局的 BaseDataBindingAdapter
 */
public class SingleTypeBindingAdapter<T> extends BaseDataBindingAdapter<T> {
    private int mLayoutRes;

    public SingleTypeBindingAdapter(Context context, List<T> data, int layoutRes) {
        super(context, data);
        mLayoutRes = layoutRes;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return mLayoutRes;
    }

    /**
     * An ItemDecorator for TestPojo items whose holder comes typed with the item binding B, and
     * which is also told the item count.
     */
    public interface ItemHolderFromSingle<B extends ViewDataBinding> extends ItemDecorator<TestPojo> {
        void onBindItemHolder(BindingViewHolder<B> holder, int position, int itemCount, List<TestPojo> data);

        @SuppressWarnings("unchecked")
        @Override
        default void decorator(BindingViewHolder holder, int position, int viewType, List<TestPojo> data) {
            onBindItemHolder(holder, position, data.size(), data);
        }
    }
}
