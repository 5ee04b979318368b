/*
 * Screen whose behaviour sits in MyFragmentModelView; the fragment itself only supplies the
 * fragment_my layout.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragmentMyBinding;
import com.obrirex.sjtj.modle.modelview.MyFragmentModelView;

public class MyFragment extends BaseFrag<FragmentMyBinding, MyFragmentModelView> {
	@Override
	public String getFragmentTitle() {
		return null;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_my;
	}

	@Override
	public void initView() {
	}

	/**
	 * Stores appID under "appID" and type under "type" in the arguments, so instances built here
	 * carry both values.
	 */
	public static MyFragment newInstance(int appID, String type) {
		Bundle bundle = new Bundle();
		bundle.putInt("appID", appID);
		bundle.putString("type", type);
		MyFragment fragment = new MyFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
}
