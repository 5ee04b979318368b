/*
 * showRule first checks the stored agreement flag and answers true at once when it is set;
 * otherwise it builds a message whose two bracketed titles are clickable spans calling back
 * oneClick and twoClick, and shows a dialog with agree and refuse buttons. Only the agree button
 * writes the flag, so a refusal brings the dialog back next time. The singleton holds no state of
 * its own; the flag lives in SpUtlis.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The user agreement and privacy policy dialog of the start screen. Until the user agrees once it
 * is shown on every start; after that showRule reports agreement at once.
 */
public class Policy {
    private static final String KEY_AGREED = "policyAgreed";
    private static Policy instance;

    public static Policy getInstance() {
        if (instance == null) {
            instance = new Policy();
        }
        return instance;
    }

    public void showRule(Activity activity, final RuleListener listener) {
        if (SpUtlis.getBoolean(KEY_AGREED, false)) {
            listener.rule(true);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！请您仔细阅读");
        appendLink(text, "《用户协议》", new Runnable() {
            @Override
            public void run() {
                listener.oneClick();
            }
        });
        text.append("和");
        appendLink(text, "《隐私政策》", new Runnable() {
            @Override
            public void run() {
                listener.twoClick();
            }
        });
        text.append("，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述条款。");
        TextView message = new TextView(activity);
        int pad = DisplayUtil.dip2px(activity, 20);
        message.setPadding(pad, pad, pad, 0);
        message.setText(text);
        // Without LinkMovementMethod the ClickableSpans are drawn but taps on them do nothing.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // setCancelable(false) stops back presses and outside taps from dismissing it, so the
        // dialog ends through one of the two buttons, each calling rule.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setView(message)
                .setCancelable(false)
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.rule(false);
                    }
                })
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is stored before the callback, so the listener already finds
                        // the agreement saved.
                        SpUtlis.putBoolean(KEY_AGREED, true);
                        listener.rule(true);
                    }
                })
                .show();
    }

    private static void appendLink(SpannableStringBuilder text, String label, final Runnable action) {
        // The span covers exactly the appended label: start is the length before the append and
        // end the length after; EXCLUSIVE_EXCLUSIVE keeps text appended later outside the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface RuleListener {
        /** True when the user agreed, false when refused. */
        void rule(boolean agreed);

        /** The user agreement link was tapped. */
        void oneClick();

        /** The privacy policy link was tapped. */
        void twoClick();
    }
}
