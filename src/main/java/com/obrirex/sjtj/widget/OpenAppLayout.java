/*
 * Inflates an open-app bar into this LinearLayout and fills both that bar and views owned by a
 * news card from a NewsBean. setData has to run before the open text is tapped, because onClick
 * uses the activity it stores. Items of app type 1 show the bar with the stored app's icon and
 * name, and other types hide it. A tap on the open text has AppManager return to StartActivity,
 * then starts HomeActivity with the stored app's id.
 */
package com.obrirex.sjtj.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.AppManager;
import com.obrirex.sjtj.bean.NewsBean;
import com.obrirex.sjtj.modle.activity.StartActivity;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.SpUtlis;

public class OpenAppLayout extends LinearLayout implements View.OnClickListener {

    private View view;
    private Activity activity;
    LinearLayout layoutBottom;
    LinearLayout lyAppOpen;
    ImageView iconAppB;
    TextView txTitleT;
    TextView txOpen;
    private NewsBean newsBean;

    public OpenAppLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this layout as root, the inflated views become its children and the returned view
        // is this layout, so the lookups below search them.
        view = LayoutInflater.from(context).inflate(R.layout.layout_open_app, this);

        lyAppOpen = view.findViewById(R.id.ly_app_open);
        iconAppB = view.findViewById(R.id.icon_app_b);
        txTitleT = view.findViewById(R.id.tx_title_t);
        txOpen = view.findViewById(R.id.tx_open);
        layoutBottom = view.findViewById(R.id.layout_bottom);
        txOpen.setOnClickListener(this);
    }

    public void setData(Activity activity, NewsBean newsBean, ImageView icon, TextView title, TextView appName, TextView tx_zan) {
        this.activity = activity;
        this.newsBean = newsBean;
//如果不是app类型原生广告，不展示打开功能
        if (newsBean.getApp_info().getType() == 1) {
            lyAppOpen.setVisibility(View.VISIBLE);

        } else {
            lyAppOpen.setVisibility(View.GONE);
        }
        title.setText(newsBean.getNews_info().getTitle());
        // The like count comes from the item's ext info and goes to DisplayUtil.setTextNum with an
        // empty string as the last argument.
        DisplayUtil.setTextNum(tx_zan, newsBean.getNews_info().getExt_info().getLike(), "");

//原生广告类型为app，展示app图标和名称
        if (newsBean.getApp_info().getType() == 1) {
            // For type 1, the stored app's icon and name (blank before any app was opened).
            GlideImageLoader.onDisplayImage(getContext(), iconAppB, SpUtlis.getAppListPojo().icon);
            // The caller's icon view gets the same stored icon through onDisplayIcon, while the
            // line above fills this bar's own icon.
            GlideImageLoader.onDisplayIcon(getContext(), icon, SpUtlis.getAppListPojo().icon);
            appName.setText(SpUtlis.getAppListPojo().name);
            txTitleT.setText(SpUtlis.getAppListPojo().name);
        } else {
            //其他类型，有app信息时只展示图标和名称
            if (SpUtlis.getAppListPojo() != null) {
                GlideImageLoader.onDisplayIcon(getContext(), icon, SpUtlis.getAppListPojo().icon);
                appName.setText(SpUtlis.getAppListPojo().name);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tx_open:  //打开app
                AppManager.getAppManager().returnToActivity(StartActivity.class);
                Intent intent = new Intent(activity, HomeActivity.class); //HomeActivity是app的主页
                // The app id comes from the stored app record at tap time, not from newsBean.
                intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                intent.putExtra("top", true);
                activity.startActivity(intent);
                break;
        }
    }


}
