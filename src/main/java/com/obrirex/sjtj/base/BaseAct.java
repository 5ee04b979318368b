package com.obrirex.sjtj.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity bound to a layout (B) with a view model (VM). onCreate binds getLayoutResource(),
 * creates VM from the second type argument, hands it this activity and the binding, then calls
 * init(), which runs the view model's initUI and initNet.
 */
public abstract class BaseAct<B extends ViewDataBinding, VM extends BaseViewModle> extends BaseActivity {
    protected B b;
    protected VM viewModle;

    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this, getLayoutResource());
        viewModle = newViewModle(getClass(), BaseAct.class);
        viewModle.b = b;
        viewModle.act = this;
        viewModle.context = this;
        init();
    }

    public void init() {
        viewModle.initUI();
        viewModle.initNet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModle.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModle.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModle.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModle.onDestory();
    }

    /**
     * Instantiates the second type argument that cls (or one of its superclasses) gives to base.
     */
    @SuppressWarnings("unchecked")
    static <T> T newViewModle(Class<?> cls, Class<?> base) {
        while (true) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                try {
                    return ((Class<T>) ((ParameterizedType) type).getActualTypeArguments()[1]).newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
            cls = cls.getSuperclass();
        }
    }
}
