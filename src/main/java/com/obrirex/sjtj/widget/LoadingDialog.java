/*
 * Keeps at most one loading dialog alive through a static field. showDialogForLoading first
 * cancels any current dialog, then builds a rounded translucent card with a spinner and a caption,
 * shows it and stores it. cancelDialogForLoading dismisses the stored dialog and clears the field.
 */
package com.obrirex.sjtj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrirex.sjtj.utils.DisplayUtil;

/**
 * 加载中的对话框，同一时间只显示一个
 */
public class LoadingDialog {
    /**
     * Cleared either by cancelDialogForLoading or by the dismiss listener, so null means no
     * tracked dialog.
     */
    private static Dialog mLoadingDialog;

    public static Dialog showDialogForLoading(Activity context) {
        // Cancelling the old dialog before building a new one is what keeps a single instance on
        // screen.
        cancelDialogForLoading();
        int padding = DisplayUtil.dip2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        // A black fill with a high alpha, so content behind the card stays faintly visible.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(DisplayUtil.dip2px(context, 8));
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, padding / 2, 0, 0);
        layout.addView(text);

        mLoadingDialog = new Dialog(context);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(layout);
        // The transparent window background lets only the rounded card show, without the default
        // dialog frame.
        mLoadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check stops a late dismiss of an older dialog from clearing a field
                // that already holds a newer one.
                if (mLoadingDialog == dialog) {
                    mLoadingDialog = null;
                }
            }
        });
        mLoadingDialog.show();
        return mLoadingDialog;
    }

    public static void cancelDialogForLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }
}
