/*
 * Binds a directory row showing a title, a lock icon when the directory has a password, and a
 * two-column grid. setData stores the row in mData and then requests the directory's entries. Each
 * callback checks that mData is still the same object, so a recycled holder ignores answers meant
 * for its previous row. The "more" link opens HomeActivity for whatever row is bound at click
 * time.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.TemplateUsualBinding;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.recyclerview.SingleTypeBindingAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * Directory row shown in two columns: the directory's title, a "more" link to its own page and its
 * first four entries, fetched like ProductSetViewHolder's.
 */
public class TwoLevelViewHolder extends BaseViewHolder<TestPojo> {
    private TextView tv_title;
    private ImageView ic_fufei_psd;
    private LinearLayout tv_more;
    private RecyclerView mRecyclerView;
    /**
     * The row currently bound. The click listener and the async callbacks both read it.
     */
    private TestPojo mData;

    public TwoLevelViewHolder(ViewGroup parent) {
        super(parent, R.layout.template_two_level);
        tv_title = $(R.id.tv_title);
        ic_fufei_psd = $(R.id.ic_fufei_psd);
        tv_more = $(R.id.tv_more);
        mRecyclerView = $(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The listener is set once in the constructor and reads mData when tapped, so it always
        // targets the current row.
        tv_more.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), HomeActivity.class);
            intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
            intent.putExtra("template", mData.template);
            intent.putExtra("description_id", mData.id);
            intent.putExtra("testPojo", mData);
            getContext().startActivity(intent);
        });
    }

    @Override
    public void setData(TestPojo data) {
        mData = data;
        tv_title.setText(data.title);
        // The lock icon shows only for a non-null, non-empty password, e.g. "" hides it.
        ic_fufei_psd.setVisibility(data.password != null && !data.password.isEmpty() ? View.VISIBLE : View.GONE);
        ContentApiUtils.directory(data.appID, 1, 4, data.id, "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // After the holder has been rebound to another row, a late error must not clear
                // that row's grid.
                if (mData == data) {
                    mRecyclerView.setAdapter(null);
                }
            }

            @Override
            public void onSuccess(List<TestPojo> testPojos) {
                // A response for a row this holder no longer shows is dropped, so it cannot
                // replace the new row's entries.
                if (mData != data) {
                    return;
                }
                SingleTypeBindingAdapter<TestPojo> adapter = new SingleTypeBindingAdapter<>(getContext(), testPojos, R.layout.template_usual);
                adapter.setItemDecorator((SingleTypeBindingAdapter.ItemHolderFromSingle<TemplateUsualBinding>) (holder, position, itemCount, list) -> {
                    TemplateUsualBinding binding = holder.getBinding();
                    binding.tvTitle.setText(list.get(position).title);
                    GlideImageLoader.displayImage(getContext(), binding.ivImg, list.get(position).thumbHorizontal1, R.mipmap.default_one_img);
                    // Each tap looks up the entry by position in this adapter's list and opens it
                    // through GotoNext.
                    binding.ry.setOnClickListener(view -> GotoNext.goNext(getContext(), list.get(position)));
                });
                mRecyclerView.setAdapter(adapter);
            }
        });
    }
}
