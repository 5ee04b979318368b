package com.obrirex.sjtj.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment bound to a layout (B) with a view model (VM). The view is inflated and set up once;
 * when the fragment's view is created again (for example in a pager) the same view is reused.
 * Setup order: VM created and filled in, initView(), then the view model's initUI and initNet.
 */
public abstract class BaseFrag<B extends ViewDataBinding, VM extends BaseViewModle> extends Fragment {
    protected B b;
    protected VM viewModle;

    public abstract void initView();

    public abstract String getFragmentTitle();

    protected abstract int getLayoutResource();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (b == null) {
            b = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
            viewModle = BaseAct.newViewModle(getClass(), BaseFrag.class);
            viewModle.b = b;
            viewModle.act = (AppCompatActivity) getActivity();
            viewModle.frag = this;
            viewModle.context = getActivity();
            initView();
            viewModle.initUI();
            viewModle.initNet();
        } else if (b.getRoot().getParent() != null) {
            ((ViewGroup) b.getRoot().getParent()).removeView(b.getRoot());
        }
        return b.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModle != null) viewModle.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewModle != null) viewModle.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewModle != null) viewModle.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModle != null) viewModle.onDestory();
    }
}
