package com.obrirex.sjtj.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

/**
 * View logic of one screen or fragment. BaseAct / BaseFrag create it, fill in the binding and the
 * host, then call initUI and initNet; the lifecycle hooks follow the host's.
 */
public abstract class BaseViewModle<B extends ViewDataBinding> {
    protected B b;
    protected AppCompatActivity act;
    /** Null when the host is an activity. */
    protected Fragment frag;
    protected Context context;

    public abstract void initUI();

    public abstract void initNet();

    public AppCompatActivity getAct() {
        return act;
    }

    public Fragment getFrag() {
        return frag;
    }

    public Context getContext() {
        return context;
    }

    public void finishActivity() {
        act.finish();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestory() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
