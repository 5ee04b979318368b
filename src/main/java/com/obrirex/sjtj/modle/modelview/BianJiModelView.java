/*
 * Edits the user's business card. initUI tints the status bar, header and save button with the
 * main color, then fills the fields from the UserInfoPojo passed as "userInfo". Save requires
 * name, position, unit, address and phone, and sends the card with updateUserCard. On a response
 * code of "1" it copies the same values into the stored user profile and closes. Back closes
 * without saving.
 */
package com.obrirex.sjtj.modle.modelview;

import android.text.TextUtils;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.databinding.ActivtyBianjiBinding;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class BianJiModelView extends BaseViewModle<ActivtyBianjiBinding> implements View.OnClickListener {
    private UserInfoPojo mTestPojo;

    @Override
    public void initUI() {
        StatusBarCompat.setStatusBarColor(act, DisplayUtil.MainColor(act));
        b.llHead.setBackgroundColor(DisplayUtil.MainColor(act));
        b.txSave.setBackgroundColor(DisplayUtil.MainColor(act));
        init();
    }

    private void init() {
        mTestPojo = (UserInfoPojo) getAct().getIntent().getSerializableExtra("userInfo");
        b.save.setOnClickListener(this);
        b.back.setOnClickListener(this);
        b.myTopBottom.setActivity(act);
        // The head image loads only when a user was passed in with a non-empty URL; otherwise the
        // view keeps its layout default.
        if (mTestPojo != null && !TextUtils.isEmpty(mTestPojo.headImgURL)) {
            GlideImageLoader.onDisplayImage(getAct(), b.imgHead, mTestPojo.headImgURL);
        }
        if (mTestPojo != null) {
            // Card fields are prefilled only when businessCard is set and is not "1". The phone is
            // filled for any user passed in. For example, businessCard "2", which a successful
            // save stores, shows the saved card.
            if (mTestPojo.businessCard != null && !mTestPojo.businessCard.equals("1")) {
                b.txName.setText(mTestPojo.name);
                b.txWork.setText(mTestPojo.work);
                b.txUnit.setText(mTestPojo.company);
                b.txAddress.setText(mTestPojo.address);
                b.txIntro.setText(mTestPojo.summary);
                // Ticked only for "1", matching the "1"/"2" values saveCard sends for this box.
                b.checkbox.setChecked(mTestPojo.shareWithCard.equals("1"));
            }
            b.txPhone.setText(mTestPojo.phoneNo);

        }
    }


    @Override
    public void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getAct().finish();
                break;
            case R.id.save:
                saveCard("2");
                break;
        }
    }

    private void saveCard(String businssSave) {
        // Collects one line per empty required field; the introduction is optional. If nothing is
        // missing the buffer stays empty and the request is sent. Otherwise all lines appear in
        // one toast, so an empty name and phone give two lines.
        StringBuffer stringBuilder = new StringBuffer();
        if (b.txName.getText().toString().isEmpty()) {
            stringBuilder.append("您还未填写您的姓名\n");
        }
        if (b.txWork.getText().toString().isEmpty()) {
            stringBuilder.append("您还未填写您的职位\n");
        }
        if (b.txUnit.getText().toString().isEmpty()) {
            stringBuilder.append("您还未填写您的单位\n");
        }
        if (b.txAddress.getText().toString().isEmpty()) {
            stringBuilder.append("您还未填写您的单位地址\n");
        }
        if (b.txPhone.getText().toString().isEmpty()) {
            stringBuilder.append("您还未填写您的手机号\n");
        }
        if (stringBuilder.toString().isEmpty()) {
            ContentApiUtils.updateUserCard(b.txName.getText().toString(), b.txPhone.getText().toString(), b.txAddress.getText().toString(), b.txWork.getText().toString(), b.txIntro.getText().toString(), b.txUnit.getText().toString(), b.checkbox.isChecked() ? "1" : "2", businssSave, new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onSuccess(String result) {
                    // Only code "1" updates the profile and closes. Any other code leaves the form
                    // open with no message.
                    if (JsonUtils.getValue(result, "code").equals("1")) {
                        ToastUtils.showShort("提交成功");
                        // The stored profile is read back, changed with the form values and
                        // written whole, so fields the form doesn't show keep their values.
                        // Setting businessCard to "2" makes the next init prefill the card.
                        UserInfoPojo jsonToBean = SpUtlis.getUserMsgPojo();
                        jsonToBean.name = b.txName.getText().toString();
                        jsonToBean.work = b.txWork.getText().toString();
                        jsonToBean.company = b.txUnit.getText().toString();
                        jsonToBean.shareWithCard = b.checkbox.isChecked() ? "1" : "2";
                        jsonToBean.summary = b.txIntro.getText().toString();
                        jsonToBean.phoneNo = b.txPhone.getText().toString();
                        jsonToBean.address = b.txAddress.getText().toString();
                        jsonToBean.businessCard = "2";
                        SpUtlis.setUserMsgPojo(jsonToBean);
                        getAct().finish();
                    }

                }
            });
        } else {
            ToastUtils.showShort(stringBuilder);
        }

    }
}
