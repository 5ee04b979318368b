/*
 * Binds a document entry: its title, summary, source, read count, optional file size and an icon
 * chosen by file extension. The isStart flag passed to the constructor decides where the source
 * text comes from.
 */
package com.obrirex.sjtj.modle.viewholder;

import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.FileUtils;
import com.obrirex.sjtj.utils.SpUtlis;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class FileViewHolder extends BaseViewHolder<TestPojo> {
    private TextView tv_title, tx_size;
    private TextView mTv_name;
    private TextView mTv_content;
    private TextView tv_laiyuan;
    private TextView tv_count;
    private ImageView mImageView1, mView;
    /**
     * When true, the source line shows appName. When false, it shows origin with a fallback chain.
     */
    private boolean isStart;
    private CardView ll;

    public FileViewHolder(ViewGroup parent, boolean isStart) {
        super(parent, R.layout.template_file);
        this.isStart = isStart;
        mTv_name = (TextView) $(R.id.tv_title);
        mTv_content = (TextView) $(R.id.tv_content);
        tv_laiyuan = (TextView) $(R.id.tv_laiyuan);
        tv_count = (TextView) $(R.id.tv_count);
        tx_size = (TextView) $(R.id.tx_size);
        mImageView1 = (ImageView) $(R.id.iv_img1);
        ll = (CardView) $(R.id.ll);
    }

    @Override
    public void setData(TestPojo data) {
        // Title, summary, source, count and size are filled only when data is non-null.
        if (data != null) {
            mTv_name.setText(data.title);
            mTv_content.setText(data.summary);
            if (isStart) {
                tv_laiyuan.setText(data.appName);
            } else {
                // Fallback order: a non-empty origin first, then the stored app config's name,
                // then "" when the config or its name is null.
                tv_laiyuan.setText(data.origin != null && !data.origin.isEmpty() ? data.origin : SpUtlis.getAppListPojo() == null || SpUtlis.getAppListPojo().name == null ? "" : SpUtlis.getAppListPojo().name);
            }
            // DisplayUtil.setTextNum formats pv with the given suffix into tv_count.
            DisplayUtil.setTextNum(tv_count, data.pv, "阅");

            if (data.reserve3 == null || data.reserve3.isEmpty()) {
                tx_size.setVisibility(View.GONE);
            } else {
                // A non-empty reserve3 must be a decimal byte count. Long.parseLong throws on any
                // other text, and FileUtils.convertFileSize turns the number into readable text.
                tx_size.setText(FileUtils.convertFileSize(Long.parseLong(data.reserve3)));
                tx_size.setVisibility(View.VISIBLE);
            }
        }
        // The summary view's visibility is set on every bind, because holders are reused.
        if (TextUtils.isEmpty(data.summary)) {
            mTv_content.setVisibility(View.GONE);
        } else {
            mTv_content.setVisibility(View.VISIBLE);
        }
        // A null reserve2 is treated as empty and gets the launcher icon. Matching is exact and
        // case-sensitive, so ".PDF" or ".png" falls to the launcher icon.
        switch (data.reserve2 == null ? "" : data.reserve2) {
            case ".doc":
                mImageView1.setImageResource(R.mipmap.doc);
                break;
            case ".docx":
                mImageView1.setImageResource(R.mipmap.docx);
                break;
            case ".ppt":
                mImageView1.setImageResource(R.mipmap.ppt);
                break;
            case ".pptx":
                mImageView1.setImageResource(R.mipmap.pptx);
                break;
            case ".xls":
                mImageView1.setImageResource(R.mipmap.xls);
                break;
            case ".xlsx":
                mImageView1.setImageResource(R.mipmap.xlsx);
                break;
            case ".mp3":
                mImageView1.setImageResource(R.mipmap.mp_three);
                break;
            case ".txt":
                mImageView1.setImageResource(R.mipmap.txt);
                break;
            case ".pdf":
                mImageView1.setImageResource(R.mipmap.pdf);
                break;
            default:
                mImageView1.setImageResource(R.mipmap.ic_launcher);
                break;
        }
    }
}
