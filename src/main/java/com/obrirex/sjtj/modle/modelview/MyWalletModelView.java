/*
 * Shows the user's coin balance and lets them pick one of three recharge amounts, then places a
 * WeChat Pay order for it. initUI registers for EventBus, styles the views, preselects the first
 * amount and fetches user info, whose result (or a stored copy) fills the balance text. The money
 * field is the shared state: setMoney writes it, onClick turns it into the order amount, and Event
 * reads it again when a PayBackPojo arrives. onDestory drops the EventBus registration made in
 * initUI.
 */
package com.obrirex.sjtj.modle.modelview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.PayBackPojo;
import com.obrirex.sjtj.bean.PrePayWeChatEntity;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.databinding.FragmentWalletBinding;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.PayUtils;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletModelView extends BaseViewModle<FragmentWalletBinding> implements View.OnClickListener {
    public static final String TAG = MyWalletModelView.class.getSimpleName();

    /**
     * Comes from the network response or, on any error other than code 100, from SpUtlis; setData
     * reads it.
     */
    private UserInfoPojo userInfo;
    /**
     * A single outline drawable, created in initUI before setMoney(1) needs it, and moved to
     * whichever amount option is selected.
     */
    private GradientDrawable selectedDrawable;
    /**
     * Selected recharge amount: 6, 18 or 30 as set by setMoney, with the default matching option
     * 1.
     */
    private int money = 6;

    @Override
    public void initUI() {
        // Must be in place before any payment so Event can receive PayBackPojo results.
        EventBus.getDefault().register(this);
        b.ly.setBackground(newDrawable(5));
        b.charge.setBackground(newDrawable(5));

        selectedDrawable = new GradientDrawable();
        selectedDrawable.setStroke(DisplayUtil.dip2px(1), act.getResources().getColor(R.color.start_blue));
        selectedDrawable.setShape(GradientDrawable.RECTANGLE);
        selectedDrawable.setGradientType(GradientDrawable.RECTANGLE);
        selectedDrawable.setCornerRadius(DisplayUtil.dip2px(4));

        b.lyMoney1.setOnClickListener(this);
        b.lyMoney2.setOnClickListener(this);
        b.lyMoney3.setOnClickListener(this);
        b.charge.setOnClickListener(this);
        // Runs after selectedDrawable exists, so option 1 starts highlighted with money 6.
        setMoney(1);
        getUserInfo();
    }

    private void getUserInfo() {
        ContentApiUtils.getUserInfo(new SimpleCallBack<UserInfoPojo>() {
            @Override
            public void onError(ApiException e) {
                // Code 100 sends the user to login without rendering; other failures fall back to
                // the stored user so the balance still shows.
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(getAct());
                } else {
                    userInfo = SpUtlis.getUserMsgPojo();
                    setData();
                }
            }

            @Override
            public void onSuccess(UserInfoPojo response) {
                userInfo = response;
                setData();
            }
        });
    }

    private void setData() {
        // Appending "" turns the coin value into text, which Event later parses back as an int.
        b.myGold.setText(userInfo.coin + "");
    }


    /**
     * Builds a filled start_blue rectangle whose corner radius is given in dp and converted to
     * pixels.
     */
    private GradientDrawable newDrawable(int radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(DisplayUtil.dip2px(radius));
        gradientDrawable.setColor(act.getResources().getColor(R.color.start_blue));
        return gradientDrawable;
    }


    @Override
    public void initNet() {

    }

    /**
     * Highlights the chosen option and sets money. For example, pos 2 gives option 2 the outline
     * and the other two the gray frame, sets money to 18, and colors only gold2 and money2 blue. A
     * pos outside 1 to 3 leaves backgrounds and money unchanged but greys every text.
     */
    private void setMoney(int pos) {
        if (pos == 1) {
            b.lyMoney1.setBackground(selectedDrawable);
            b.lyMoney2.setBackgroundResource(R.drawable.frame_gray_wallet);
            b.lyMoney3.setBackgroundResource(R.drawable.frame_gray_wallet);
            money = 6;
        } else if (pos == 2) {
            b.lyMoney2.setBackground(selectedDrawable);
            b.lyMoney1.setBackgroundResource(R.drawable.frame_gray_wallet);
            b.lyMoney3.setBackgroundResource(R.drawable.frame_gray_wallet);
            money = 18;
        } else if (pos == 3) {
            b.lyMoney3.setBackground(selectedDrawable);
            b.lyMoney1.setBackgroundResource(R.drawable.frame_gray_wallet);
            b.lyMoney2.setBackgroundResource(R.drawable.frame_gray_wallet);
            money = 30;
        }

        b.gold1.setTextColor(pos == 1 ? act.getResources().getColor(R.color.start_blue) : act.getResources().getColor(R.color.gray_222));
        b.gold2.setTextColor(pos == 2 ? act.getResources().getColor(R.color.start_blue) : act.getResources().getColor(R.color.gray_222));
        b.gold3.setTextColor(pos == 3 ? act.getResources().getColor(R.color.start_blue) : act.getResources().getColor(R.color.gray_222));

        b.money1.setTextColor(pos == 1 ? act.getResources().getColor(R.color.start_blue) : act.getResources().getColor(R.color.gray_999));
        b.money2.setTextColor(pos == 2 ? act.getResources().getColor(R.color.start_blue) : act.getResources().getColor(R.color.gray_999));
        b.money3.setTextColor(pos == 3 ? act.getResources().getColor(R.color.start_blue) : act.getResources().getColor(R.color.gray_999));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_money1:
                setMoney(1);
                break;
            case R.id.ly_money2:
                setMoney(2);
                break;
            case R.id.ly_money3:
                setMoney(3);
                break;
            case R.id.charge:
                // The order amount is money times 100 as a string, so 18 becomes "1800".
                payWx(money * 100 + "");
                break;
        }
    }

    /**
     * 微信支付
     *
     * @param money
     */
    private void payWx(String money) {
        ContentApiUtils.wxPayOrder("", "recharge", "", SpUtlis.getAppListPojo().name + "-充值", "", money, new SimpleCallBack<PrePayWeChatEntity>() {
            @Override
            public void onError(ApiException e) {
                // Code 100 redirects to login, and every error is logged.
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(act);
                }
                L.e(e.toString());
            }

            @Override
            public void onSuccess(PrePayWeChatEntity iwxapi) {
                // Hands the server's prepay entity to PayUtils; the outcome comes back later
                // through Event.
                PayUtils.WeChatPay(iwxapi);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PayBackPojo payBackPojo) {
        // Only code 0 counts as success. The shown balance rises locally by money times 10, using
        // the amount selected when the event arrives: balance 50 with money 18 shows 230.
        if (payBackPojo.getCode() == 0) {
            ToastUtils.showShort("充值成功");
            b.myGold.setText((money * 10 + Integer.valueOf(b.myGold.getText().toString())) + "");
        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
    }
}
