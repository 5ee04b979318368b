/*
 * Reuses the frag_sx_focus_list layout with an SxListModelView. Two factories create it, with or
 * without arguments.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.databinding.FragSxFocusListBinding;
import com.obrirex.sjtj.modle.modelview.SxListModelView;

public class SxListFragment extends BaseFrag<FragSxFocusListBinding, SxListModelView> {


    @Override
    public void initView() {

    }

    public static SxListFragment newInstance() {
        return new SxListFragment();
    }


    /**
     * The tag_id parameter is stored under the "userId" key, next to "type". Whatever reads these
     * arguments must use those exact keys.
     */
    public static SxListFragment newInstance(int type, int tag_id) {
        Bundle args = new Bundle();
        SxListFragment fragment = new SxListFragment();
        args.putInt("type", type);
        args.putInt("userId", tag_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTitle() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_sx_focus_list;
    }
}
