/*
 * Dialog that shows an integer amount, passed in the "adBi" argument, inside the layout_toast_ad
 * layout. onCreateDialog inflates the layout into mRootView. onActivityCreated then looks up the
 * close icon, the confirm button and the amount text from it, so the dialog must be created first.
 * A tap outside or on the close icon dismisses it.
 */
package com.obrirex.sjtj.modle.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.utils.ClickUtil;

public class ToastFragment extends DialogFragment implements View.OnClickListener {


    private Context mContext;
    private Activity act;
    private View mRootView;
    private int adBi;
    private TextView sure;
    private ImageView imgX;
    private TextView money;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        act = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.layout_toast_ad, null);
        Dialog mDialog = new Dialog(mContext, R.style.dialog2);
        mDialog.setContentView(mRootView);
        mDialog.setCanceledOnTouchOutside(true); // 外部点击取消
        return mDialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getInt yields 0 when the key is absent. The arguments Bundle itself must be set, since
        // it is dereferenced here.
        adBi = getArguments().getInt("adBi");
        imgX = mRootView.findViewById(R.id.img_x);
        sure = mRootView.findViewById(R.id.sure);
        money = mRootView.findViewById(R.id.money);
        // Concatenating with "" turns the int into its decimal text, so 50 shows as "50".
        money.setText(adBi + "");

        imgX.setOnClickListener(this);
        sure.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Clicks count only when ClickUtil.canClick() returns true.
        if (ClickUtil.canClick()) {
            switch (view.getId()) {
                case R.id.img_x:
                    dismiss();

                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
