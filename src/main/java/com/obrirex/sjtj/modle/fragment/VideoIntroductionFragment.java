/*
 * Fragment titled "视频介绍" that binds frag_video_introduction to a VideoIntroductionModelView. Its
 * factory packs a TestPojo and a type code into the arguments.
 */
package com.obrirex.sjtj.modle.fragment;

import android.os.Bundle;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseFrag;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragVideoIntroductionBinding;
import com.obrirex.sjtj.modle.modelview.VideoIntroductionModelView;

public class VideoIntroductionFragment extends BaseFrag<FragVideoIntroductionBinding, VideoIntroductionModelView> {

    @Override
    public void initView() {
    }

    /**
     * The item goes in as Serializable under "mTestPojo" and the type as an int under "TYPE". Keys
     * are case-sensitive, so readers must match them exactly.
     */
    public static VideoIntroductionFragment newInstance(TestPojo mTestPojo, int type) {
        Bundle args = new Bundle();
        args.putSerializable("mTestPojo", mTestPojo);
        args.putInt("TYPE", type);
        VideoIntroductionFragment fragment = new VideoIntroductionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentTitle() {
        return "视频介绍";
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.frag_video_introduction;
    }
}
