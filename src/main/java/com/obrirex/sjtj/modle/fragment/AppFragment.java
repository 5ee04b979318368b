/*
 * A placeholder screen fragment that binds the activity_main layout to MainModelView, has no view
 * setup and reports no title.
 */
package com.obrirex.sjtj.modle.fragment;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.ActivityMainBinding;
import com.obrirex.sjtj.modle.modelview.MainModelView;

public class AppFragment extends BaseFrag<ActivityMainBinding, MainModelView> {

    /**
     * Takes no arguments, so no Bundle is attached.
     */
    public static AppFragment newInstance() {
		return new AppFragment();
	}

    @Override
    public void initView() {

    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }
}
