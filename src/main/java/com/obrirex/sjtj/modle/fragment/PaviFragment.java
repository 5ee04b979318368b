/*
 * Fragment that supplies the frag_pavi layout and forwards permission results, activity results
 * and visibility changes to the inherited viewModle, after running the superclass handling each
 * time.
 */
package com.obrirex.sjtj.modle.fragment;

import android.content.Intent;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragPaviBinding;
import com.obrirex.sjtj.modle.modelview.PaviModelView;

/**
 * 泡视片段
 */
public class PaviFragment extends BaseFrag<FragPaviBinding, PaviModelView> {
	@Override
	public String getFragmentTitle() {
		return null;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.frag_pavi;
	}

	@Override
	public void initView() {

	}

	public static PaviFragment newInstance() {
		return new PaviFragment();
	}

	/**
	 * The superclass handles the result first, then the model view receives the same arguments
	 * unchanged.
	 */
	@Override public void onRequestPermissionsResult(final int ree, final String[] pers, final int[] result) {
		super.onRequestPermissionsResult(ree, pers, result);
		viewModle.onRequestPermissionsResult(ree, pers, result);
	}

	@Override public void onActivityResult(final int reee, final int resultCode, final Intent data) {
		super.onActivityResult(reee, resultCode, data);
		viewModle.onActivityResult(reee, resultCode, data);
	}

	/**
	 * Passes the visibility flag on, so the model view can react when this page is shown or
	 * hidden.
	 */
	@Override public void setUserVisibleHint(final boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		viewModle.setUserVisibleHint(isVisibleToUser);
	}
}
