/*
 * Shows each TestPojo as a titled section with a "more" link and an inner RecyclerView built from
 * the row's chirld_list. Rows whose dataType is "shop" get a two-column grid of product cards with
 * a price. All other rows get a nested MyAdapter2 in isStart mode, whose item clicks navigate
 * through GotoNext. Every bind builds a fresh inner adapter, so nothing carries over between the
 * sections a recycled holder shows.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.TemplateGoodPaviTwoBinding;
import com.obrirex.sjtj.modle.activity.ListActivity;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.widget.recyclerview.BaseDataBindingAdapter;
import com.obrirex.sjtj.widget.recyclerview.BindingViewHolder;
import com.obrirex.sjtj.widget.recyclerview.SingleTypeBindingAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class MyPaviAdapter extends RecyclerArrayAdapter<TestPojo> {
    /**
     * Read by the inner holder class to build the nested MyAdapter2 and to navigate on clicks.
     */
    private Activity mActivity;

    public MyPaviAdapter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductSetViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {
        // A single view type, so every row is built by ProductSetViewHolder.
        return 0;
    }

    /**
     * A non-static inner class, so it can reach the outer adapter's mActivity.
     */
    public class ProductSetViewHolder extends BaseViewHolder<TestPojo> {
        private TextView mTv_name;
        private LinearLayout tv_more;
        private RecyclerView mRecyclerView;
        private SingleTypeBindingAdapter mAdapter;
        private MyAdapter2 mMyAdapter;

        public ProductSetViewHolder(ViewGroup parent) {
            super(parent, R.layout.template_pavi_set);
            mTv_name = (TextView) $(R.id.tx_lable);
            tv_more =  $(R.id.tv_more);
            mRecyclerView= (RecyclerView) $(R.id.recyclerView);
        }

        @Override
        public void setData(TestPojo data) {
            // A null row leaves the holder's previous title, click handler and inner list
            // untouched.
            if (data != null) {
                mTv_name.setText(data.title);
                tv_more.setOnClickListener(v->{
                    ListActivity.startActivity(getContext(),data);
                });

                // dataType must be non-null here; only the exact string "shop" selects the grid.
                if (data.dataType.equals("shop")) {
                    // 购物
                    getListData(data);
                }
                else {
                    addList(data);
                }
            }
        }

        private void getListData(TestPojo data) {
            // Pads the grid 10dp on the left and top only; right and bottom padding are set to
            // zero.
            mRecyclerView.setPadding(DisplayUtil.dip2px(10),DisplayUtil.dip2px(10),0,0);
            // Without children the adapter is cleared, so no rows from a previous item remain.
            if (data.chirld_list!=null && data.chirld_list.size()>0){
                mAdapter = new SingleTypeBindingAdapter(getContext(), data.chirld_list,R.layout.template_good_pavi_two);
                mAdapter.setItemDecorator(new BaseDataBindingAdapter.ItemDecorator<TestPojo>() {
                    @Override
                    public void decorator(BindingViewHolder viewHolder, int position, int itemType, List<TestPojo> data) {

                        TemplateGoodPaviTwoBinding binding =viewHolder.getBinding();

                        // Two square images per row, each half of the screen width after
                        // subtracting 45dp. For example, a 1080px screen at density 3 gives (1080
                        // - 135) / 2 = 472px per side.
                        int imgWidth = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(45)) / 2;

                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                imgWidth,imgWidth
                        );

                        binding.ivImg.setLayoutParams(params2);

                        binding.txTitle.setText(data.get(position).title);

                        GlideImageLoader.displayImage(getContext(),binding.ivImg,data.get(position).thumbHorizontal1,0);

                        String money = "0";

                        if (data.get(position).reserve3 != null && !data.get(position).reserve3.isEmpty()) {
                            // reserve3 is parsed as a whole number and divided by 10, then shown
                            // with two decimals. For example, "125" becomes 12.5 and is shown as
                            // "¥ 12.50". A non-numeric value throws NumberFormatException, and an
                            // empty or null value shows "¥ 0".
                            float dd = Integer.valueOf(data.get(position).reserve3).intValue() / 10f;
                            DecimalFormat df = new DecimalFormat("0.00");
                            money = df.format(dd);
                        }
                        binding.txMoney.setText("¥ " + money);
                        // The listener captures this position, so the click opens the item that
                        // was bound here.
                        binding.ry.setOnClickListener(v->{
                            GotoNext.goNext(getContext(), data.get(position));
                        });

                    }
                });

                mRecyclerView.setAdapter(mAdapter);
                mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
            } else {
                mRecyclerView.setAdapter(null);
            }
        }

        private void addList(TestPojo data) {
            // A new nested adapter on every bind; isStart true lets the first single-thumb row use
            // the start-top layout.
            mMyAdapter = new MyAdapter2(mActivity,mActivity,true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mMyAdapter.addAll(data.chirld_list);
            mRecyclerView.setAdapter(mMyAdapter);
            mMyAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Navigation happens only when ClickUtil.canClick() returns true; the item is
                    // looked up again from the nested adapter by position.
                    if (ClickUtil.canClick()) {
                        TestPojo pojo = mMyAdapter.getAllData().get(position);
                        GotoNext.goNext(mActivity,pojo);
                    }
                }
            });
        }
    }
}
