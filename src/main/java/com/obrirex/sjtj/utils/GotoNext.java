/*
 * Opens the screen matching a TestPojo's dataType: HomeActivity or EnterpriseActivity for dir and
 * shop, a dedicated activity for video, live, image, image_text, link, file and vote_entity, and
 * for product another installed app, its market page or a web page. The two-argument goNext routes
 * straight away. The three-argument goNext can first refresh the stored app info through
 * ContentApiUtils.getAppInfo, then routes through setStartData. Both routers read
 * SpUtlis.getAppListPojo() for the app id and for the reserve1 mode, so that stored app info must
 * exist before either is called. gotoLogin opens the login screen using the same stored info.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.BigImgActivity;
import com.obrirex.sjtj.modle.activity.ConversationActivity;
import com.obrirex.sjtj.modle.activity.EnterpriseActivity;
import com.obrirex.sjtj.modle.activity.FileDisplayActivity;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.VideoNewActivity;
import com.obrirex.sjtj.modle.activity.VoteDetailActivity;
import com.obrirex.sjtj.modle.activity.WebNewActivity;
import com.obrirex.sjtj.modle.activity.WebViewActivity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

/**
 * 用于跳转界面
 */

public class GotoNext {

    /**
     * Routes immediately, with no network call; the first step may rewrite mData.id, and that
     * change is visible to the caller because the pojo is modified in place.
     */
    public static void goNext(Context context, TestPojo mData) {
        // When both appDB and descriptionID are non-empty, descriptionID replaces id; for example,
        // descriptionID "42" sets id to 42, and that id then goes into the description_id extra
        // and the activity ids. A non-numeric value such as "12a" makes Integer.valueOf throw
        // NumberFormatException.
        if (mData.appDB != null && !mData.appDB.isEmpty() && mData.descriptionID != null && !mData.descriptionID.isEmpty()) {
            mData.id = Integer.valueOf(mData.descriptionID);
        }
        // A switch on a String compares with equals: a null dataType throws NullPointerException,
        // and a value matching no case opens nothing.
        switch (mData.dataType) {
            case "dir":
                // The appID extra is chosen in this order: appID, then appid, then the stored
                // app's appID, skipping values that are empty or "0". For example, appID "0" with
                // appid "7" gives 7, and both empty gives the stored id. The chosen string is
                // parsed with Integer.valueOf, which throws if it is not numeric.
                Intent intent = new Intent(context, HomeActivity.class);
                //传入子id
                intent.putExtra("appID", Integer.valueOf(!TextUtils.isEmpty(mData.appID) && !mData.appID.equals("0") ? mData.appID : !TextUtils.isEmpty(mData.appid) && !mData.appid.equals("0") ? mData.appid : SpUtlis.getAppListPojo().appID + ""));
                intent.putExtra("template", mData.template);
                intent.putExtra("description_id", mData.id);
                intent.putExtra("testPojo", mData);
                context.startActivity(intent);
                break;
            case "video":
                VideoNewActivity.startActivity(context, mData.id);
                break;
            case "live":
                // Reuses the intent variable declared in the "dir" case, which is possible because
                // a switch body is a single scope; it is assigned afresh here before use.
                intent = new Intent(context, ConversationActivity.class);
                intent.putExtra("TestPojo", mData);
                context.startActivity(intent);
                break;
            case "image":
                // The directoryPv call runs before the check below, so it is sent even when no
                // screen opens.
                ContentApiUtils.directoryPv(mData.id + "", mData.resourceID + "", mData.dataType);
                //如果主客观模板需要跳转的是网络地址
                if (SpUtlis.getAppListPojo().reserve1.equals("2") && (!mData.summary.isEmpty() || !mData.reserve1.isEmpty() || !mData.reserve2.isEmpty() || !mData.reserve3.isEmpty())) {
                    //不跳转
                } else {
                    // Nothing opens when the stored app's reserve1 is "2" and any of summary,
                    // reserve1, reserve2 or reserve3 is non-empty; each of these must be non-null,
                    // or isEmpty throws. Otherwise BigImgActivity gets lists with one element each
                    // and position 0.
                    intent = new Intent(context, BigImgActivity.class);
                    ArrayList<String> title_list = new ArrayList<>();
                    ArrayList<String> url_list = new ArrayList<>();
                    ArrayList<String> content_list = new ArrayList<>();
                    title_list.add(mData.title);
                    // Under mode "2" the picture URL comes from reserve6, otherwise from reserve3;
                    // for example, mode "2" with all four checked fields empty opens reserve6.
                    url_list.add(SpUtlis.getAppListPojo().reserve1.equals("2") ? mData.reserve6 : mData.reserve3);
                    content_list.add(mData.summary);
                    intent.putStringArrayListExtra("title_list", title_list);
                    intent.putStringArrayListExtra("url_list", url_list);
                    intent.putStringArrayListExtra("content_list", content_list);
                    intent.putExtra("pos", 0);
                    context.startActivity(intent);
                }
                break;
            case "image_text":
                // image_text and link take the same path, and WebNewActivity receives only the id.
                WebNewActivity.startActivity(context, mData.id);
                break;
            case "link":
                WebNewActivity.startActivity(context, mData.id);
                break;
            case "shop":
                //模板为其他类型的，使用原来的模板，模板为1，2类型的，使用新的模板
                if (mData.template == 1) {
                    // Templates 1 and 2 both open EnterpriseActivity with the whole pojo; any
                    // other template opens HomeActivity with the stored appID, and unlike "dir"
                    // adds no testPojo extra.
                    intent = new Intent(context, EnterpriseActivity.class);
                    intent.putExtra("mData", mData);
                } else if (mData.template == 2) {
                    intent = new Intent(context, EnterpriseActivity.class);
                    intent.putExtra("mData", mData);
                } else {
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                    intent.putExtra("template", mData.template);
                    intent.putExtra("description_id", mData.id);
                }
                context.startActivity(intent);
                break;
            case "file":
                ContentApiUtils.directoryPv(mData.id + "", mData.resourceID + "", mData.dataType);
                // Passes reserve1 and title to FileDisplayActivity, after directoryPv has been
                // called just as in the image case.
                FileDisplayActivity.actionStart(context, mData.reserve1, mData.title);
                break;
            case "vote_entity":
                intent = new Intent(context, VoteDetailActivity.class);
                intent.putExtra("TestPojo", mData);
                // The same pojo is sent under both keys.
                intent.putExtra("fratherPojo", mData);
                context.startActivity(intent);
                break;
            case "product":
                // A non-empty reserve10 is opened as a web page instead of launching another app.
                // setStartData does the same.
                if (TextUtils.isEmpty(mData.reserve10)) {
                    // reserve5 must be "package,activity". Without a comma, component[1] throws
                    // inside the try below, and nothing starts.
                    String[] component = mData.reserve5.split(",");
                    // component[0] is treated as the package name: if it is installed, its
                    // activity is launched directly; if not, goToMarket opens the market page for
                    // that package.
                    if (AppUtils.isInstallApp(context, component[0])) {
                        try {
                            Intent intent1 = new Intent(Intent.ACTION_MAIN);
                            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                            ComponentName cn1 = new ComponentName(component[0],
                                    component[1]);
                            intent1.setComponent(cn1);
                            if ((mData.reserve7 != null) && (!mData.reserve7.isEmpty())) {
                                // reserve7 to reserve9 must each be "key=value". Without "=", the
                                // exception is caught and nothing starts. "a=b=c" yields key "a"
                                // and value "b=c".
                                String[] extr1 = mData.reserve7.split("=", 2);
                                intent1.putExtra(extr1[0], extr1[1]);
                            }
                            if ((mData.reserve8 != null) && (!mData.reserve8.isEmpty())) {
                                String[] extr2 = mData.reserve8.split("=", 2);
                                intent1.putExtra(extr2[0], extr2[1]);
                            }
                            if ((mData.reserve9 != null) && (!mData.reserve9.isEmpty())) {
                                String[] extr3 = mData.reserve9.split("=", 2);
                                intent1.putExtra(extr3[0], extr3[1]);
                            }
                            // Failures from startActivity are also caught by the catch below, so a
                            // wrong activity name only prints a stack trace.
                            context.startActivity(intent1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppUtils.goToMarket(context, component[0]);
                    }
                } else {
                    WebViewActivity.startActivity(context, mData.title, mData.reserve10);
                }
                break;
        }
    }

    /**
     * When isStart is false this is the same as calling setStartData directly; when it is true,
     * routing waits until the app-info request finishes.
     */
    public static void goNext(Context context, TestPojo mData, boolean isStart) {
        if (mData.appDB != null && !mData.appDB.isEmpty() && mData.descriptionID != null && !mData.descriptionID.isEmpty()) {
            mData.id = Integer.valueOf(mData.descriptionID);
        }
        if (isStart) {
            // The request is asynchronous, so the screen opens only from one of the callbacks
            // below. On error, routing goes on with whatever app info was stored before.
            ContentApiUtils.getAppInfo(mData.appID, new SimpleCallBack<AppListPojo>() {
                @Override
                public void onError(ApiException e) {
                    setStartData(context, mData, isStart);
                }

                @Override
                public void onSuccess(AppListPojo appListPojo) {
                    // The new app info is stored before routing so that setStartData's SpUtlis
                    // reads see the app just fetched, not the previous one.
                    SpUtlis.setAppListPojo(appListPojo);
                    DisplayUtil.addOpenedApp(appListPojo);
                    setStartData(context, mData, isStart);
                }
            });
        } else {
            setStartData(context, mData, isStart);
        }
    }

    /**
     * Mirrors the two-argument goNext with three differences: dir always uses the stored appID
     * without the appID and appid fallback; live passes isStart; product checks reserve10 first
     * and breaks early. It does not repeat the descriptionID step, which the caller has already
     * done.
     */
    private static void setStartData(Context context, TestPojo testPojo, boolean isStart) {
        switch (testPojo.dataType) {
            case "dir":
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                intent.putExtra("template", testPojo.template);
                intent.putExtra("description_id", testPojo.id);
                intent.putExtra("testPojo", testPojo);
                context.startActivity(intent);
                break;
            case "video":
                VideoNewActivity.startActivity(context, testPojo.id);
                break;
            case "live":
                intent = new Intent(context, ConversationActivity.class);
                intent.putExtra("TestPojo", testPojo);
                if (isStart) {
                    // The extra is added only when isStart is true, so a receiver reading it with
                    // a default of false sees false whenever it is absent.
                    intent.putExtra("isStart", isStart);
                }
                context.startActivity(intent);
                break;
            case "image":
                ContentApiUtils.directoryPv(testPojo.id + "", testPojo.resourceID + "", testPojo.dataType);
                //如果主客观模板需要跳转的是网络地址
                if (SpUtlis.getAppListPojo().reserve1.equals("2") && (!testPojo.summary.isEmpty() || !testPojo.reserve1.isEmpty() || !testPojo.reserve2.isEmpty() || !testPojo.reserve3.isEmpty())) {
                    //不跳转
                } else {
                    intent = new Intent(context, BigImgActivity.class);
                    ArrayList<String> title_list = new ArrayList<>();
                    ArrayList<String> url_list = new ArrayList<>();
                    ArrayList<String> content_list = new ArrayList<>();
                    title_list.add(testPojo.title);
                    url_list.add(SpUtlis.getAppListPojo().reserve1.equals("2") ? testPojo.reserve6 : testPojo.reserve3);
                    content_list.add(testPojo.summary);
                    intent.putStringArrayListExtra("title_list", title_list);
                    intent.putStringArrayListExtra("url_list", url_list);
                    intent.putStringArrayListExtra("content_list", content_list);
                    intent.putExtra("pos", 0);
                    context.startActivity(intent);
                }
                break;
            case "image_text":
                WebNewActivity.startActivity(context, testPojo.id);
                break;
            case "link":
                WebNewActivity.startActivity(context, testPojo.id);
                break;
            case "shop":
                //模板为其他类型的，使用原来的模板，模板为1，2类型的，使用新的模板
                if (testPojo.template == 1) {
                    intent = new Intent(context, EnterpriseActivity.class);
                    intent.putExtra("mData", testPojo);
                } else if (testPojo.template == 2) {
                    intent = new Intent(context, EnterpriseActivity.class);
                    intent.putExtra("mData", testPojo);
                } else {
                    intent = new Intent(context, HomeActivity.class);
                    intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                    intent.putExtra("template", testPojo.template);
                    intent.putExtra("description_id", testPojo.id);
                }
                context.startActivity(intent);
                break;
            case "file":
                ContentApiUtils.directoryPv(testPojo.id + "", testPojo.resourceID + "", testPojo.dataType);
                FileDisplayActivity.actionStart(context, testPojo.reserve1, testPojo.title);
                break;
            case "vote_entity":
                intent = new Intent(context, VoteDetailActivity.class);
                intent.putExtra("TestPojo", testPojo);
                intent.putExtra("fratherPojo", testPojo);
                context.startActivity(intent);
                break;
            case "product":
                // A non-empty reserve10 opens the web page and skips the app launch.
                if (!TextUtils.isEmpty(testPojo.reserve10)) {
                    WebViewActivity.startActivity(context, testPojo.title, testPojo.reserve10);
                    break;
                }
                // Same format rules as goNext's product case: reserve5 is "package,activity", and
                // reserve7 to reserve9 are each "key=value", split at the first "=".
                String[] component = testPojo.reserve5.split(",");
                if (AppUtils.isInstallApp(context, component[0])) {
                    try {
                        Intent intent1 = new Intent(Intent.ACTION_MAIN);
                        intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                        ComponentName cn1 = new ComponentName(component[0],
                                component[1]);
                        intent1.setComponent(cn1);
                        if ((testPojo.reserve7 != null) && (!testPojo.reserve7.isEmpty())) {
                            String[] extr1 = testPojo.reserve7.split("=", 2);
                            intent1.putExtra(extr1[0], extr1[1]);
                        }
                        if ((testPojo.reserve8 != null) && (!testPojo.reserve8.isEmpty())) {
                            String[] extr2 = testPojo.reserve8.split("=", 2);
                            intent1.putExtra(extr2[0], extr2[1]);
                        }
                        if ((testPojo.reserve9 != null) && (!testPojo.reserve9.isEmpty())) {
                            String[] extr3 = testPojo.reserve9.split("=", 2);
                            intent1.putExtra(extr3[0], extr3[1]);
                        }
                        context.startActivity(intent1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.goToMarket(context, component[0]);
                }
                break;
        }
    }

    /**
     * Launches LoginActivity from the given Activity; getAppListPojo is read separately for each
     * extra.
     */
    public static void gotoLogin(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // All login branding comes from the stored app info, blank before any app was opened.
        intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
        intent.putExtra("template", SpUtlis.getAppListPojo().template);
        intent.putExtra("logo", SpUtlis.getAppListPojo().logo);
        intent.putExtra("color", SpUtlis.getAppListPojo().color);
        intent.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
        // Always set to true here.
        intent.putExtra("otherLogin", true);
        context.startActivity(intent);
    }
}
