package com.obrirex.sjtj.modle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.CityList;

/**
 * City rows of the city picker, one title each; the letter headers come from
 * FloatingItemDecoration.
 */
public class PickCityAdapter extends BaseQuickAdapter<CityList.ListBean, BaseViewHolder> {

    public PickCityAdapter() {
        super(R.layout.item_pick_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityList.ListBean item) {
        helper.<android.widget.TextView>getView(R.id.tv_city).setText(item.getTitle());
    }
}
