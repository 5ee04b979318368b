/*
 * Binds vote entries into a list in one of two layouts chosen by type: type 1 shows a card with
 * image, view count, ticket count and a vote button, and type 2 shows a ranking row with medals
 * for the first three places. A vote click sends a free vote, or opens a bottom popup when the
 * parent event charges. In the popup the user picks a free, blue or red vote and a count. Paid
 * choices first deduct coins and post a PayBackPojo event, and toVote later sends the vote from
 * the remembered item, count and cost. A vote response updates counters, redraws the list and
 * notifies the registered OnDataChangeListener.
 */
package com.obrirex.sjtj.modle.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.PayBackPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.activity.LoginActivity;
import com.obrirex.sjtj.modle.activity.VoteDetailActivity;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.CustomPopWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VoteListAdapter extends BaseQuickAdapter<TestPojo, BaseViewHolder> {
    private Activity activity;
    /**
     * Count in the popup's number field, raised by add, lowered by less (which never leaves it
     * below 1) and replaced by any typed integer; it persists across popups.
     */
    int num = 1;
    private CustomPopWindow mCustomPopWindow;
    /**
     * currPojo is the item the latest popup was opened for and is read by toVote; fratherPojo is
     * the parent event that supplies voteStatus, voteCharge and the blue and red prices.
     */
    private TestPojo currPojo, fratherPojo;
    /**
     * Count parsed when the popup's vote button is pressed, reused by toVote and by the success
     * handler to grow the blue or red counters.
     */
    private int currentNum = 1;
    /**
     * Selects the row layout: 1 for vote cards, 2 for ranking rows; any other value binds only the
     * row click.
     */
    private int type;
    /**
     * Coin cost computed at the vote button, sent by toVote as the vote's money.
     */
    private int currMoney = 0;
    /**
     * Reassigned on each bind, so it holds the ticket view of the row bound last; the vote success
     * path writes the new total into it.
     */
    private TextView ticket;
    /**
     * One of "white", "blue" or "red"; sent as the vote type and used to pick which counter grows
     * on success.
     */
    String dType;
    /**
     * Position of the row last clicked, read by updata to replace that entry.
     */
    public int clickPos = 0;

    public VoteListAdapter(Activity activity, int layoutResId, List<TestPojo> data, TestPojo fratherPojo, int type) {
        super(layoutResId, data);
        this.activity = activity;
        this.type = type;
        this.fratherPojo = fratherPojo;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, final TestPojo item) {
        if (type == 1) {
            CardView card_view = helper.getView(R.id.card_view);
            ImageView iconHead = helper.getView(R.id.iv_icon);
            TextView title = helper.getView(R.id.title);
            TextView look_num = helper.getView(R.id.look_num);
            ticket = helper.getView(R.id.ticket);
            TextView tv_vote = helper.getView(R.id.tv_vote);
            CardView card_vote = helper.getView(R.id.card_vote);
            GlideImageLoader.displayImage(activity, iconHead, item.thumbHorizontal1, R.mipmap.default_vote_img);
            title.setText(item.title);
            DisplayUtil.setTextNum(look_num, item.pv, "浏览");
            DisplayUtil.setTextNum(ticket, item.reserve2, "票");

            // The vote button only gets a listener while voteStatus is "1"; otherwise the whole
            // vote card is hidden.
            if (fratherPojo.voteStatus.equals("1")) {
                tv_vote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (fratherPojo.voteStatus.equals("1")) {
                            if (SpUtlis.isLogin(activity)) {
                                // A charged event opens the popup; a free one sends a white vote
                                // of count 1 and zero money at once.
                                if (fratherPojo.voteCharge.equals("1")) {
                                    showVote(item);
                                } else {
                                    dType = "white";
                                    vote(item, 1, 0);
                                }
                            } else {
                                // Without a login a prompt dialog is shown; its confirm button
                                // opens LoginActivity with the app id, template, logo, color and
                                // large logo from the stored app entry.
                                DialogUtils.showDialogPrompt(activity, "提示", "您还未登录哦!请先登录再投票吧~", "立即登录",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(activity, LoginActivity.class);
                                                intent.putExtra("appID", SpUtlis.getAppListPojo().appID);
                                                intent.putExtra("template", SpUtlis.getAppListPojo().template);
                                                intent.putExtra("logo", SpUtlis.getAppListPojo().logo);
                                                intent.putExtra("color", SpUtlis.getAppListPojo().color);
                                                intent.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                                                intent.putExtra("otherLogin", true);
                                                activity.startActivity(intent);
                                            }
                                        });
                            }
                        } else {
                            ToastUtils.showShort("投票活动已经结束了~");
                        }
                    }
                });
            } else {
                card_vote.setVisibility(View.GONE);
            }

            // Only type 1 cards are resized.
            setSize(card_view);

        } else if (type == 2) {
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            ImageView iconHead = helper.getView(R.id.icon_head);
            TextView rank = helper.getView(R.id.rank);
            TextView title = helper.getView(R.id.title);
            ticket = helper.getView(R.id.ticket);
            // Rank comes from the item's index in the data: indexes 0 to 2 show medal icons, and
            // later ones show a 1-based number, so index 3 shows "4".
            if (getData().indexOf(item) == 0) {
                ivIcon.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.icon_one);
            } else if (getData().indexOf(item) == 1) {
                ivIcon.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.icon_two);
            } else if (getData().indexOf(item) == 2) {
                ivIcon.setVisibility(View.VISIBLE);
                rank.setVisibility(View.GONE);
                ivIcon.setImageResource(R.mipmap.icon_three);
            } else {
                ivIcon.setVisibility(View.GONE);
                rank.setVisibility(View.VISIBLE);
                rank.setText("" + (getData().indexOf(item) + 1));
            }
            GlideImageLoader.onDisplayImage(activity, iconHead, item.thumbHorizontal1);
            title.setText(item.title);
            // The ranking row shows the bare count with an empty suffix.
            DisplayUtil.setTextNum(ticket, item.reserve2, "");

        }
        // Both layouts open the detail screen with the item and its parent, first recording
        // clickPos so updata can later replace this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPos = getData().indexOf(item);
                Intent intent = new Intent(activity, VoteDetailActivity.class);
                intent.putExtra("TestPojo", item);
                intent.putExtra("fratherPojo", fratherPojo);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Inflates the popup, wires its controls through handleVote, then shows it full width at the
     * bottom of the activity's ll_content view with the background dimmed to 0.6.
     */
    private void showVote(TestPojo item) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_vote, null);
        handleVote(contentView, item);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(activity)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.6f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()

                .showAtLocation(activity.findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Wires the popup's three vote-kind buttons, count field, add, less and vote controls to one
     * listener, and records item as currPojo for toVote.
     */
    private void handleVote(View contentView, final TestPojo item) {
        currPojo = item;
        LinearLayout ly_gray = (LinearLayout) contentView.findViewById(R.id.ly_gray);
        LinearLayout ly_blue = (LinearLayout) contentView.findViewById(R.id.ly_blue);
        LinearLayout ly_red = (LinearLayout) contentView.findViewById(R.id.ly_red);
        LinearLayout ly_num = (LinearLayout) contentView.findViewById(R.id.ly_num);
        TextView blue_money = (TextView) contentView.findViewById(R.id.blue_money);
        TextView red_money = (TextView) contentView.findViewById(R.id.red_money);
        ImageView add = (ImageView) contentView.findViewById(R.id.add);
        ImageView less = (ImageView) contentView.findViewById(R.id.less);
        EditText edit_num = (EditText) contentView.findViewById(R.id.edit_num);
        TextView vote = (TextView) contentView.findViewById(R.id.vote);
        // Shows the parent event's per-vote prices for blue and red.
        blue_money.setText(fratherPojo.bluePrice + "金币/颗");
        red_money.setText(fratherPojo.redPrice + "金币/颗");
        edit_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text or text that does not parse as an int leaves num unchanged. Other
                // text becomes num, so add and less continue from the typed value.
                if (!edit_num.getText().toString().isEmpty()) {
                    try {
                        num = Integer.valueOf(edit_num.getText().toString().trim());
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });
        // The popup starts on a free vote with the count field disabled; choosing blue or red
        // shows and enables it.
        edit_num.setEnabled(false);
        dType = "white";
        // Places the caret after any existing text in the count field.
        edit_num.setSelection(edit_num.getText().toString().length());
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ly_gray:
                        dType = "white";
                        ly_num.setVisibility(View.GONE);
                        edit_num.setEnabled(false);
                        // Each kind button marks itself with the selected background and clears
                        // the other two, so one kind is highlighted at a time.
                        ly_gray.setBackground(activity.getResources().getDrawable(R.drawable.vote_diamond_sel_t));
                        ly_blue.setBackground(null);
                        ly_red.setBackground(null);
                        break;
                    case R.id.ly_blue:
                        dType = "blue";
                        ly_num.setVisibility(View.VISIBLE);
                        edit_num.setEnabled(true);
                        ly_gray.setBackground(null);
                        ly_blue.setBackground(activity.getResources().getDrawable(R.drawable.vote_diamond_sel_t));
                        ly_red.setBackground(null);
                        break;
                    case R.id.ly_red:
                        dType = "red";
                        ly_num.setVisibility(View.VISIBLE);
                        edit_num.setEnabled(true);
                        ly_gray.setBackground(null);
                        ly_blue.setBackground(null);
                        ly_red.setBackground(activity.getResources().getDrawable(R.drawable.vote_diamond_sel_t));
                        break;
                    case R.id.vote:
                        // An empty count, a literal "0" or a count that does not parse as an int
                        // is rejected and the popup stays open.
                        if (edit_num.getText().toString().isEmpty() || edit_num.getText().toString().equals("0")) {
                            ToastUtils.showShort("请输入有效数字");
                        } else {
                            try {
                                currentNum = Integer.valueOf(edit_num.getText().toString());
                            } catch (NumberFormatException e) {
                                ToastUtils.showShort("请输入有效数字");
                                break;
                            }
                            // Cost is price times count, so bluePrice "2" with a count of 3 gives
                            // 6; a white vote costs 0.
                            currMoney = dType.equals("white") ? 0 :
                                    dType.equals("blue") ? Integer.valueOf(fratherPojo.bluePrice) * currentNum :
                                            dType.equals("red") ? Integer.valueOf(fratherPojo.redPrice) * currentNum : 0;

                            // A white vote is sent at once with count 1; a paid one only deducts
                            // coins here, and the vote is sent later through toVote. The popup
                            // closes either way.
                            if (dType.equals("white")) {
                                vote(item, 1, 0);
                            } else {
                                payCoin(item, "" + currMoney);
                            }
                            // Reached only after a count was parsed; rejected input breaks out
                            // above with the popup still open.
                            mCustomPopWindow.dissmiss();
                        }
                        break;
                    case R.id.add:
                        num++;
                        edit_num.setText("" + num);
                        break;
                    case R.id.less:
                        num--;
                        // Clamps the decrement so the field never drops below 1 through this
                        // button; for example, at 1 a press leaves 1.
                        if (num < 1) {
                            num = 1;
                        }
                        edit_num.setText("" + num);
                        break;
                }
            }
        };
        // One listener serves all six controls, dispatching on the view id.
        ly_gray.setOnClickListener(clickListener);
        ly_blue.setOnClickListener(clickListener);
        ly_red.setOnClickListener(clickListener);
        vote.setOnClickListener(clickListener);
        add.setOnClickListener(clickListener);
        less.setOnClickListener(clickListener);
    }

    /**
     * Asks the server to deduct s coins for this item, passing its id, dataType and resourceID. An
     * error code of 100 leads to the login screen. A response code of 1 posts PayBackPojo(0) on
     * the EventBus; no vote is sent here.
     */
    private void payCoin(TestPojo item, String s) {
        ContentApiUtils.subCoin(s, "" + item.id, item.dataType, "" + item.resourceID, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100)
                    GotoNext.gotoLogin(activity);
                L.e(e.toString());

            }

            @Override
            public void onSuccess(String string) {
                int code = JsonUtils.getIntValue(string, "code");
                if (code == 1) {
                    EventBus.getDefault().post(new PayBackPojo(0));
                }

            }
        });
    }

    /**
     * Sends the vote prepared by the last popup using currPojo, currentNum and currMoney, so
     * handleVote and its vote button must have run first.
     */
    public void toVote() {
        vote(currPojo, currentNum, currMoney);
    }

    /**
     * Replaces the entry at clickPos with item and redraws only that row; it assumes clickPos
     * still points at the row that opened the detail screen.
     */
    public void updata(TestPojo item) {
        getData().set(clickPos, item);
        notifyItemChanged(clickPos);
    }

    /**
     * Sends dType, num, the item id, its resourceID and money as strings. A response code of 0
     * reports an error, 1 counts the vote locally, and 2 shows the server's msg, or a default
     * notice when msg is missing or empty.
     */
    private void vote(TestPojo item, int num, int money) {
        ContentApiUtils.vote(dType, "" + num, "" + item.id, "" + item.resourceID, "" + money, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.d(e.toString());
            }

            @Override
            public void onSuccess(String string) {
                int code = JsonUtils.getIntValue(string, "code");
                switch (code) {
                    case 0:
                        ToastUtils.showShort("投票出错了？请重新投票");
                        break;
                    case 1:
                        ToastUtils.showShort("投票成功");
                        // a blue vote counts 5 tickets, a red vote 10
                        int total = 1;
                        switch (dType) {
                            case "white":
                                total = 1;
                                item.reserve3 = "" + (Integer.valueOf(item.reserve3) + 1);
                                break;
                            case "blue":
                                total = 5 * currentNum;
                                item.reserve4 = "" + (Integer.valueOf(item.reserve4) + currentNum);
                                break;
                            case "red":
                                total = 10 * currentNum;
                                item.reserve5 = "" + (Integer.valueOf(item.reserve5) + currentNum);
                                break;
                        }
                        // reserve2 is the total ticket count shown on the card; it is written into
                        // the ticket field of the row bound last.
                        item.reserve2 = "" + (Integer.valueOf(item.reserve2) + total);
                        DisplayUtil.setTextNum(ticket, item.reserve2, "票");
                        break;
                    case 2:
                        ToastUtils.showShort((JsonUtils.getValue(string, "msg") != null
                                && !JsonUtils.getValue(string, "msg").isEmpty()) ? JsonUtils.getValue(string, "msg")
                                : "您已经投过此票了~");
                        break;
                }
                // After any parsed response the popup closes if one was built, the whole list is
                // redrawn and the listener receives the data, so setOnDataChange must be called
                // before a vote response arrives.
                if (mCustomPopWindow != null)
                    mCustomPopWindow.dissmiss();
                notifyDataSetChanged();
                mOnDataChangeListener.DataChange(getData());

            }
        });
    }

    OnDataChangeListener mOnDataChangeListener;

    public void setOnDataChange(OnDataChangeListener onDataChange) {
        mOnDataChangeListener = onDataChange;
    }

    /**
     * Callback that receives the full data list after each vote response.
     */
    public interface OnDataChangeListener {

        void DataChange(List<TestPojo> data);
    }

    /**
     * Sizes a card to half the screen width minus 30 dp, and makes it 40 dp taller than wide. For
     * example, on a 1080 px screen at density 3, width is (1080 - 90) / 2 = 495. The view's layout
     * params must be LinearLayout params.
     */
    private void setSize(View il) {
        int width = (DisplayUtil.getScreenWidth(activity) - DisplayUtil.dip2px(activity, 30)) / 2;
        int high = width + DisplayUtil.dip2px(40);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) il.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = high;
        il.setLayoutParams(layoutParams);
    }
}
