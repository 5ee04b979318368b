/*
 * Bottom-docked dialog for writing a comment on the item named by the "description_id" argument.
 * onCreateDialog builds the window and onActivityCreated wires the send button and keyboard
 * listener. Sending hides the keyboard, rejects empty text and posts the emoji-converted text
 * through ContentApiUtils.addNewComment. On success it builds a local comment bean, posts it on
 * EventBus and dismisses; hiding the keyboard also dismisses the dialog.
 */
package com.obrirex.sjtj.modle.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import com.obrirex.sjtj.bean.NewPinglun;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.EmojiUtil;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SoftKeyBoardListener;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.TimeUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/**
 * 新评论
 */
public class NewVideoPinglunFragment extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    private EditText editPl;
    private TextView pinglun;
    private View mRootView;
    private String description_id;
    private Activity act;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        act = getActivity();

        // Inflated without a parent, so the size and position come from the window attributes set
        // below.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_commont, null);
        Dialog dialog = new Dialog(mContext, R.style.dialog2);
        dialog.setContentView(mRootView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Opens the keyboard with the dialog and resizes the window so the input strip sits above
        // it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A fixed 50dp strip spanning the full width at the bottom of the screen.
        wl.height = DisplayUtil.dip2px(50);
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must hold a "description_id" string; it is the target id sent with the
        // comment.
        description_id = getArguments().getString("description_id");
        pinglun = (TextView) mRootView.findViewById(R.id.pinglun);
        editPl = (EditText) mRootView.findViewById(R.id.edit_pinglu);

        pinglun.setOnClickListener(this);

        // Closing the soft keyboard closes the dialog, so the dialog lives only while the keyboard
        // is open.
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

    /**
     * The bean posted for a sent comment.
     */
    protected NewPinglun.CommentInfoBean newComment() {
        return new NewPinglun.CommentInfoBean();
    }

    @Override
    public void onClick(View v) {
        if (ClickUtil.canClick()) {
            switch (v.getId()) {
                case R.id.pinglun:
                    InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Only a zero-length text is refused; text of spaces alone is sent.
                    if (editPl.getText().toString().isEmpty()) {
                        ToastUtils.showLong("您还未填写评论内容~");
                    } else {
                        ContentApiUtils.addNewComment(description_id, EmojiUtil.emojiConvert(editPl.getText().toString()), new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                // On failure the error is logged and a toast is shown.
                                L.e(e.toString());
                                ToastUtils.showLong("评论发送失败，请重试~");
                            }

                            @Override
                            public void onSuccess(String response) {
                                NewPinglun.CommentInfoBean bean = newComment();
                                // The content is read from the edit box again and converted the
                                // same way as the sent text.
                                bean.setContent(EmojiUtil.emojiConvert(editPl.getText().toString()));
                                bean.setHeadImgURL(SpUtlis.getUserMsgPojo().headImgURL);
                                bean.setNickname(SpUtlis.getUserMsgPojo().nickname);
                                // Milliseconds are divided down to whole seconds; for example,
                                // 5,250 ms becomes 5.
                                bean.setTime(TimeUtils.getCurTimeMills() / 1000);
                                editPl.setText("");
                                // Posted so EventBus subscribers can show the new comment without
                                // reloading; the box is cleared first.
                                EventBus.getDefault().post(bean);
                                dismiss();
                            }

                        });
                    }
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
