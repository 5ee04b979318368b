/*
 * Drives the business-card screen: each resume fetches the user's info, and the card flag in it
 * picks between an empty "create" layout and a filled card view. Only when a card exists is a
 * second request made for view statistics. The total count from that request goes into a styled
 * text line, and the per-date counts fill a bar chart. The fetched info is kept in one field that
 * the click handlers read, so edit and delete act on whatever the last fetch returned. Deleting
 * sends the card fields back with the no-card flag and, on a success code, switches the screen to
 * the empty layout locally without refetching.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.CardBigDataPojo;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.databinding.FragmentMingpianBinding;
import com.obrirex.sjtj.modle.activity.BianJiActivity;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MingPianFragmentModelView extends BaseViewModle<FragmentMingpianBinding> implements View.OnClickListener {
    public static final String TAG = MingPianFragmentModelView.class.getSimpleName();
    /**
     * Last user info returned by the server; it is null until the first fetch started in onResume
     * succeeds, and it is passed as-is to the editor screen.
     */
    private UserInfoPojo mTestPojo;

    @Override
    public void initNet() {

    }

    /**
     * Sets listeners, theme colours and the chart's look once; chart data is supplied later, only
     * by setCardData.
     */
    @Override
    public void initUI() {
        b.noMingpian.setOnClickListener(this);
        b.bianji.setOnClickListener(this);

        b.shuLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        b.txDel.setBackgroundColor(DisplayUtil.MainColor(act));
        b.txBianji.setBackgroundColor(DisplayUtil.MainColor(act));

        b.cardChart.setDrawGridBackground(false);
        b.cardChart.getDescription().setEnabled(false);
        b.cardChart.getPaint(Chart.PAINT_INFO).setTextSize(DisplayUtil.sp2px(15));
        // The chart shows this text until setCardData gives it data, so it stays visible while no
        // card exists or statistics have not arrived.
        b.cardChart.setNoDataText("暂无数据");
        b.cardChart.setNoDataTextColor(act.getResources().getColor(R.color.gray_999));
    }

    /**
     * Refetches on every resume, so returning from the editor shows the saved card.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
    }

    private void getUserInfo() {
        ContentApiUtils.getUserInfo(new SimpleCallBack<UserInfoPojo>() {
            @Override
            public void onError(ApiException e) {
                // Error code 100 opens the login screen; other errors are ignored and the previous
                // layout stays.
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(getAct());
                }
            }

            @Override
            public void onSuccess(UserInfoPojo s) {
                mTestPojo = s;
                setData();
            }
        });
    }


    /**
     * A null or empty flag, or "1", shows the empty layout; "2" fills the card and requests
     * statistics; "3" and "4" change nothing, so whatever layout was showing remains.
     */
    private void setData() {
        if (mTestPojo != null && mTestPojo.businessCard != null && !mTestPojo.businessCard.isEmpty()) {
            if (mTestPojo.businessCard.equals("1")) {//表示无名片
                b.txBianji.setText("新建");
                b.noMingpian.setVisibility(View.VISIBLE);
                b.carMingpian.setVisibility(View.GONE);

                b.del.setVisibility(View.GONE);
                b.bigData.setVisibility(View.GONE);

            } else if (mTestPojo.businessCard.equals("2")) {//表示有名片
                b.txBianji.setText("编辑");
                b.noMingpian.setVisibility(View.GONE);
                b.bigData.setVisibility(View.VISIBLE);
                b.carMingpian.setVisibility(View.VISIBLE);

                b.txName.setText(mTestPojo.name);
                b.txWork.setText(mTestPojo.work);
                b.txCompany.setText(mTestPojo.company);
                b.txPhone.setText(mTestPojo.phoneNo);
                b.txAddress.setText(mTestPojo.address);
                b.txIntro.setText(mTestPojo.summary);
                // The avatar comes from the locally stored user record rather than from the
                // freshly fetched info, and it is skipped when that URL is empty.
                if (!TextUtils.isEmpty(SpUtlis.getUserMsgPojo().headImgURL)) {
                    GlideImageLoader.displayRound(getAct(), b.imgHead, SpUtlis.getUserMsgPojo().headImgURL);
                }

                b.del.setVisibility(View.VISIBLE);
                // The delete listener is attached only here, so delete can fire only after a card
                // has been shown.
                b.del.setOnClickListener(this);

                getCardBigData();

            } else if (mTestPojo.businessCard.equals("3")) {

            } else if (mTestPojo.businessCard.equals("4")) {

            }
        } else {//表示无名片
            b.txBianji.setText("新建");
            b.noMingpian.setVisibility(View.VISIBLE);
            b.carMingpian.setVisibility(View.GONE);

            b.bigData.setVisibility(View.GONE);
            b.del.setVisibility(View.GONE);
        }
    }

    private void getCardBigData() {
        ContentApiUtils.cardData(new SimpleCallBack<List<CardBigDataPojo>>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(act);
                }

                L.d(e.toString());
            }

            @Override
            public void onSuccess(List<CardBigDataPojo> cardBigDataPojos) {
                // A list with zero or one entry leaves the chart untouched, so it keeps showing
                // its no-data text.
                if (cardBigDataPojos != null && cardBigDataPojos.size() > 1) {
                    setCardData(cardBigDataPojos);
                }
            }
        });
    }

    /**
     * Entries of type 1 carry the total view count and are removed from the list. The remaining
     * entries become one bar each, in list order, labelled by their date.
     */
    private void setCardData(List<CardBigDataPojo> cardBigDataPojos) {

        if (cardBigDataPojos != null) {
            for (int i = 0; i < cardBigDataPojos.size(); i++) {
                if (cardBigDataPojos.get(i).getType() == 1) {
                    SpannableString ss = new SpannableString("共" + cardBigDataPojos.get(i).getPv() + "人看过");
                    // Both spans run from index 1 to the digit count plus 1, which covers exactly
                    // the number: for pv 128 the text is "共128人看过", and indices 1 to 4 enlarge and
                    // colour "128".
                    ss.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(20)), 1, ("" + cardBigDataPojos.get(i).getPv()).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(act.getResources().getColor(R.color.text_005ba0)), 1, ("" + cardBigDataPojos.get(i).getPv()).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    b.lookNum.setText(ss);
                    cardBigDataPojos.remove(i);
                }
            }
        }


        XAxis xAxis = b.cardChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        if (cardBigDataPojos != null) {
            xAxis.setLabelCount(cardBigDataPojos.size(), false);
        }
        // Labels are looked up by bar position; the array has seven slots, and slots past the list
        // size stay null.
        String[] arr = new String[7];
        if (cardBigDataPojos != null) {
            for (int i = 0; i < cardBigDataPojos.size(); i++) {
                String s = "" + cardBigDataPojos.get(i).getDate();
                // Takes the last four characters of the date and puts a dot between the two pairs,
                // so a value ending in "abcd" becomes "ab.cd"; the value needs at least four
                // characters.
                String s1 = s.substring(s.length() - 4, s.length());
                arr[i] = s1.substring(0, 2) + "." + s1.substring(s1.length() - 2, s1.length());
            }
        }


        // The override only delegates, so mapping an index to its label is left to the library
        // class.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(arr) {
            @Override
            public String getFormattedValue(float value) {
                return super.getFormattedValue(value);
            }
        });

        YAxis leftAxis = b.cardChart.getAxisLeft();
        leftAxis.setAxisMinimum(0);
        if (cardBigDataPojos != null) {
            int max = DisplayUtil.sortBigDataList(cardBigDataPojos);
            // The label count is the value returned by sortBigDataList, capped at five: 3 gives 3
            // labels and 12 gives 5.
            leftAxis.setLabelCount(max > 5 ? 5 : max, false);
        }
        leftAxis.setDrawAxisLine(false);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Drops the fraction so axis labels read as whole view counts.
                return "" + ((int) value);
            }
        });

        List<BarEntry> yVals1 = new ArrayList<>();
        if (cardBigDataPojos != null) {
            for (int i = 0; i < cardBigDataPojos.size(); i++) {
                // X positions are the list indices, so each bar lines up with its label in arr.
                yVals1.add(new BarEntry(i, cardBigDataPojos.get(i).getPv()));
            }
        }

        BarDataSet set = new BarDataSet(yVals1, "Data Set");
        set.setColor(act.getResources().getColor(R.color.card_blue));
        set.setDrawValues(true);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar value labels are truncated to whole numbers in the same way as the axis
                // labels.
                return "" + ((int) value);
            }
        });

        BarData data = new BarData(set);
        data.setValueTextSize(10f);
        data.setValueTextColor(act.getResources().getColor(R.color.card_blue));
        data.setBarWidth(0.4f);
        data.setHighlightEnabled(false);

        b.cardChart.setData(data);
        b.cardChart.getDescription().setEnabled(false);
        b.cardChart.setPinchZoom(false);
        b.cardChart.setExtraLeftOffset(10);
        b.cardChart.setExtraRightOffset(10);
        b.cardChart.setDrawBarShadow(false);
        b.cardChart.setDrawGridBackground(false);
        b.cardChart.getLegend().setEnabled(false);
        b.cardChart.getAxisRight().setEnabled(false);
        b.cardChart.setTouchEnabled(false);
        b.cardChart.setScaleEnabled(false);
        b.cardChart.setDrawBorders(false);
        // invalidate redraws with the new data, then animateY grows the bars upward over 1.5
        // seconds.
        b.cardChart.invalidate();
        b.cardChart.animateY(1500);


    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.bianji:
                intent = new Intent(getAct(), BianJiActivity.class);
                // The edit button and the empty-card area both pass the current info, which is
                // null if no fetch has succeeded yet.
                intent.putExtra("userInfo", mTestPojo);
                getAct().startActivity(intent);
                break;
            case R.id.del:
                delCard();
                break;
            case R.id.no_mingpian:
                intent = new Intent(getAct(), BianJiActivity.class);
                intent.putExtra("userInfo", mTestPojo);
                getAct().startActivity(intent);
                break;
        }
    }

    /**
     * Reads mTestPojo directly and depends on the delete button becoming visible only after a
     * successful fetch with flag "2".
     */
    private void delCard() {
        ContentApiUtils.updateUserCard(mTestPojo.name, mTestPojo.phoneNo, mTestPojo.address, mTestPojo.work, mTestPojo.summary, mTestPojo.company,
                mTestPojo.shareWithCard, "1", new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.d(e.toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Only a response whose code field is "1" counts as success; any other
                        // reply leaves the screen as it was.
                        if (JsonUtils.getValue(s, "code").equals("1")) {
                            mTestPojo.businessCard = "1";
                            // Saves the changed flag to local storage so later readers of the
                            // stored record also see the card as removed.
                            SpUtlis.setUserMsgPojo(mTestPojo);
                            b.txBianji.setText("添加名片");
                            b.noMingpian.setVisibility(View.VISIBLE);
                            b.carMingpian.setVisibility(View.GONE);

                            b.bigData.setVisibility(View.GONE);
                            b.del.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
