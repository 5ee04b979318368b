/*
 * Main screen built on BaseAct with MainModelView. init hides the navigation bar when the device
 * has one, then checks the update server for a newer version. A first back press sets isExit and
 * shows a toast, and a second press within 2 seconds exits the app through AppManager. An Intent
 * delivered with "exit" set to true finishes this activity.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.AppManager;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.bean.VersionInfoPojo;
import com.obrirex.sjtj.databinding.ActivityMainBinding;
import com.obrirex.sjtj.modle.modelview.MainModelView;
import com.obrirex.sjtj.utils.AppUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.ToolbarUtils;
import com.obrirex.sjtj.utils.UpdateAppHttpUtil;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseAct<ActivityMainBinding, MainModelView> {
    /**
     * Static, so the flag is shared by all instances; it is set by exit() and cleared by mHandler.
     */
    private static boolean isExit = false;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // This local variable shadows the static field and reads only the Intent extra, so the
            // double-press state is not touched.
            boolean isExit = intent.getBooleanExtra("exit", false);
            if (isExit)
                finish();
        }
    }

    @Override
    public void init() {
        if (ToolbarUtils.hasNavBar(MainActivity.this))
            ToolbarUtils.hideBottomUIMenu(MainActivity.this);
        super.init();
        // Clears the window background drawable before the update check starts.
        getWindow().setBackgroundDrawable(null);
        checkAndUpdate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Not calling super for the back key keeps the default back handling from running, so
            // exit() alone decides what happens.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // The delayed message clears isExit after 2000 ms. A second press before then reaches
            // AppExit; a later press starts the cycle again.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            AppManager.getAppManager().AppExit(this, false);
        }
    }

    private void checkAndUpdate() {
        AppUtils.AppInfo appInfo = AppUtils.getAppInfo();
        Map<String, String> params = new HashMap<>();
        // The installed package name and version name are sent as POST parameters for the server
        // to compare.
        params.put("packageName", appInfo.getPackageName());
        params.put("versionNum", appInfo.getVersionName());
        new UpdateAppManager.Builder()
                //必须设置，当前Activity
                .setActivity(MainActivity.this)
                //必须设置，更新地址
                .setUpdateUrl("https://update-server.example/api/index/appUpdate")
                //以下设置，都是可选
                //设置请求方式，默认get
                .setHttpManager(new UpdateAppHttpUtil())
                .setPost(true)
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();
                    }
                })
                .setParams(params)
                .build()
                .checkNewApp(new UpdateCallback() {
                    /**
                     * 解析json,自定义协议
                     *
                     * @param json 服务器返回的json
                     * @return UpdateAppBean
                     */
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        String data = JsonUtils.getValue(json, "data");
                        // The update is "Yes" only when the server version is non-empty and
                        // differs from the installed version name. For example, 1.2.0 installed
                        // against 1.3.0 gives Yes, while an equal or empty version gives No. Any
                        // difference counts, not only a higher version, and every offered update
                        // is marked forced.
                        VersionInfoPojo versionInfo = JsonUtils.fromJson(data, VersionInfoPojo.class);
                        //封装UpdateAppBean
                        updateAppBean
                                //（必须）是否更新Yes,No
                                .setUpdate(!(appInfo.getVersionName().equals(versionInfo.version) || versionInfo.version == null || versionInfo.version.isEmpty()) ? "Yes" : "No")
                                //（必须）新版本号，
                                .setNewVersion((versionInfo.version == null || versionInfo.version.isEmpty()) ? "" : versionInfo.version)
                                //（必须）下载地址
                                .setApkFileUrl((versionInfo.link == null || versionInfo.link.isEmpty()) ? "" : versionInfo.link)
                                //可选，更新日志
                                .setUpdateLog((versionInfo.intro == null || versionInfo.intro.isEmpty()) ? "" : versionInfo.intro)
                                //是否强制更新，可选
                                .setConstraint(true);
                        return updateAppBean;
                    }
                });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }
}
