/*
 * Drives the login screen: it reads the caller's extras, asks for phone permissions and logs in
 * through WeChat. A WeChat tap fetches the user's WeChat profile through UMengTools and passes it
 * to wxLogin, which posts the openid to the login endpoint and branches on the returned code. An
 * unbound account goes to SmsBindActivity with the extras forwarded. A successful login saves the
 * user, then either posts it on EventBus or starts HomeActivity, and closes this screen. One
 * button opens HomeActivity without logging in, and another just closes the screen.
 */
package com.obrirex.sjtj.modle.modelview;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.BaseResult;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.bean.WxPojo;
import com.obrirex.sjtj.databinding.ActivityLoginBinding;
import com.obrirex.sjtj.modle.activity.SmsBindActivity;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.utils.UMengTools;
import com.obrirex.sjtj.widget.LoadingDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class LoginModelView extends BaseViewModle<ActivityLoginBinding> {

    /**
     * Values copied from the launching Intent in initUI and forwarded to the next screen;
     * otherLogin decides between posting on EventBus and starting HomeActivity after a successful
     * login.
     */
    private int appID;
    private String logo;
    private String big_logo;
    private String color;
    private int template;
    private boolean otherLogin;

    @Override
    public void initUI() {
        // Missing extras fall back to appID 1, template 1 and otherLogin false.
        appID = act.getIntent().getIntExtra("appID", 1);
        logo = act.getIntent().getStringExtra("logo");
        big_logo = act.getIntent().getStringExtra("big_logo");
        color = act.getIntent().getStringExtra("color");
        template = act.getIntent().getIntExtra("template", 1);
        otherLogin = act.getIntent().getBooleanExtra("otherLogin", false);
        b.setViewmodle(this);
        // Runtime permission requests exist only from API 23 on; request code 123 is the value
        // onRequestPermissionsResult checks for.
        if (Build.VERSION.SDK_INT >= 23) {
            String[] permissions = new String[]{
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_PHONE_STATE,
            };
            ActivityCompat.requestPermissions(act, permissions, 123);
        }
        // The large logo is drawn only when the extra is present and non-empty; otherwise the
        // layout's own image stays.
        if (big_logo != null && !big_logo.isEmpty()) {
            GlideImageLoader.onDisplayIcon2(act, b.ivLogo, big_logo);
        }
        b.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enters the home screen without logging in; the login flag is not touched here.
                Intent mIntent = new Intent(act, HomeActivity.class);
                mIntent.putExtra("appID", appID);
                mIntent.putExtra("top", true);
                act.startActivity(mIntent);
            }
        });
        b.wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks UMeng for the WeChat user info; only the success path goes on to wxLogin, a
                // failure is just logged, and a cancel does nothing.
                UMengTools.getPlatformInfo(act, SHARE_MEDIA.WEIXIN, new UMengTools.OnUserInfoListener() {
                    @Override
                    public void getUserInfo(WxPojo pojo) {
                        L.d("成功");
                        wxLogin(pojo);
                    }

                    @Override
                    public void onError() {
                        L.d("失败");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        b.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                act.finish();
            }
        });
    }

    @Override
    public void initNet() {
        // The manufacturer name from the saved app list becomes the welcome text; with no name the
        // view goes INVISIBLE, which still keeps its space in the layout.
        if (SpUtlis.getAppListPojo() != null && SpUtlis.getAppListPojo().manufacturer != null && !SpUtlis.getAppListPojo().manufacturer.isEmpty()) {
            b.welcome.setText(SpUtlis.getAppListPojo().manufacturer);
        } else {
            b.welcome.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posts the WeChat openid while a loading dialog shows, and both callbacks close that dialog.
     * On success, the returned string is read with JsonUtils for the fields "code", "data" and
     * "msg".
     */
    private void wxLogin(WxPojo mWxInfo) {
        LoadingDialog.showDialogForLoading(act);
        // The empty anonymous subclass at the end keeps BaseResult<String> and String in the
        // class's generic signature, where they can be read at runtime.
        EasyHttp.post("https://app.example/api/user/login")
                .params("openid", mWxInfo.openid)
                .execute(new CallBackProxy<BaseResult<String>, String>(
                        new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                LoadingDialog.cancelDialogForLoading();
                                ToastUtils.showShort(e.getMessage());
                            }

                            @Override
                            public void onSuccess(String s) {
                                try {
                                    // Closing the dialog first means it is gone even if the
                                    // parsing below throws, and such a throw only prints the stack
                                    // trace.
                                    LoadingDialog.cancelDialogForLoading();
                                    int code = JsonUtils.getIntValue(s, "code");
                                    // 103: account not bound yet, 1: login succeeded
                                    if (code == 103) {
                                        // Forwards the caller's extras plus the WeChat profile, so
                                        // the SMS binding screen can finish the login the same
                                        // way; this screen then closes.
                                        Intent intent = new Intent(act, SmsBindActivity.class);
                                        intent.putExtra("appID", appID);
                                        intent.putExtra("template", template);
                                        intent.putExtra("WxPojo", mWxInfo);
                                        intent.putExtra("otherLogin", otherLogin);
                                        act.startActivity(intent);
                                        act.finish();
                                    } else if (code == 1) {
                                        // The "data" field holds the user record; the login flag
                                        // and the user are saved before any screen change, so the
                                        // next screen sees the logged-in state.
                                        UserInfoPojo info = JsonUtils.fromJson(JsonUtils.getValue(s, "data"), UserInfoPojo.class);
                                        SpUtlis.putBoolean("login", true);
                                        SpUtlis.setUserMsgPojo(info);
                                        if (otherLogin) {
                                            // An EventBus subscriber receives the user, and no new
                                            // HomeActivity is started.
                                            EventBus.getDefault().post(info);
                                        } else {
                                            Intent mIntent = new Intent(act, HomeActivity.class);
                                            mIntent.putExtra("appID", appID);
                                            mIntent.putExtra("template", template);
                                            mIntent.putExtra("top", true);
                                            act.startActivity(mIntent);
                                        }
                                        act.finish();
                                    } else {
                                        // Any other code shows the server's "msg" text and keeps
                                        // this screen open.
                                        ToastUtils.showShort(JsonUtils.getValue(s, "msg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                ) {
                });
    }

    /**
     * Receives the result of the request made in initUI; for code 123 it sets a WeChat click
     * handler identical to the one initUI set, whatever the grant results are.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            b.wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UMengTools.getPlatformInfo(act, SHARE_MEDIA.WEIXIN, new UMengTools.OnUserInfoListener() {
                        @Override
                        public void getUserInfo(WxPojo pojo) {
                            L.d("成功");
                            wxLogin(pojo);
                        }

                        @Override
                        public void onError() {
                            L.d("失败");
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
        }
    }

}
