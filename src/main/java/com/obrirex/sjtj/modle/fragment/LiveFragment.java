/*
 * A placeholder live-content fragment that binds frag_live to LiveModelView, has no view setup and
 * reports no title.
 */
package com.obrirex.sjtj.modle.fragment;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragLiveBinding;
import com.obrirex.sjtj.modle.modelview.LiveModelView;

public class LiveFragment extends BaseFrag<FragLiveBinding, LiveModelView> {
    /**
     * Takes no arguments, so no Bundle is attached.
     */
    public static LiveFragment newInstance() {
		return new LiveFragment();
	}

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_live;
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    public void initView() {

    }

}
