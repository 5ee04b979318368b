/*
 * Business card screen whose behaviour sits in MingPianFragmentModelView, since initView is empty.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragmentMingpianBinding;
import com.obrirex.sjtj.modle.modelview.MingPianFragmentModelView;

/**
 * 名片
 */
public class MingPianFragment extends BaseFrag<FragmentMingpianBinding, MingPianFragmentModelView> {
	@Override
	public String getFragmentTitle() {
		return null;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_mingpian;
	}

	@Override
	public void initView() {
	}

	/**
	 * Stores appID under "appID" and type under "type" in the arguments, so instances must come
	 * from here for those values to exist.
	 */
	public static MingPianFragment newInstance(int appID, String type) {
		Bundle bundle = new Bundle();
		bundle.putInt("appID", appID);
		bundle.putString("type",type);
		MingPianFragment fragment = new MingPianFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
}
