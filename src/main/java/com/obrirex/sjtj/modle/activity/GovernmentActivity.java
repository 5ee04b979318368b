/*
 * Shows the government documents screen by binding activity_government to a GovernmentModelView
 * through BaseAct. After the base init, it paints the status bar and the content area in the app's
 * main color and sets up the toolbar with white navigation.
 */
package com.obrirex.sjtj.modle.activity;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityGovernmentBinding;
import com.obrirex.sjtj.modle.modelview.GovernmentModelView;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.ToolbarUtils;
import com.obrirex.sjtj.widget.StatusBarCompat;

//政务文档
public class GovernmentActivity extends BaseAct<ActivityGovernmentBinding, GovernmentModelView> {

    @Override
    public void init() {
        super.init();
        StatusBarCompat.setStatusBarColor(this, DisplayUtil.MainColor(this));
        ToolbarUtils.initToolBarWhiteNav(b.toolbar,this);
        b.llContent.setBackgroundColor(DisplayUtil.MainColor(this));
        // Puts the title view into the selected state.
        b.tvTitle.setSelected(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_government;
    }
}
