/*
 * Binds a phone number to the login passed in as a WxPojo, using a number-authentication helper.
 * init creates the helper with a token listener and sets debug mode for debuggable builds. It
 * initializes the helper at once, or only after the phone-state permission is granted.
 * applyInitResult then blocks login without mobile-network auth and fills in the SIM number.
 * Tapping login with a valid number asks for a token, which goes to requestRegister; that stores
 * the user and opens HomeActivity. Permission answers return through onRequestPermissionsResult,
 * keyed by codes held in mPerMissionCallbackCache.
 */
package com.obrirex.sjtj.modle.modelview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.alicom.phonenumberauthsdk.gatewayauth.AlicomAuthHelper;
import com.alicom.phonenumberauthsdk.gatewayauth.TokenResultListener;
import com.alicom.phonenumberauthsdk.gatewayauth.model.InitResult;
import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.bean.WxPojo;
import com.obrirex.sjtj.databinding.ActivityBindBinding;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class BindModelView extends BaseViewModle<ActivityBindBinding> implements View.OnClickListener {
    private AlicomAuthHelper mAlicomAuthHelper;
    private TokenResultListener mTokenListener;
    private InitResult mAutInitResult;
    /**
     * Maps each request code handed out by requestPermission to its callback. It is created on
     * first use and loses an entry as each answer arrives.
     */
    private SparseArray<PermissionCallback> mPerMissionCallbackCache;
    /**
     * Next request code to hand out. It grows after each request so pending requests get different
     * keys.
     */
    private int mCurrentPermissionRequestCode = 0;
    private WxPojo mWxInfo;
    private int appID;
    private int template;

    @Override
    public void initUI() {
        // Both default to 1 when the intent lacks them, and are passed unchanged to HomeActivity
        // after registration.
        appID = act.getIntent().getIntExtra("appID", 1);
        template = act.getIntent().getIntExtra("template", 1);
        mWxInfo = (WxPojo) act.getIntent().getSerializableExtra("WxPojo");
        b.close.setOnClickListener(this);
        init();
    }

    private void init() {
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String mS) {
                // Both results are moved onto the UI thread before they touch views or start the
                // request.
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.d("获取成功");
                        requestRegister(mS);
                    }
                });
            }


            @Override
            public void onTokenFailed(final String mS) {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        L.d("获取失败" + mS);
                        ToastUtils.showLong("验证失败");
                    }
                });
            }
        };
        mAlicomAuthHelper = AlicomAuthHelper.getInstance(act,mTokenListener);

        if (isApkInDebug(act)) {//测试环境下才需要设置
            mAlicomAuthHelper.setDebugMode(true);
        }
        // Only READ_PHONE_STATE is checked here, though storage write is requested too. On the
        // request path the helper initializes inside the callback, so applyInitResult is called
        // there as well; the call at the end of init may still see a null result.
        if (ActivityCompat.checkSelfPermission(act, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onPermissionGranted(boolean isSuccess) {
                    mAutInitResult = mAlicomAuthHelper.init();
                    applyInitResult();
                }

                @Override
                public void onPermissionDenied(boolean reject) {
                    ToastUtils.showLong("请允许相关权限");
                }
            });
        } else {
            mAutInitResult = mAlicomAuthHelper.init();
        }

        //请求一键登录
        b.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String  phone = b.etPhone.getText().toString();
                // A number passes only with exactly 11 characters and a leading "1", so a 10-digit
                // number is rejected with a toast.
                if (!TextUtils.isEmpty(phone) && phone.length()==11 && phone.startsWith("1")){
                    mAlicomAuthHelper.getAuthToken(3000);

                }else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }

            }
        });
        applyInitResult();
    }

    /**
     * Does nothing until init has produced a result. A SIM number, when present, overwrites
     * whatever the field holds.
     */
    private void applyInitResult() {
        if (mAutInitResult!=null){
            if (!mAutInitResult.isCan4GAuth()){
                b.tvLogin.setClickable(false);
                ToastUtils.showShort("请开启移动网络后重试！");
            }
            if (!TextUtils.isEmpty(mAutInitResult.getSimPhoneNumber())){
                b.etPhone.setText(mAutInitResult.getSimPhoneNumber());
            }
        }
    }


    /**
     * Checks every permission. If all are granted the callback runs at once with false. On Android
     * 6.0 and later the callback is stored under a new request code and the system prompt is
     * shown. On older versions a missing permission goes straight to onPermissionDenied(false).
     */
    protected void requestPermission(String[] permissions, PermissionCallback callback) {
        int checkResult = 0;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED) {
                checkResult = -1;
            }
        }
        if (checkResult == 0 && callback != null) {
            callback.onPermissionGranted(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mPerMissionCallbackCache == null) {
                mPerMissionCallbackCache = new SparseArray<>();
            }
            mPerMissionCallbackCache.put(mCurrentPermissionRequestCode, callback);
            act.requestPermissions(permissions, mCurrentPermissionRequestCode++);
            return;
        }
        if (callback != null) {
            callback.onPermissionDenied(false);
        }
    }

    /** Hands a permission answer, which BindActivity receives, to the callback its request stored. */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionCallback callback = mPerMissionCallbackCache == null ? null : mPerMissionCallbackCache.get(requestCode);
        if (callback == null) {
            return;
        }
        // Removed before the callback runs, so each request code is answered once.
        mPerMissionCallbackCache.remove(requestCode);
        // An empty result array counts as denied. Otherwise every entry must be granted, so one
        // grant and one denial give onPermissionDenied(true).
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted(true);
        } else {
            callback.onPermissionDenied(true);
        }
    }

    public interface PermissionCallback {

        void onPermissionGranted(boolean hadPermission);

        void onPermissionDenied(boolean reject);
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application info; any exception counts as not debuggable.
     */
    public boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }

    }

    public void requestRegister(String token) {
        // Sends the login info, the phone text as it stands now and the token.
        ContentApiUtils.register(mWxInfo,b.etPhone.getText().toString(),token,new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Error code 1 shows nothing; any other error shows its message.
                if (e.getCode()!=1){
                    ToastUtils.showShort(e.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                try {
                    if (response != null && !response.isEmpty()) {
                        // Code 1 with a parsed user stores the login flag and profile, starts
                        // HomeActivity with appID, template and top=true, and finishes. Any other
                        // code shows the response's msg. Exceptions from parsing are caught and
                        // only printed.
                        if (JsonUtils.getIntValue(response, "code")== 1) {
                            UserInfoPojo mTestPojo = (UserInfoPojo) JsonUtils.fromJson(JsonUtils.getValue(response, "data"), UserInfoPojo.class);
                            if (mTestPojo != null) {
                                SpUtlis.putBoolean("login", true);
                                SpUtlis.setUserMsgPojo(mTestPojo);
                                Intent intent = new Intent(act, HomeActivity.class);
                                intent.putExtra("appID", appID);
                                intent.putExtra("template", template);
                                intent.putExtra("top", true);
                                act.startActivity(intent);
                                act.finish();
                            }
                        }else {
                            ToastUtils.showShort(JsonUtils.getValue(response,"msg"));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initNet() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.close){
            finishActivity();
        }

    }

    @Override
    public void onDestory() {
        // The helper is destroyed before the base class's own teardown.
        mAlicomAuthHelper.onDestroy();
        super.onDestory();
    }
}
