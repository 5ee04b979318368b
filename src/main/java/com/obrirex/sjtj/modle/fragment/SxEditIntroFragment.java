/*
 * Bottom-anchored dialog for editing an account's intro text. onCreateDialog inflates the layout
 * and sizes the window. onActivityCreated then reads the "intro" and "logo" arguments, prefills
 * the editor and keeps the confirm button's look, clickability and length counter in step with the
 * text. Confirming sends the logo and new text to the server only if the text differs from the
 * original. Success posts an SxIntroEvent carrying the new text and closes the dialog.
 */
package com.obrirex.sjtj.modle.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.SxIntroEvent;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 更改简介
 */
public class SxEditIntroFragment extends DialogFragment implements View.OnClickListener {


    private Context mContext;
    private Activity act;
    private View mRootView;
    private EditText edit_intro;
    private TextView text_num;
    private TextView sure;
    /**
     * intro is the starting text, used both to prefill the editor and to detect no change. logo is
     * sent back unchanged with the edit.
     */
    private String intro,logo;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        act = getActivity();
        // Kept in a field because onActivityCreated looks up the child views from it, so that step
        // relies on this one running first.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.sx_edit_layout, null);
        Dialog mDialog = new Dialog(mContext, R.style.dialog2);
        mDialog.setContentView(mRootView);
        mDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        Window window = mDialog.getWindow();
        // Opens the keyboard with the dialog and resizes the window so the bottom-anchored editor
        // stays above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Full width, content height, pinned to the bottom of the screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return mDialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        intro = getArguments().getString("intro");
        logo = getArguments().getString("logo");
        edit_intro = mRootView.findViewById(R.id.edit_intro);
        text_num  =mRootView.findViewById(R.id.text_num);
        sure  =mRootView.findViewById(R.id.sure);

        // The listener is set before the setClickable(false) below, because setOnClickListener
        // makes a view clickable again. In reverse order, an empty intro would leave the button
        // active.
        sure.setOnClickListener(this);
        if (intro != null && !intro.isEmpty()) {
            edit_intro.setText(intro);
            // Moves the cursor to the end of the prefilled text. The counter shows its length, so
            // 12 characters reads 12/100.
            edit_intro.setSelection(intro.length());
            text_num.setText(intro.length()+"/100");
            sure.setBackgroundResource(R.drawable.radius_5_3d67d0);
            sure.setClickable(true);
        } else {
            sure.setClickable(false);
        }
        edit_intro.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit re-derives the button state: any text enables it, while empty text
                // greys it out, disables it and resets the counter.
                if (!edit_intro.getText().toString().isEmpty()) {
                    sure.setBackgroundResource(R.drawable.radius_5_3d67d0);
                    sure.setClickable(true);
                    text_num.setText(edit_intro.getText().toString().length()+"/100");
                } else {
                    sure.setBackgroundResource(R.drawable.radius_5_cacaca);
                    sure.setClickable(false);
                    text_num.setText("0/100");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (ClickUtil.canClick()) {
            switch (view.getId()) {
                case R.id.sure:
                    // Comparing with the original avoids a request when nothing changed. If intro
                    // was null, any text counts as changed.
                    if (edit_intro.getText().toString().equals(intro)) {
                        ToastUtils.showLong("简介未修改");
                    } else {
                        postIntro();
                    }

                    break;
            }
        }
    }

    private void postIntro() {
        ContentApiUtils.sxEditInfo(logo, edit_intro.getText().toString(), new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // Only code 100 is handled, by opening login with the activity stored at creation.
                // Other errors show nothing, and the dialog stays open.
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(act);
                }

            }

            @Override
            public void onSuccess(String s) {
                ToastUtils.showLong("修改成功");
                // Subscribers get the editor's text as it is when the reply arrives.
                EventBus.getDefault().post(new SxIntroEvent(edit_intro.getText().toString()));
                dismiss();

            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
