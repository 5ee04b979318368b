/*
 * Lists SxListItem follows, showing each one's nickname, intro and logo, and for type 2 accounts a
 * badge and a follow button. Tapping the button sends a follow or unfollow through
 * ContentApiUtils.onFollow. Meanwhile pending blocks a second request for the same item until the
 * first answers. The button keeps its look while the request runs. onSuccess toggles is_follow and
 * rebinds the row to redraw it, while onError leaves both the model and the button as they were.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.SxListItem;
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

public class SxItemAdapter extends RecyclerArrayAdapter<SxListItem> {
    private Activity mActivity;
    /**
     * Items with a follow request in flight. Because add returns false for an item already
     * present, duplicate taps are dropped until a callback removes it.
     */
    private final Set<SxListItem> pending = new HashSet<>();


    public SxItemAdapter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(viewGroup);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    public class MyViewHolder extends BaseViewHolder<SxListItem> {

        private TextView tv_title = $(R.id.tv_title);
        private TextView tv_intro = $(R.id.tv_intro);
        private ImageView add_focus = $(R.id.add_focus);
        private ImageView iv_img = $(R.id.iv_img);
        private ImageView img_vip = $(R.id.img_vip);

        public MyViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_shixun);
        }

        @Override
        public void setData(SxListItem mData) {
            tv_title.setText(mData.getFollow_info().getNickname());
            // Both branches set visibility, so a recycled row never keeps the intro or its
            // visibility from the item it showed before. A null or empty intro hides the view.
            if (mData.getFollow_info().getIntroduce() != null && !mData.getFollow_info().getIntroduce().isEmpty()) {
                tv_intro.setText(mData.getFollow_info().getIntroduce());
                tv_intro.setVisibility(View.VISIBLE);
            } else tv_intro.setVisibility(View.GONE);
            // Only type 2 shows the badge. The same check below decides whether the follow button
            // exists.
            img_vip.setVisibility(mData.getFollow_info().getType() == 2 ? View.VISIBLE : View.GONE);

            GlideImageLoader.onDisplayImage(getContext(), iv_img, mData.getFollow_info().getLogo());
            if (mData.getFollow_info().getType() == 2) {
                // Hides the button on the signed-in user's own row. When no session info is
                // stored, the button stays visible.
                if (SpUtlis.getSxInfo() != null && mData.getUser_id() == SpUtlis.getSxInfo().getUser_id())
                    add_focus.setVisibility(View.GONE);
                else add_focus.setVisibility(View.VISIBLE);
                // Redrawn on every bind because holders are recycled. An is_follow of 1 draws the
                // followed look, and any other value draws the unfollowed look.
                if (mData.getIs_follow() == 1) {
                    add_focus.setBackgroundResource(R.drawable.radius_5_f9f9f9);
                    add_focus.setImageResource(R.mipmap.icon_shixun_dui);
                } else {
                    add_focus.setBackgroundResource(R.drawable.radius_5_ef4546);
                    add_focus.setImageResource(R.mipmap.icon_shixun_jia);
                }
                // A new listener is set on each bind, capturing that bind's mData, so a recycled
                // holder acts on the item it currently shows.
                add_focus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked again at tap time against the signed-in user's id; a match only
                        // shows a toast instead of sending a request.
                        if (mData.getUser_id() != SpUtlis.getSxInfo().getUser_id()) {
                            if (!pending.add(mData)) {
                                return;
                            }
                            // The action is taken from the model at tap time: a followed item
                            // sends off, otherwise on.
                            ContentApiUtils.onFollow(mActivity, mData.getIs_follow() == 1 ? "off" : "on", mData.getUser_id(), new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    pending.remove(mData);
                                    // Error code 100 calls GotoNext.gotoLogin. On any error,
                                    // is_follow is left untouched, so the unchanged button still
                                    // matches the model.
                                    if (e.getCode() == 100)
                                        GotoNext.gotoLogin(mActivity);
                                }

                                @Override
                                public void onSuccess(String s) {
                                    // Removing the item first lets a later tap on the same item
                                    // start a new request.
                                    pending.remove(mData);
                                    if (mData.getIs_follow() == 1) {
                                        mData.setIs_follow(0);
                                        ToastUtils.showDefine(mActivity, "取消关注成功");
                                    } else {
                                        mData.setIs_follow(1);
                                        ToastUtils.showDefine(mActivity, "关注成功");
                                    }
                                    // Rebinding the item's row, wherever it is now, redraws the
                                    // button from the toggled is_follow.
                                    int index = getAllData().indexOf(mData);
                                    // indexOf gives the item's data index wherever it now sits,
                                    // and adding the header count turns it into an adapter
                                    // position; for example, with one header, index 4 becomes
                                    // position 5. A result of -1 means the item has left the list,
                                    // and nothing is redrawn.
                                    if (index >= 0)
                                        notifyItemChanged(index + getHeaderCount());
                                }
                            });
                        } else {
                            ToastUtils.showLong("无法关注自己");
                        }
                    }
                });
            } else {
                // Rows of any type other than 2 hide the button, so a recycled holder cannot show
                // a button left over from an earlier type 2 item.
                add_focus.setVisibility(View.GONE);
            }
        }

    }


}
