/*
 * A fragment that only supplies its layout and an empty setup. Its data comes from
 * VoteListModelView, which reads the directory that newInstance stores in the arguments.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragVoteListBinding;
import com.obrirex.sjtj.modle.modelview.VoteListModelView;

/**
 * 投票活动: the vote and ranking pages of one vote directory.
 */
public class VoteListFragment extends BaseFrag<FragVoteListBinding, VoteListModelView> {
    @Override
    public String getFragmentTitle() {
        // Returns no title, leaving any tab label to the host.
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_vote_list;
    }

    @Override
    public void initView() {
    }

    /**
     * VoteListModelView reads the directory back under "mTestPojo".
     */
    public static VoteListFragment newInstance(TestPojo testPojo) {
        Bundle bundle = new Bundle();
        // TestPojo goes in as a Serializable. The arguments are set before the fragment is
        // attached, so they survive the fragment being recreated.
        bundle.putSerializable("mTestPojo", testPojo);
        VoteListFragment fragment = new VoteListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
