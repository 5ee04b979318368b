/*
 * Shows a titled product set as a three-column grid loaded over the network for the set's id.
 * setData stores the item in mData, clears the grid's adapter and starts getListData. The callback
 * fills the grid only if mData still has the requested id. It builds a new
 * SingleTypeBindingAdapter whose item binder sizes, prices and wires each cell. The more link is
 * wired in the same callback; it reads mData when tapped and opens HomeActivity with the set's
 * extras.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.TemplateGoodOneBinding;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.recyclerview.BindingViewHolder;
import com.obrirex.sjtj.widget.recyclerview.SingleTypeBindingAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;
import java.util.List;

public class ProductSetViewHolder extends BaseViewHolder<TestPojo> {
    private TextView mTv_name;
    LinearLayout tv_more;


    SingleTypeBindingAdapter mAdapter;
    /**
     * Last bound item. The callback compares it with the requested id, and the more link reads it
     * at click time.
     */
    TestPojo mData;
    RecyclerView mRecyclerView;

    public ProductSetViewHolder(ViewGroup parent, Activity context) {
        super(parent, R.layout.template_product_set);
        mTv_name = $(R.id.tx_lable);
        tv_more = $(R.id.tv_more);

        mRecyclerView = $(R.id.recyclerView);

    }

    @Override
    public void setData(TestPojo data) {
        // mData is assigned before the null check. Binding null therefore makes any pending reply
        // be dropped, while the title and grid keep their earlier content.
        this.mData = data;
        if (data != null) {
            mTv_name.setText(data.title);
            // Clearing the adapter stops a reused holder from showing the previous set's products
            // while the new request runs.
            mRecyclerView.setAdapter(null);
            getListData(data.id);
        }
    }
    private void getListData(int id) {
        // getAppListPojo() must return an entry here, because appID is read from it without a
        // check.
        ContentApiUtils.directory(SpUtlis.getAppListPojo().appID + "", 1, 3, id, "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // On error the grid stays empty and the more link keeps its last listener.
            }
            @Override
            public void onSuccess(List<TestPojo> testPojos) {
                // A late reply for a set this holder no longer shows is ignored.
                if (mData == null || mData.id != id) {
                    return;
                }
                // An empty or null result leaves the grid empty.
                if (testPojos != null && testPojos.size() > 0) {
                    ProductSetViewHolder.this.mAdapter = new SingleTypeBindingAdapter(ProductSetViewHolder.this.getContext(), testPojos, R.layout.template_good_one);
                    mAdapter.setItemDecorator(new SingleTypeBindingAdapter.ItemHolderFromSingle<TemplateGoodOneBinding>() {
                        @Override
                        public void onBindItemHolder(BindingViewHolder<TemplateGoodOneBinding> view, int position, int itemCount, List<TestPojo> holders) {
                            TemplateGoodOneBinding binding = view.getBinding();
                            // Cells are portrait. Example: on a 1080-wide screen where dip2px(34)
                            // gives 102, a cell is (1080 - 102) / 3 = 326 wide and 326 * 16 / 10 =
                            // 521 high.
                            int imgWidth = (DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dip2px(34)) / 3;
                            int height = imgWidth * 16 / 10;
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(imgWidth, height);
                            binding.ivImg.setLayoutParams(param);

                            binding.txTitle.setText(holders.get(position).title);
                            GlideImageLoader.displayImage(getContext(), binding.ivImg, holders.get(position).thumbHorizontal1, 0);
                            String price = "0";
                            float priceNum = 0;

                            // reserve3 must hold an integer string. It is cast to float before
                            // dividing by 10 so the fraction survives: "125" gives 12.5 and shows
                            // as ¥ 12.50. A missing value shows ¥ 0.
                            if (holders.get(position).reserve3 != null && !holders.get(position).reserve3.isEmpty()) {
                                priceNum = (float) Integer.valueOf(holders.get(position).reserve3) / 10;
                                DecimalFormat df = new DecimalFormat("0.00");
                                price = df.format(priceNum);
                            }

                            binding.txMoney.setText("¥ " + price);
                            // Each bind replaces the cell's listener. The new one opens the item
                            // at the position captured in this bind through GotoNext.goNext.
                            binding.ry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GotoNext.goNext(getContext(), holders.get(position));
                                }
                            });
                        }
                    });

                    mRecyclerView.setAdapter(mAdapter);
                    // Three columns, matching the one-third width given to each cell above.
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

                    tv_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getContext(), HomeActivity.class);
                            intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                            // mData is read at tap time, so the extras describe whichever set the
                            // holder shows at that moment.
                            intent.putExtra("template", mData.template);
                            intent.putExtra("description_id", mData.id);
                            intent.putExtra("testPojo", mData);

                            getContext().startActivity(intent);

                        }
                    });
                }
            }
        });

    }
}
