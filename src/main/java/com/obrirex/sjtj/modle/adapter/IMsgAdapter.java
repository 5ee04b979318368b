/*
 * Renders live-room chat and presence messages, one MessageInfo per row, from item_messageadapter.
 * setData picks the text and whether the name label shows from the message type: type 1 shows the
 * name and the content, while types 2, 3 and 6 hide the label and put all the text into the
 * content view.
 */
package com.obrirex.sjtj.modle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.live.bean.MessageInfo;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class IMsgAdapter extends RecyclerArrayAdapter<MessageInfo> {

    public IMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new IMsgViewHolder(parent);
    }

    @Override
    public int getViewType(int position) {
        return 0;
    }

    public class IMsgViewHolder extends BaseViewHolder<MessageInfo> {

        private TextView txTitle;
        private TextView tvcontent;

        public IMsgViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_messageadapter);
            txTitle = $(R.id.tvname);
            tvcontent = $(R.id.tvcontent);
        }

        @Override
        public void setData(final MessageInfo data) {
            // Types 2 and 3 build their text from the sender's name alone, and 6 shows getContent
            // as it is. Any other type touches neither view, so a reused holder keeps the text and
            // visibility left by the message it showed before.
            int type = data.getType();
            switch (type) {
                case 1:
                    //普通消息
                    txTitle.setVisibility(View.VISIBLE);
                    txTitle.setText(data.getName() + ":");
                    tvcontent.setText(data.getContent());
                    break;
                case 2:
                    //加入直播间
                    txTitle.setVisibility(View.GONE);
                    tvcontent.setText("欢迎" + data.getName() + "加入直播间");
                    break;
                case 6:
                    txTitle.setVisibility(View.GONE);
                    tvcontent.setText(data.getContent());
                    break;
                case 3:
                    //退出直播间
                    txTitle.setVisibility(View.GONE);
                    tvcontent.setText(data.getName() + "退出直播间!");
                    break;
                default:
                    break;
            }
        }
    }


}
