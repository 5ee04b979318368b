/*
 * Turns each GroupTagsPojo into a small single-line TextView with a grey rounded background that
 * shows getTagname. getView reuses a TextView passed in as convertView but restyles it completely,
 * so reused and new tags look the same.
 */
package com.obrirex.sjtj.widget.tagcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obrirex.sjtj.bean.GroupTagsPojo;
import com.obrirex.sjtj.utils.DisplayUtil;

import java.util.List;

/**
 * 标签云的适配器：每个标签是一个圆角灰底的小字
 */
public class TagBaseAdapter extends BaseAdapter {
    private Context mContext;
    private List<GroupTagsPojo> mList;

    public TagBaseAdapter(Context context, List<GroupTagsPojo> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // mList must not be null, since it is not checked.
        return mList.size();
    }

    @Override
    public GroupTagsPojo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // TagCloudLayout passes null here, so there each call builds a new TextView.
        TextView tag = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int h = DisplayUtil.dip2px(mContext, 8);
        int v = DisplayUtil.dip2px(mContext, 3);
        tag.setPadding(h, v, h, v);
        // Size 12 is in scaled pixels, the default unit of setTextSize.
        tag.setTextSize(12);
        tag.setTextColor(Color.parseColor("#666666"));
        tag.setSingleLine();
        // Each tag gets its own drawable, so tags never share background state.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F2F2F2"));
        bg.setCornerRadius(DisplayUtil.dip2px(mContext, 10));
        tag.setBackground(bg);
        tag.setText(getItem(position).getTagname());
        return tag;
    }
}
