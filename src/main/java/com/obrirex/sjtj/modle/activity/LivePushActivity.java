/*
 * Camera live-streaming screen. onCreate builds a pusher with a default config, starts the camera
 * preview and asks the server whether this user may push; that reply also supplies the rtmp
 * address. It then requests runtime permissions and registers call-state and auto-rotate
 * listeners. The start button toggles pushing only once canPush is true and rtmp is non-empty, and
 * it reports status "2" on start and "1" on stop. isPush and isStopped are shared with the phone
 * listener, so a call pauses the stream and hanging up resumes it only while the screen is visible
 * and pushing.
 */
package com.obrirex.sjtj.modle.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LivePushActivity extends BaseActivity {
    TXLivePushConfig mLivePushConfig;
    TXLivePusher mLivePusher;
    TXCloudVideoView tx_cvv;
    AppCompatButton start_push,switch_camera;
    AppCompatTextView push_status;
    /**
     * isPush is true between startPusher and stopPusher. canPush becomes true only after the
     * server answers with code 1. isStopped is true from onStop until the next onStart.
     */
    boolean isPush=false,canPush=false,isStopped=false;
    /**
     * Stays empty until checkPushPermission fills it from the server's data.rtmp.
     */
    String rtmp="";
    PhoneStateListener mPhoneListener;
    ActivityRotationObserver mActivityRotationObserver;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push);
        tx_cvv=findViewById(R.id.pusher_tx_cloud_view);
        start_push=findViewById(R.id.start_push);
        switch_camera=findViewById(R.id.switch_camera);
        push_status=findViewById(R.id.push_status);
        // 屏幕亮度不息屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mLivePushConfig = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(this);
        mLivePusher.setConfig(mLivePushConfig);
        // The preview starts before permissions are known; onRequestPermissionsResult starts it
        // again once all requested permissions are granted.
        mLivePusher.startCameraPreview(tx_cvv);
        checkPushPermission();
        checkPublishPermission();
        initListener();
    }
    //设置通话去电来电的监听，有通话发生推流状态需立即暂停推流
    private void initListener() {
        TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
        // The listener is a static class holding the pusher and activity through WeakReferences,
        // so this registration holds no strong reference to the activity.
        mPhoneListener = new TXPhoneStateListener(mLivePusher, this);
        telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        //设置手机横竖屏监听
        mActivityRotationObserver = new ActivityRotationObserver(new Handler(Looper.getMainLooper()));
        mActivityRotationObserver.startObserver();
    }
    /**
     * This undoes initListener and expects mActivityRotationObserver to have been created there.
     */
    private void unInitPhoneListener() {
        TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        mActivityRotationObserver.stopObserver();
    }
    private static class TXPhoneStateListener extends PhoneStateListener {
        WeakReference<TXLivePusher> mPusher;
        WeakReference<LivePushActivity> mActivity;
        public TXPhoneStateListener(TXLivePusher pusher, LivePushActivity activity) {
            mPusher = new WeakReference<>(pusher);
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            TXLivePusher pusher = mPusher.get();
            // Ringing and off-hook both pause. Idle resumes only if the activity is still
            // reachable, pushing and not stopped, so hanging up while in the background does not
            // restart a stream that onStop paused.
            switch (state) {
                //电话等待接听
                case TelephonyManager.CALL_STATE_RINGING:
                    if (pusher != null) pusher.pausePusher();
                    break;
                //电话接听
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (pusher != null) pusher.pausePusher();
                    break;
                //电话挂机
                case TelephonyManager.CALL_STATE_IDLE:
                    LivePushActivity activity = mActivity.get();
                    if (pusher != null && activity != null && activity.isPush && !activity.isStopped) pusher.resumePusher();
                    break;
            }
        }
    }
    /**
     * A non-static inner class, because onChange reads the activity's mLivePushConfig and
     * mLivePusher.
     */
    private class ActivityRotationObserver extends ContentObserver {
        ContentResolver mResolver;
        public ActivityRotationObserver(Handler handler) {
            super(handler);
            mResolver = LivePushActivity.this.getContentResolver();
        }

        public boolean isActivityCanRotation(Context context) {
            // A value of 0 means auto-rotate is off, and a missing setting also counts as 0.
            int mode = android.provider.Settings.System.getInt(context.getContentResolver(), android.provider.Settings.System.ACCELEROMETER_ROTATION, 0);
            return mode != 0;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // With auto-rotate on, the pusher follows the display rotation. With it off, home
            // orientation 1 and render rotation 0 are forced, and the config is re-applied only
            // while pushing.
            if(isActivityCanRotation(LivePushActivity.this)) {
                setRotationForActivity();
            } else {
                mLivePushConfig.setHomeOrientation(1);
                mLivePusher.setRenderRotation(0);
                if(mLivePusher.isPushing()) {
                    mLivePusher.setConfig(mLivePushConfig);
                }
            }
        }

        public void startObserver() {
            // With notifyForDescendants set to false, only changes to this exact setting's URI
            // reach onChange.
            mResolver.registerContentObserver(android.provider.Settings.System.getUriFor(android.provider.Settings.System.ACCELEROMETER_ROTATION), false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }

    }
    @Override
    protected void onStart() {
        Log.e("pt2019","onStart: ",null);
        super.onStart();
        isStopped=false;
        // The listeners are set in onStart, so each return to the foreground replaces them with
        // fresh ones.
        switch_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLivePusher.switchCamera();
            }
        });
        start_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There are three cases. If not pushing and allowed, it starts when rtmp is
                // non-empty and does nothing otherwise. If pushing, it stops. If not pushing and
                // not allowed, nothing happens.
                if (!isPush&&canPush){
                    if (rtmp==null || rtmp.isEmpty()){

                    }else{
                        // trim strips surrounding whitespace from the server-supplied address
                        // before the push starts.
                        mLivePusher.startPusher(rtmp.trim());
                        start_push.setBackgroundResource(R.mipmap.live_push_stop);
                        push_status.setText("直播中");
                        isPush=true;
                        setUserLivePushStatus("2");
                    }
                }else if (isPush){
                    mLivePusher.stopPusher();
                    start_push.setBackgroundResource(R.mipmap.live_push_start);
                    isPush=false;
                    push_status.setText("未开始");
                    setUserLivePushStatus("1");
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This resumes a push that onStop paused; if nothing was pushing, nothing happens.
        if (isPush)
            mLivePusher.resumePusher();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isStopped is set before pausing, so a call ending while in the background will not
        // resume the push.
        isStopped=true;
        if (isPush)
            mLivePusher.pausePusher();
    }

    /**
     * Portrait gives home orientation 1 and render rotation 0; any other orientation gives home
     * orientation 0 and render rotation 90.
     */
    private void setRotationForActivity2() {

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mLivePushConfig.setHomeOrientation(1);
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.setRenderRotation(0);

        } else {
            mLivePushConfig.setHomeOrientation(0);
            mLivePusher.setConfig(mLivePushConfig);
            mLivePusher.setRenderRotation(90);
        }
        mLivePusher.setConfig(mLivePushConfig);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the request code used by checkPublishPermission. If any permission is denied the
        // method returns without restarting the preview, and any other request code goes straight
        // to restarting it.
        if (requestCode == 100) {
            boolean isOK = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isOK = false;
                    break;
                }
            }
            if (!isOK) {
                return;
            }
        }
        //权限通过，回到正常界面
        mLivePusher.startCameraPreview(tx_cvv);
    }

    /**
     * On Android M and later it collects whichever of the four permissions are missing, requests
     * them under code 100 and returns false. It returns true when none are missing or on older
     * releases.
     */
    private boolean checkPublishPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this,
                        (String[]) permissions.toArray(new String[0]),
                        100);
                return false;
            }
        }
        return true;
    }
    /**
     * The display rotation maps to a home orientation: ROTATION_90 gives 0, ROTATION_180 gives 3,
     * ROTATION_270 gives 2, and ROTATION_0 or anything else gives 1. For example, a display
     * reporting ROTATION_270 sets home orientation 2.
     */
    private void setRotationForActivity() {
        // 根据屏幕旋转角度设置推流画面方向
        int ddd = getWindowManager().getDefaultDisplay().getRotation();
        int i=1;
        switch (ddd) {
            case Surface.ROTATION_90: {
                //横屏看竖屏
                i = 0;
            }
            break;
            case Surface.ROTATION_180: {
                //倒手机屏
                i = 3;
            }
            break;
            case Surface.ROTATION_270: {
                // 反放
                i=2;
            }
            break;
            case Surface.ROTATION_0:
            default: {
                // 正放
               i=1;
            }
        }
        mLivePusher.setRenderRotation(0);
        mLivePushConfig.setHomeOrientation(i);
        mLivePusher.setConfig(mLivePushConfig);

        // The preview is stopped and started again after the new config is set, with the same
        // tx_cvv view.
        mLivePusher.stopCameraPreview(true);
        mLivePusher.startCameraPreview(tx_cvv);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRotationForActivity();
    }


    @Override
    public void onBackPressed() {
        // isPush is cleared here, so when onDestroy runs afterward it neither stops the push nor
        // reports status "1" a second time.
        super.onBackPressed();
        if (isPush){
            mLivePusher.stopPusher();
            setUserLivePushStatus("1");
            isPush=false;
        }
        mLivePusher.stopCameraPreview(true);
        unInitPhoneListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPush){
            mLivePusher.stopPusher();
            setUserLivePushStatus("1");
            isPush=false;
        }
        mLivePusher.stopCameraPreview(true);
        unInitPhoneListener();
    }

    private void checkPushPermission(){
        ContentApiUtils.queryUserLivePushPermission(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort("获取直播权限失败");

            }

            @Override
            public void onSuccess(String content) {
                // Only code 1 grants pushing, and rtmp is read from the nested data object. On an
                // error a toast is shown and canPush stays false, so the start button does
                // nothing.
                int code=JsonUtils.getIntValue(content,"code");
                if (code==1){
                    canPush=true;
                    String data=JsonUtils.getValue(content,"data");
                    rtmp=JsonUtils.getValue(data,"rtmp");
                }
            }
        });
    }
    /**
     * "2" marks the user as live and "1" as not live; both the reply and any error are ignored.
     */
    private void setUserLivePushStatus(String status){
        ContentApiUtils.setUserLivePushStatus(status, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String content) {

            }
        });
    }
}
