/*
 * Shows a comment box at the bottom of IMLiveActivity. Its window opens the soft keyboard on show
 * and resizes around it. The send button passes the trimmed text to the activity's
 * sendGroupMessage, then clears the field and hides the keyboard. A listener on the host activity
 * dismisses the dialog when the keyboard hides, so hiding it, after a send or a tap on the root
 * view, also ends the dialog.
 */
package com.obrirex.sjtj.modle.live.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.modle.activity.IMLiveActivity;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.SoftKeyBoardListener;

public class IMPinglunFragment extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private View mRootView;
    private Activity act;
    private TextView sendInput;
    private EditText etInput;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        act = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.im_pinglun, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog3);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ADJUST_RESIZE lets the window shrink above the keyboard so the input stays in view.
        // STATE_VISIBLE asks for the keyboard as soon as the dialog shows.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        etInput = mRootView.findViewById(R.id.et_input);
        sendInput = mRootView.findViewById(R.id.send_input);
        sendInput.setOnClickListener(this);
        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HideKeyboard(etInput);
            }
        });
        // The listener is registered on the host activity, not on the dialog. keyBoardShow does
        // nothing, and a hide event dismisses the dialog.
        SoftKeyBoardListener.setListener(act, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (!ClickUtil.canClick()) {//防止重复点击
            return;
        }
        // send_input is the only view given this listener, so the switch needs one case.
        switch (v.getId()) {
            case R.id.send_input:
                send();
                break;
        }
    }

    /**
     * Static, so it needs no fragment state. It gets the input service from the view's own context
     * and hides the keyboard through the view's application window token, but only when the
     * service reports itself active.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    private void send() {
        // The host must be an IMLiveActivity for this cast to hold. The message goes out with the
        // fixed values "1" and "我" and the trimmed text.
        if (!etInput.getText().toString().isEmpty()){
            ((IMLiveActivity) act).sendGroupMessage(String.valueOf(1),"我",etInput.getText().toString().trim());
            etInput.setText("");
            // When the listener set in onActivityCreated reports this hide, it dismisses the
            // dialog, so each send also closes the box.
            HideKeyboard(etInput);
        }
    }

}
