package com.obrirex.sjtj.modle.fragment;

import com.obrirex.sjtj.bean.NewPinglun;
import com.obrirex.sjtj.bean.PinglunPojo;

/**
 * The comment input of the live, vote and web pages. It posts the sent comment as a PinglunPojo,
 * which their comment lists subscribe to.
 */
public class VideoPinglunFragment extends NewVideoPinglunFragment {
    @Override
    protected NewPinglun.CommentInfoBean newComment() {
        return new PinglunPojo();
    }
}
