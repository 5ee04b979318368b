/*
 * Binds the comments fragment layout to the base view-model, with empty UI setup and network
 * loading.
 */
package com.obrirex.sjtj.modle.modelview;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.databinding.FragCommentsBinding;

public class CommentsModelView extends BaseViewModle<FragCommentsBinding> {

    @Override
    public void initUI() {

    }

    @Override
    public void initNet() {

    }
}
