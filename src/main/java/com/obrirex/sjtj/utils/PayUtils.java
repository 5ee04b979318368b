package com.obrirex.sjtj.utils;

import android.os.Handler;
import android.os.Looper;

import com.obrirex.sjtj.bean.PayBackPojo;
import com.obrirex.sjtj.bean.PrePayWeChatEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付. There is no WeChat client here, so this pay stand-in answers every order UNPAID: the
 * result arrives on the main thread as a PayBackPojo on EventBus, with WeChat's "cancelled" code
 * -2, after WeChat's own notice that the payment was not made. Only code 0 means paid, so no coins are added.
 */
public class PayUtils {
    public static final int UNPAID = -2;

    public static void WeChatPay(PrePayWeChatEntity entity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("支付未完成");
                EventBus.getDefault().post(new PayBackPojo(UNPAID));
            }
        });
    }
}
