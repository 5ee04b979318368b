/*
 * Shows the user's ads in swipeable rows, in one of two modes fixed at construction. In management
 * mode (isSel false) swiping is enabled and a tap opens AddAdActivity for that ad. In selection
 * mode each row shows a checkbox and a tap moves the check to that row. The adapter works directly
 * on the list it is given, so removals also change the caller's list. curPosition and curCheckbox
 * track the chosen row across binds and taps, and callers read it through getCurPosition. A delete
 * calls ContentApiUtils.adDel and removes the row only after the reply's code is 1.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.AdJsonPostBean;
import com.obrirex.sjtj.bean.MyAdBean;
import com.obrirex.sjtj.modle.activity.AddAdActivity;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.widget.SwipeMenuLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class ListAdAdapter extends RecyclerView.Adapter<ListAdAdapter.MyViewHolder> {
    private List<MyAdBean> mDatas;
    private Activity act;
    private boolean isSel = false;//false 管理广告 true选择广告
    /**
     * The checkbox view of the chosen row, kept so that a tap in selection mode can uncheck it
     * directly without rebinding.
     */
    private CheckBox curCheckbox;
    private int curPosition = 0;//选中的索引
    /**
     * Bottom bar passed in by the caller; it is hidden once the last ad has been deleted.
     */
    private View llBottom;

    public ListAdAdapter(Activity act, List<MyAdBean> mDatas, boolean isSel, View llBottom) {
        this.act = act;
        this.mDatas = mDatas;
        this.isSel = isSel;
        this.llBottom = llBottom;
    }

    // 添加数据
    public void addData(int position, MyAdBean ad) {
        mDatas.add(position, ad);
        notifyItemInserted(position);
    }

    // 删除数据
    public void removeData(int position) {
        // Rows from position to the end are rebound because onBindViewHolder captures position in
        // its click listeners; without this the later rows would keep their old, shifted indexes.
        // With 5 ads and row 1 removed, the size becomes 4 and rows 1 to 3 are rebound.
        mDatas.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(
                act).inflate(R.layout.item_my_ad, parent,
                false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The checkbox shows only in selection mode, and swiping is turned off there, so the swipe
        // menu can only be opened in management mode.
        holder.checkbox.setVisibility(isSel ? View.VISIBLE : View.GONE);
        holder.mySwipe.setSwipeEnable(!isSel);


        Gson gson = new Gson();
        // ad_data is a JSON array string, parsed with Gson into AdJsonPostBean items, and only the
        // first item's src is used as the thumbnail. A null ad_data or an empty array leaves the
        // image view as it was.
        if (mDatas.get(position).getAd_data() != null) {
            List<AdJsonPostBean> adList = gson.fromJson(mDatas.get(position).getAd_data(),
                    new TypeToken<List<AdJsonPostBean>>() {
                    }.getType());
            if (adList != null && adList.size() > 0) {
                GlideImageLoader.onDisplayImage(act, holder.ivImg, adList.get(0).getSrc());
            }
        }

        holder.tvTitle.setText(mDatas.get(position).getTitle());
        // getPosition 1 is shown as 弹窗, 2 as 顶部, and any other value as 底部.
        holder.tvPosition.setText(mDatas.get(position).getPosition() == 1 ? "弹窗" : (mDatas.get(position).getPosition() == 2 ? "顶部" : "底部"));
        holder.tvViews.setText("" + mDatas.get(position).getViews());

        // Only the row at curPosition (row 0 until another is tapped) is shown checked, so only
        // one box stays checked.
        holder.checkbox.setChecked(position == curPosition);
        if (position == curPosition) {
            curCheckbox = holder.checkbox;
        }

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // position was captured at bind time; the size check keeps a stale index from
                // reading past the end of the list.
                if (ClickUtil.canClick()) {
                    if (position < mDatas.size()) {
                        final MyAdBean ad = mDatas.get(position);

                        ContentApiUtils.adDel("" + ad.getId(), new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                // Error code 100 sends the user to the login screen; other errors
                                // are ignored.
                                if (e.getCode() == 100) {
                                    GotoNext.gotoLogin(act);
                                }
                            }

                            @Override
                            public void onSuccess(String s) {
                                try {
                                    int code = JsonUtils.getIntValue(s, "code");
                                    // The row is looked up again with indexOf because the list may
                                    // have changed while the request ran; if the ad is no longer
                                    // found (index -1), nothing is removed.
                                    int index = mDatas.indexOf(ad);
                                    if (code == 1 && index >= 0) {
                                        removeData(index);

                                        if (mDatas.size() < 1) {
                                            llBottom.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            }
                        });

                    }
                }
            }
        });

        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ClickUtil.canClick()) {
                    // The old checkbox is unchecked through the saved view and this row's box is
                    // checked, so the change shows without a rebind.
                    if (isSel) {
                        if (curCheckbox != null) {
                            curCheckbox.setChecked(false);
                        }

                        holder.checkbox.setChecked(true);
                        curCheckbox = holder.checkbox;

                    } else {
                        Intent intent = new Intent(act, AddAdActivity.class);
                        // MyAdBean is Serializable, so it goes as a Serializable extra.
                        intent.putExtra("data", mDatas.get(position));
                        act.startActivity(intent);
                    }

                    // curPosition is updated in both modes. This makes later binds check this row,
                    // and after an ad is opened for editing, getCurPosition returns that row.
                    curPosition = position;

                }
            }
        });

    }

    /**
     * Index of the last tapped row, 0 before any tap.
     */
    public int getCurPosition() {
        return curPosition;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the views of one inflated item_my_ad row, looked up once when the holder is created.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkbox;
        private SwipeMenuLayout mySwipe;
        private TextView del;
        private LinearLayout content;
        private TextView tvTitle;
        private TextView tvPosition;
        private TextView tvViews;
        private ImageView ivImg;

        public MyViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            mySwipe = view.findViewById(R.id.my_swipe);
            tvTitle = view.findViewById(R.id.tv_title);
            tvPosition = view.findViewById(R.id.tv_position);
            tvViews = view.findViewById(R.id.tv_views);
            del = view.findViewById(R.id.del);
            content = view.findViewById(R.id.content);
            ivImg = view.findViewById(R.id.iv_img);
        }
    }
}
