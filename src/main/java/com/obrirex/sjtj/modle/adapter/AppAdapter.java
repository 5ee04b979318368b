/*
 * Binds each app entry to a tile showing its name and icon, and turns taps into navigation chosen
 * by the entry's action code. A tap stores the entry through SpUtlis and sends an analytics event.
 * It then opens the home screen, a web page, or another installed app or its store page. A long
 * press shows a PupOneKey popup whose click calls initShortCut. That method loads the icon as a
 * bitmap with Glide and, once it is ready, adds a launcher shortcut whose intent repeats the same
 * action choice: through ShortcutManager on Android 8.0 and later, and through the legacy
 * install-shortcut broadcast before that.
 */
package com.obrirex.sjtj.modle.adapter;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.event.MyReceiver;
import com.obrirex.sjtj.greendao.DaoSession;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.obrirex.sjtj.utils.AppUtils;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.PupOneKey;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppAdapter extends BaseQuickAdapter<AppListPojo, BaseViewHolder> {
    private Activity activity;
    private DaoSession daoSession;

    public AppAdapter(int layoutResId, List<AppListPojo> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;

    }

    /**
     * Called for each bound row. It needs tv_name and iv_icon in the row layout given to the
     * constructor, and it sets fresh listeners that capture this row's entry, so a recycled row
     * never keeps an old entry.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AppListPojo appListPojo) {
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        tvName.setText(appListPojo.name);
        GlideImageLoader.onDisplayIcon(mContext, ivIcon, appListPojo.icon);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the tapped entry before any navigation starts, including for action 3,
                // which does nothing else.
                SpUtlis.setAppListPojo(appListPojo);
                // appID is joined with an empty string to get its text form for the event
                // attributes.
                Map<String, String> map = new HashMap();
                map.put("app_id", appListPojo.appID + "");
                map.put("app_name", appListPojo.name);
                MobclickAgent.onEvent(mContext, "app", map);
                // Action codes are compared as strings; code 3 and any code not listed only store
                // the entry and log the event.
                switch (appListPojo.action) {
                    case "1":
                        Intent intent = new Intent(mContext, HomeActivity.class);
                        intent.putExtra("appID", appListPojo.appID);
                        intent.putExtra("template", appListPojo.template);
                        intent.putExtra("top", true);
                        mContext.startActivity(intent);
                        break;
                    case "2":
                        // The URL is the first non-empty value of param1, param2 and param3. With
                        // param1 empty and param2 set, param2 is used; param3 is passed whatever
                        // it holds once both earlier ones are empty.
                        WebViewActivity.startActivity(mContext, appListPojo.name, !appListPojo.param1.isEmpty() ? appListPojo.param1 : !appListPojo.param2.isEmpty() ? appListPojo.param2 : appListPojo.param3);
                        break;
                    case "3":
                        break;
                    case "4":
                        // Action 4 treats param1 as a package name: an installed package is
                        // started through its launch intent, otherwise AppUtils.goToMarket is
                        // asked to show that package.
                        if (AppUtils.isInstallApp(mContext, appListPojo.param1)) {
                            Intent launchIntentForPackage = mContext.getPackageManager().getLaunchIntentForPackage(appListPojo.param1);
                            mContext.startActivity(launchIntentForPackage);
                        } else {
                            AppUtils.goToMarket(mContext, appListPojo.param1);
                        }
                        break;
                }

            }
        });
        baseViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                PupOneKey pup = new PupOneKey(mContext);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                // Puts the popup's top-left at the row's screen x and a third of the row's height
                // above its top. For a 90-pixel row that is 30 pixels up; integer division drops
                // the remainder, so a 100-pixel row gives 33.
                pup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - view.getHeight() * 1 / 3);
                pup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        pup.dismiss();
                    }
                });
                pup.setOnClickListener(new PupOneKey.OneKeyOnClickListener() {
                    @Override
                    public void onClick() {
                        // Stores the entry again before creating the shortcut, then closes the
                        // popup; the shortcut itself appears later, once the icon bitmap has
                        // loaded.
                        SpUtlis.setAppListPojo(appListPojo);
                        initShortCut(appListPojo);
                        pup.dismiss();
                    }
                });
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
    }

    /**
     * Loads bean.icon as a bitmap, centre-cropped to 192 by 192 pixels. All shortcut work happens
     * in onResourceReady, so if the load fails no shortcut is made. Unlike the tap handler, action
     * 3 and unknown codes here fall to the default branch and open HomeActivity.
     */
    public void initShortCut(AppListPojo bean) {
        Glide.with(mContext).load(bean.icon).asBitmap()
                .centerCrop()
                .into(new SimpleTarget<Bitmap>(192, 192) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // On API 26 and later the pin request needs launcher support; when
                        // isRequestPinShortcutSupported is false, nothing is done and no message
                        // is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent intent;
                            ShortcutManager shortcutManager = (ShortcutManager) mContext.getSystemService(Context.SHORTCUT_SERVICE);
                            if (shortcutManager.isRequestPinShortcutSupported()) {
                                // Builds the intent the shortcut will fire, mirroring the tap
                                // handler: action 1 opens HomeActivity with appID, template and
                                // top, and action 2 opens WebViewActivity with the title, an empty
                                // webview_html extra and the first non-empty param as URL.
                                switch (bean.action) {
                                    case "1":
                                        intent = new Intent(mContext, HomeActivity.class);
                                        intent.putExtra("appID", bean.appID);
                                        intent.putExtra("template", bean.template);
                                        intent.putExtra("top", true);
                                        break;
                                    case "2":
                                        intent = new Intent(mContext, WebViewActivity.class);
                                        intent.putExtra(WebViewActivity.TITLE, bean.name);
                                        intent.putExtra("webview_html", "");
                                        intent.putExtra(WebViewActivity.URL,
                                                !bean.param1.isEmpty() ? bean.param1 : !bean.param2.isEmpty() ? bean.param2 : bean.param3);
                                        break;
                                    case "4":
                                        if (AppUtils.isInstallApp(mContext, bean.param1)) {
                                            intent = mContext.getPackageManager().getLaunchIntentForPackage(bean.param1);
                                        } else {
                                            Uri uri = Uri.parse("market://details?id=" + bean.param1);
                                            intent = new Intent(Intent.ACTION_VIEW, uri);
                                        }
                                        break;
                                    default:
                                        intent = new Intent(mContext, HomeActivity.class);
                                        intent.putExtra("appID", bean.appID);
                                        intent.putExtra("template", bean.template);
                                        intent.putExtra("top", true);
                                        break;
                                }
                                // Every branch's intent is set to ACTION_VIEW, which also replaces
                                // the launch intent's own action for action 4; ShortcutInfo
                                // rejects an intent that has no action.
                                intent.setAction(Intent.ACTION_VIEW);
                                // bean.name serves as both the shortcut id and its label, so two
                                // entries with the same name map to the same shortcut id.
                                ShortcutInfo pinShortcutInfo =
                                        new ShortcutInfo.Builder(mContext, bean.name)
                                                .setIcon(Icon.createWithBitmap(resource))
                                                .setShortLabel(bean.name)
                                                .setIntent(intent)
                                                .build();
                                // The system sends this broadcast to MyReceiver once the shortcut
                                // is pinned. Request code 0 with FLAG_UPDATE_CURRENT means every
                                // call reuses one PendingIntent.
                                PendingIntent shortcutCallbackIntent =
                                        PendingIntent.getBroadcast(mContext, 0, new Intent(mContext, MyReceiver.class),
                                                PendingIntent.FLAG_UPDATE_CURRENT);
                                shortcutManager.requestPinShortcut(pinShortcutInfo,
                                        shortcutCallbackIntent.getIntentSender());
                            }
                        } else {
                            // Below API 26 the shortcut is requested with the legacy launcher
                            // broadcast, which carries the name, the bitmap and the target intent
                            // as extras.
                            Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, bean.name);
                            // Asks the launcher not to add a second shortcut when one with this
                            // name already exists.
                            shortcutIntent.putExtra("duplicate", false);
                            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, resource);
                            Intent intent2;
                            // Same action choice as the API 26 branch, built again on a separate
                            // variable; a change to one branch's intents must be repeated in the
                            // other.
                            switch (bean.action) {
                                case "1":
                                    intent2 = new Intent(mContext, HomeActivity.class);
                                    intent2.putExtra("appID", bean.appID);
                                    intent2.putExtra("template", bean.template);
                                    intent2.putExtra("top", true);
                                    break;
                                case "2":
                                    intent2 = new Intent(mContext, WebViewActivity.class);
                                    intent2.putExtra(WebViewActivity.TITLE, bean.name);
                                    intent2.putExtra("webview_html", "");
                                    intent2.putExtra(WebViewActivity.URL,
                                            !bean.param1.isEmpty() ? bean.param1 : !bean.param2.isEmpty() ? bean.param2 : bean.param3);
                                    break;
                                case "4":
                                    if (AppUtils.isInstallApp(mContext, bean.param1)) {
                                        intent2 = mContext.getPackageManager().getLaunchIntentForPackage(bean.param1);
                                    } else {
                                        Uri uri = Uri.parse("market://details?id=" + bean.param1);
                                        intent2 = new Intent(Intent.ACTION_VIEW, uri);
                                    }
                                    break;
                                default:
                                    intent2 = new Intent(mContext, HomeActivity.class);
                                    intent2.putExtra("appID", bean.appID);
                                    intent2.putExtra("template", bean.template);
                                    intent2.putExtra("top", true);
                                    break;
                            }
                            // The legacy launcher shortcut is sent as a MAIN/LAUNCHER intent,
                            // except a market page, which stays a VIEW intent with its URI.
                            if (intent2.getData() == null) {
                                intent2.setAction(Intent.ACTION_MAIN);
                                intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                            }
                            // setFlags replaces any flags the launch intent carried with NEW_TASK,
                            // and RESET_TASK_IF_NEEDED is then added on top.
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent2);
                            mContext.sendBroadcast(shortcutIntent);
                        }

                    }
                });
    }
}
