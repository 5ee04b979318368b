/*
 * Wallet screen whose behaviour sits in MyWalletModelView; the fragment itself only supplies the
 * fragment_wallet layout.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragmentWalletBinding;
import com.obrirex.sjtj.modle.modelview.MyWalletModelView;

public class MyWalletFragment extends BaseFrag<FragmentWalletBinding, MyWalletModelView> {
	@Override
	public String getFragmentTitle() {
		return null;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_wallet;
	}

	@Override
	public void initView() {
	}

	/**
	 * Stores appID under "appID" and type under "type" in the arguments, so instances built here
	 * carry both values.
	 */
	public static MyWalletFragment newInstance(int appID, String type) {
		Bundle bundle = new Bundle();
		bundle.putInt("appID", appID);
		bundle.putString("type", type);
		MyWalletFragment fragment = new MyWalletFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
}
