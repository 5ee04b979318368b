/*
 * Binds comment entries (nickname, time, content, avatar) into item_pinglun rows. The adapter
 * keeps the caller's list itself, and addData and removeData change that list and then fire the
 * matching insert or remove notification so the row animates.
 */
package com.obrirex.sjtj.modle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.NewPinglun;
import com.obrirex.sjtj.utils.EmojiUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.TimeUtils;

import java.util.List;

public class NewPinglunAdapter extends RecyclerView.Adapter<NewPinglunAdapter.MyViewHolder> {

    private Context mContext;
    private List<NewPinglun.CommentInfoBean> mDatas;

    public NewPinglunAdapter(Context mContext, List<NewPinglun.CommentInfoBean> mDatas){
        this.mContext = mContext;
        // The list is stored by reference; if the caller changes it directly without notifying,
        // the adapter can show stale rows.
        this.mDatas = mDatas;

    }

    /**
     * position must be between 0 and the current size; the row is inserted first, then
     * RecyclerView is told to animate it in.
     */
    public void addData(int position,NewPinglun.CommentInfoBean data) {
        //在list中添加数据，并通知条目加入一条
        mDatas.add(position, data);
        //添加动画
        notifyItemInserted(position);
    }

    /**
     * Removes by index, so position must be a valid row; a bad index throws before any
     * notification.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pinglun,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(NewPinglunAdapter.MyViewHolder holder, int position) {
        // 绑定数据
        holder.tv_title.setText(mDatas.get(position).getNickname());
        // The stored time is treated as seconds and multiplied by 1000L into milliseconds; the
        // long literal makes the product use long arithmetic. For example, 1500000000 becomes
        // 1500000000000.
        holder.tv_time.setText(TimeUtils.milliseconds4String(mDatas.get(position).getTime()*1000L));
        holder.tv_content.setText(EmojiUtil.emojiRecovery( mDatas.get(position).getContent()));
        GlideImageLoader.onDisplayImage(mContext,holder.iv_img,mDatas.get(position).getHeadImgURL());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    /**
     * Looks up the four views once per inflated row, so onBindViewHolder only sets their contents.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_content;
        private ImageView iv_img;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_content = itemView.findViewById(R.id.tv_content);
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
