/*
 * Runs the SMS phone-binding screen. It reads the app id, template, WeChat info and an
 * `otherLogin` flag from the launching intent, shows the manufacturer name, and wires four
 * buttons. Sending a code validates the phone number, starts a 60-second countdown on the button
 * and calls `sendMsg`; any failure resets the countdown at once. Logging in validates the code and
 * phone, then calls `register` with the WeChat info. On a body code of 1 it stores the login flag
 * and user, then either posts the user on EventBus or opens `HomeActivity`, and finishes the
 * activity. `onDestory` cancels the countdown.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.obrirex.sjtj.HomeActivity;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.bean.WxPojo;
import com.obrirex.sjtj.databinding.ActivitySmsBindBinding;
import com.obrirex.sjtj.modle.activity.BindActivity;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.RegularUtils;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * 短信绑定页面
 */
public class SmsBindModelView extends BaseViewModle<ActivitySmsBindBinding> implements View.OnClickListener {
    private int appID, template;
    private WxPojo mWxInfo;
    private TimeCount mTimeCount;
    private boolean otherLogin;

    /**
     * Countdown shown on the send-code button. Each tick disables clicking and shows the whole
     * seconds left (59400 ms shows 59); finishing restores the label and clickability. The error
     * paths call `onFinish` directly to reset the button at once.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            b.sendCode.setClickable(false);
            b.sendCode.setText(l / 1000 + "秒后重新获取");
        }

        @Override
        public void onFinish() {
            b.sendCode.setText("获取验证码");
            b.sendCode.setClickable(true);
        }
    }

    @Override
    public void initUI() {
        // Both ids default to 1 when the intent lacks them.
        appID = act.getIntent().getIntExtra("appID", 1);
        template = act.getIntent().getIntExtra("template", 1);
        mWxInfo = (WxPojo) act.getIntent().getSerializableExtra("WxPojo");
        otherLogin = act.getIntent().getBooleanExtra("otherLogin", false);
        init();
    }

    @Override
    public void initNet() {

    }

    private void init() {
        // The welcome text is hidden when no app info is stored or its manufacturer string is
        // empty.
        if (SpUtlis.getAppListPojo() == null || SpUtlis.getAppListPojo().manufacturer.isEmpty()) {
            b.welcome.setVisibility(View.INVISIBLE);
        } else {
            b.welcome.setText(SpUtlis.getAppListPojo().manufacturer);
        }
        // 60 seconds with one-second ticks.
        mTimeCount = new TimeCount(60000, 1000);

        b.fastLogin.setOnClickListener(this);
        b.sendCode.setOnClickListener(this);
        b.close.setOnClickListener(this);
        b.tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                // The trimmed phone number must be non-empty and pass
                // `RegularUtils.isMobileSimple` before a request is made.
                if (!b.etPhone.getText().toString().trim().equals("")) {
                    if (RegularUtils.isMobileSimple(b.etPhone.getText().toString().trim())) {
                        // Disabled only while the request is in flight; the countdown separately
                        // blocks clicks through `setClickable`.
                        b.sendCode.setEnabled(false);
                        mTimeCount.start();
                        ContentApiUtils.sendMsg(b.etPhone.getText().toString().trim(), new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                b.sendCode.setEnabled(true);
                                // `CountDownTimer.cancel` does not invoke `onFinish`, so it is
                                // called by hand to restore the button text.
                                mTimeCount.cancel();
                                mTimeCount.onFinish();
                                // Errors with code 1 are not shown to the user.
                                if (e.getCode() != 1) {
                                    ToastUtils.showShort(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(String str) {
                                b.sendCode.setEnabled(true);
                                // A response whose body code is not 1 shows the server message and
                                // stops the countdown; code 1 leaves the countdown running.
                                if (JsonUtils.getIntValue(str, "code") != 1) {
                                    ToastUtils.showShort(JsonUtils.getValue(str, "msg"));
                                    mTimeCount.cancel();
                                    mTimeCount.onFinish();
                                }
                            }
                        });
                    } else {
                        ToastUtils.showLong("请输入正确的手机号码");
                    }

                } else {
                    ToastUtils.showLong("请输入手机号码");
                }
                break;
            case R.id.fast_login:
                // Opens `BindActivity` with the same app id, WeChat info and template.
                Intent intent1 = new Intent(act, BindActivity.class);
                intent1.putExtra("appID", appID);
                intent1.putExtra("WxPojo", mWxInfo);
                intent1.putExtra("template", template);
                act.startActivity(intent1);
                break;
            case R.id.tv_login:
                // The button is disabled up front, and each failed validation re-enables it. On
                // the request path it is re-enabled on error or on a non-1 body code.
                b.tvLogin.setEnabled(false);
                if (!b.code.getText().toString().trim().equals("")) {
                    if (!b.etPhone.getText().toString().trim().equals("")) {
                        if (RegularUtils.isMobileSimple(b.etPhone.getText().toString().trim())) {
                            requestRegister();
                        } else {
                            b.tvLogin.setEnabled(true);
                            ToastUtils.showLong("请输入正确的手机号码");
                        }
                    } else {
                        b.tvLogin.setEnabled(true);
                        ToastUtils.showLong("请输入手机号码");
                    }
                } else {
                    b.tvLogin.setEnabled(true);
                    ToastUtils.showLong("请输入验证码");
                }
                break;
            case R.id.close:
                finishActivity();
                break;
        }
    }

    public void requestRegister() {

        ContentApiUtils.register(mWxInfo, b.etPhone.getText().toString().trim(), b.code.getText().toString().trim(), new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                b.tvLogin.setEnabled(true);
                if (e.getCode() != 1) {
                    ToastUtils.showShort(e.getMessage());
                }

            }

            @Override
            public void onSuccess(String string) {
                if (string == null || string.isEmpty()) {
                    return;
                }
                // Exceptions while parsing the response are only printed.
                try {
                    if (JsonUtils.getIntValue(string, "code") == 1) {
                        UserInfoPojo userInfoPojo = JsonUtils.fromJson(JsonUtils.getValue(string, "data"), UserInfoPojo.class);
                        if (userInfoPojo != null) {
                            SpUtlis.putBoolean("login", true);
                            SpUtlis.setUserMsgPojo(userInfoPojo);
                            // With `otherLogin`, the stored user is posted on EventBus for a
                            // subscriber; otherwise `HomeActivity` is started with `top` set. Both
                            // paths finish this activity.
                            if (otherLogin){
                                EventBus.getDefault().post(userInfoPojo);
                            }else {
                                Intent intent = new Intent(act, HomeActivity.class);
                                intent.putExtra("appID", appID);
                                intent.putExtra("template", template);
                                intent.putExtra("top", true);
                                act.startActivity(intent);
                            }
                            act.finish();
                        }
                    } else {
                        b.tvLogin.setEnabled(true);
                        ToastUtils.showShort(JsonUtils.getValue(string, "msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Stops pending ticks so they do not update views after destruction.
        mTimeCount.cancel();
    }

}
