/*
 * Text-and-image screen whose behaviour sits in PicFragmentModelView; the fragment supplies the
 * layout, and its factory packs the arguments.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragmentPicBinding;
import com.obrirex.sjtj.modle.modelview.PicFragmentModelView;

/**
 * 文字图片
 */
public class PicFragment extends BaseFrag<FragmentPicBinding, PicFragmentModelView> {
	@Override
	public String getFragmentTitle() {
		return null;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_pic;
	}

	@Override
	public void initView() {
	}

	/**
	 * testPojo is stored as a Serializable under "testPojo". description_id, appID and type are
	 * stored as ints under their own names.
	 */
	public static PicFragment newInstance(TestPojo testPojo, int description_id, int appID, int type) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("testPojo", testPojo);
		bundle.putInt("description_id", description_id);
		bundle.putInt("appID",appID);
		bundle.putInt("type", type);
		PicFragment fragment = new PicFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
}
