/*
 * Runs the start screen: init fetches the remote config into SpUtlis, shows the policy dialog and
 * starts an update check, one after another without waiting on the replies. The dialog reports
 * back through the Policy.RuleListener methods. Accepting asks for permissions once, declining
 * exits the app, and the two link clicks open MyActivity with a title and URL from the stored
 * config. Back first leaves full-screen video, then needs a second press within two seconds to
 * exit. Permission and activity results are passed on to every attached fragment.
 */
package com.obrirex.sjtj.modle.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.Toast;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.AppManager;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.bean.ConfigBean;
import com.obrirex.sjtj.bean.VersionInfoPojo;
import com.obrirex.sjtj.databinding.ActivityStartBinding;
import com.obrirex.sjtj.modle.modelview.StartActModelView;
import com.obrirex.sjtj.utils.AppUtils;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.Policy;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.UpdateAppHttpUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.vector.update_app.listener.ExceptionHandler;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartActivity extends BaseAct<ActivityStartBinding, StartActModelView> implements Policy.RuleListener {


    @Override
    public void init() {
        super.init();
        getConfig();
        showRule();
        checkAndUpdate();
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it has just left full-screen video; that press then
        // ends here instead of closing the screen.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    private void showRule() {
        Policy.getInstance().showRule(this, this);
    }

    /**
     * Requested together under request code 123 by rule().
     */
    String[] mPermissionList = new String[]{Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Static, so the pending-exit flag is shared by every instance; the first back press sets it
     * and mHandler clears it.
     */
    private static boolean isExit = false;// 是否退出应用
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 123) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            }
        }
        // Whatever the request code, the results are forwarded to each non-null fragment, so
        // fragments that asked for permissions get their callback.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // getFragments may return null here, which ends the forwarding.
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results go to each non-null fragment the same way, after the activity's own
        // handling.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press arms isExit, shows a toast and schedules a reset after 2000 ms; a
        // second press before the reset exits through AppManager. For example, presses 1.5 s apart
        // exit, while presses 3 s apart only show the toast twice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (GSYVideoManager.backFromWindowFull(this)) {
                return true;
            }
            if (!isExit) {
                isExit = true;
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                AppManager.getAppManager().AppExit(this, false);
            }
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Any message clears the exit flag; only the delayed message from onKeyDown is sent here.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };


    /**
     * Stores the config on success. Errors are ignored, leaving whatever config SpUtlis already
     * holds, which oneClick and twoClick later read.
     */
    private void getConfig() {
        ContentApiUtils.getConfig(new SimpleCallBack<ConfigBean>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(ConfigBean info) {
                SpUtlis.setConfig(info);

            }
        });
    }


    //检查更新
    private void checkAndUpdate() {
        // The installed package name is the only POST parameter of the update check.
        final AppUtils.AppInfo AppInfo = AppUtils.getAppInfo();
        Map<String, String> params = new HashMap<>();
        params.put("packageName", AppInfo.getPackageName());
        // The update manager posts through UpdateAppHttpUtil; exceptions are only printed, so a
        // failed check shows nothing to the user.
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                .setUpdateUrl("https://update.example/api/index/appUpdate")
                //自定义网络框架
                .setHttpManager(new UpdateAppHttpUtil())
                //Post请求
                .setPost(true)
                //更新异常执行
                .handleException(new ExceptionHandler() {
                    @Override
                    public void onException(Exception e) {
                        e.printStackTrace();

                    }
                })
                //请设置参数
                .setParams(params)
                .build().checkNewApp(new UpdateCallback() {


            /**
             * 解析json,自定义协议
             *
             * @param json 服务器端返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                // The reply's data field is read into a VersionInfoPojo. An update is offered only
                // when that version is non-empty and differs from the installed versionName:
                // installed 1.2.0 gives Yes against 1.3.0 and No against 1.2.0. The test is
                // inequality, not ordering, so any differing version gives Yes. Missing version,
                // link and intro become empty strings, and the update is never forced.
                UpdateAppBean updateAppBean = new UpdateAppBean();
                VersionInfoPojo versionInfoPojo = JsonUtils.fromJson(JsonUtils.getValue(json, "data"), VersionInfoPojo.class);


                updateAppBean
                        //是否更新Yes,No
                        .setUpdate(!AppInfo.getVersionName().equals(versionInfoPojo.version) && versionInfoPojo.version != null && !versionInfoPojo.version.isEmpty() ? "Yes" : "No")
                        //新版本版本号
                        .setNewVersion(versionInfoPojo.version != null && !versionInfoPojo.version.isEmpty() ? versionInfoPojo.version : "")
                        //下载地址
                        .setApkFileUrl(versionInfoPojo.link != null && !versionInfoPojo.link.isEmpty() ? versionInfoPojo.link : "")
                        //更新说明
                        .setUpdateLog(versionInfoPojo.intro != null && !versionInfoPojo.intro.isEmpty() ? versionInfoPojo.intro : "")
                        //是否强制安装？不安装不能使用APP
                        .setConstraint(false);
                return updateAppBean;
            }


        });
    }

    protected int getLayoutResource() {
        return R.layout.activity_start;
    }


    @Override
    public void rule(boolean accept) {
        // On Android M or later, accepting requests the permissions only while hasShowRule is
        // unset, then sets it so later launches skip the request. Below M nothing is requested and
        // the flag stays unset. Declining exits the app.
        if (accept) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!(Boolean) SpUtlis.getData("hasShowRule", false))
                    requestPermissions(mPermissionList, 123);
                SpUtlis.putData("hasShowRule", true);


            }
        } else
            AppManager.getAppManager().AppExit(StartActivity.this, false);

    }

    @Override
    public void oneClick() {
        // Opens MyActivity with the title and URL of the stored config's user entry; canClick
        // filters repeated taps.
        if (ClickUtil.canClick()) {
            Intent intent2 = new Intent();
            intent2.setClass(this, MyActivity.class);
            intent2.putExtra("name", SpUtlis.getConfig().getH5_url().getUser().getTitle());
            intent2.putExtra("url", SpUtlis.getConfig().getH5_url().getUser().getUrl());
            startActivity(intent2);
        }

    }

    @Override
    public void twoClick() {
        // Same as oneClick, but with the stored config's policy entry.
        if (ClickUtil.canClick()) {
            Intent intent2 = new Intent();
            intent2.setClass(this, MyActivity.class);
            intent2.putExtra("name", SpUtlis.getConfig().getH5_url().getPolicy().getTitle());
            intent2.putExtra("url", SpUtlis.getConfig().getH5_url().getPolicy().getUrl());
            startActivity(intent2);
        }
    }
}
