/*
 * Shows a list of ShiXunBean accounts, each row with name, intro, logo and a follow button, and
 * sends follow or unfollow requests through ContentApiUtils.onFollow. A tap first checks that the
 * row is not the signed-in user's own account. It then records the item in pending, so repeat taps
 * wait for the answer. When logged in, the button flips at once. onError redraws the button from
 * the unchanged model, while onSuccess toggles is_follow and rebinds the row, which redraws it.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.ShiXunBean;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashSet;
import java.util.Set;

public class ShixunAdapter extends RecyclerArrayAdapter<ShiXunBean> {

    Activity mActivity;
    /**
     * Items with a follow request in flight. Because add returns false for an item already
     * present, a second tap on the same item is dropped until onError or onSuccess removes it.
     */
    private final Set<ShiXunBean> pending = new HashSet<>();

    public ShixunAdapter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    private boolean isBound(BaseViewHolder holder, ShiXunBean item) {
        // Turns the holder's adapter position into a data index by skipping headers; for example,
        // with one header, position 3 is index 2. A holder no longer in the list reports -1, which
        // goes negative and fails the range check. The == test makes a recycled holder now showing
        // a different bean fail too.
        int index = holder.getAdapterPosition() - getHeaderCount();
        return index >= 0 && index < getCount() && getItem(index) == item;
    }

    public class MyViewHolder extends BaseViewHolder<ShiXunBean> {

        private TextView tv_title = $(R.id.tv_title);
        private TextView tv_intro = $(R.id.tv_intro);
        private ImageView add_focus = $(R.id.add_focus);
        private ImageView iv_img = $(R.id.iv_img);

        public MyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_shixun);
        }

        @Override
        public void setData(ShiXunBean mData) {
            tv_title.setText(mData.getUser_name());
            tv_intro.setText(mData.getIntroduce());

            GlideImageLoader.onDisplayImage(mActivity, iv_img, mData.getLogo());
            // An is_follow of 1 draws the followed look; any other value draws the unfollowed
            // look.
            setFocus(mData.getIs_follow() == 1);
            // The listener captures this bind's mData, so each rebind replaces it with one for the
            // row's current item.
            add_focus.setOnClickListener(v -> {

                // Compares against the signed-in user's id; a match only shows a toast, with no
                // request.
                if (mData.getUser_id() != SpUtlis.getSxInfo().getUser_id()) {
                    if (!pending.add(mData)) {
                        return;
                    }
                    // Flip the button right away; onError restores it
                    if (SpUtlis.isLogin(mActivity))
                        setFocus(!(mData.getIs_follow() == 1));
                    // The action comes from the model at tap time: a followed item sends off,
                    // otherwise on. The model itself changes only in onSuccess, which is what lets
                    // onError restore the button from it.
                    ContentApiUtils.onFollow(mActivity, mData.getIs_follow() == 1 ? "off" : "on", mData.getUser_id(), new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            pending.remove(mData);
                            if (e.getCode() == 100)
                                GotoNext.gotoLogin(mActivity);
                            // The model was never changed, so this redraws the button from it and
                            // undoes the early flip, unless the holder now shows another item.
                            if (isBound(MyViewHolder.this, mData))
                                setFocus(mData.getIs_follow() == 1);
                        }

                        @Override
                        public void onSuccess(String s) {
                            pending.remove(mData);
                            // Toggles is_follow between 1 and 0 and shows the matching toast.
                            if (mData.getIs_follow() == 1) {
                                mData.setIs_follow(0);
                                ToastUtils.showDefine(mActivity, "取消关注成功");
                            } else {
                                mData.setIs_follow(1);
                                ToastUtils.showDefine(mActivity, "关注成功");
                            }
                            // Rebinding the item's row, wherever it is now, redraws the button
                            // from the updated is_follow.
                            int index = getAllData().indexOf(mData);
                            if (index >= 0)
                                notifyItemChanged(index + getHeaderCount());
                        }
                    });
                } else {
                    ToastUtils.showLong("无法关注自己");
                }
            });

        }

        /**
         * Both button looks come from one flag, so setData, the early flip and its undo in onError
         * all draw identical states.
         */
        final void setFocus(boolean focus) {
            if (focus) {
                add_focus.setBackgroundResource(R.drawable.radius_5_f9f9f9);
                add_focus.setImageResource(R.mipmap.icon_shixun_dui);
            } else {
                add_focus.setBackgroundResource(R.drawable.radius_5_ef4546);
                add_focus.setImageResource(R.mipmap.icon_shixun_jia);
            }

        }
    }
}
