/*
 * Shows the detail page for one vote entry. The page holds its title, cover image, optional video,
 * rich-text or web content, vote tallies split three ways, and a comment list, all filled from the
 * TestPojo passed in the launching Intent; a parent pojo passed alongside it carries the vote
 * rules. onCreate inflates the layout, and findView wires the listeners and starts the comment
 * load, the HTML content load and, when a video URL is set, the player setup. A vote goes through
 * onClick and, for charged votes, a popup whose choice is kept in the type, currentNum and
 * currMoney fields; a charged vote first deducts coins in payCoin and then calls vote. A
 * successful vote updates the tallies inside the pojo and redraws them with setDiamond, and the
 * possibly updated pojo is posted on EventBus when the page is destroyed.
 */
package com.obrirex.sjtj.modle.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.HtmlInfo;
import com.obrirex.sjtj.bean.PinglunPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.event.OnItemClickListener;
import com.obrirex.sjtj.modle.adapter.PinglunAdapter;
import com.obrirex.sjtj.modle.fragment.VideoPinglunFragment;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DialogUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.InputMethodUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.BottomLinearLayout;
import com.obrirex.sjtj.widget.CustomPopWindow;
import com.obrirex.sjtj.widget.SampleCoverVideo;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.obrirex.sjtj.widget.X5WebView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投票详情界面
 */
public class VoteDetailActivity extends BaseActivity implements View.OnClickListener, OnItemClickListener {
    /**
     * Also passed to the video player as its play tag, which ties playback to this page.
     */
    private static final String TAG = VoteDetailActivity.class.getSimpleName();
    private Toolbar toolbar;
    private ImageView back;
    private TextView title;
    private TextView txPl;
    private PinglunAdapter mPLAdapter;
    private EasyRecyclerView plRv;
    private LinearLayoutManager mLinearLayoutManager;
    private View line;
    private ImageView img;
    private TextView name;
    private TextView ticket_num;
    private TextView intro;
    private TextView noData;
    private RelativeLayout ly;
    private ProgressBar seek_gray;
    private ProgressBar seek_blue;
    private ProgressBar seek_red;
    private TextView num_all;
    private TextView gray_num;
    private TextView blue_num;
    private TextView red_num;
    private BottomLinearLayout myBottom;
    /**
     * Entry being shown, read from the "TestPojo" extra. Its reserve2 to reserve5 strings hold the
     * point total and the three per-color counts as decimal numbers, and vote() rewrites them in
     * place after a successful vote.
     */
    private TestPojo mTestPojo;
    /**
     * Parent pojo read from the "fratherPojo" extra. It supplies voteStatus ("1" lets votes
     * through, "2" hides the vote card), voteCharge ("1" routes votes through the popup) and the
     * blue and red prices.
     */
    private TestPojo fatherPojo;
    private TextView vote;
    /**
     * Number of blue or red votes last confirmed in the popup. vote() reads it to update the
     * tally, and payCoin's success callback passes it on, so it must be set before payCoin runs.
     */
    private int currentNum = 1;
    /**
     * Vote kind sent to the server and matched in vote(): "white", "blue" or "red". handleVote
     * resets it to "white" each time the popup is built, and free votes from onClick send whatever
     * value it holds.
     */
    private String type = "white";

    private SampleCoverVideo videoplayer;//视频播放器

    //网页
    private X5WebView webview;

    private NestedScrollView nScoll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 改变状态栏颜色
        StatusBarCompat.setStatusBarColor(VoteDetailActivity.this, getResources().getColor(R.color.white));

        //注册EventBus
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_vote_detail);
        // The extras must be read before findView, because findView and everything it calls
        // dereference mTestPojo.
        mTestPojo = (TestPojo) getIntent().getSerializableExtra("TestPojo");
        fatherPojo = (TestPojo) getIntent().getSerializableExtra("fratherPojo");
        findView();
    }

    private CardView cardVote;

    private void findView() {
        toolbar = findViewById(R.id.toolbar);
        cardVote = findViewById(R.id.card_vote);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        txPl = findViewById(R.id.tx_pl);
        plRv = findViewById(R.id.pl_recyclerView);
        line = findViewById(R.id.line);
        img = findViewById(R.id.img);
        name = findViewById(R.id.name);
        ticket_num = findViewById(R.id.ticket_num);
        intro = findViewById(R.id.intro);
        noData = findViewById(R.id.no_data);
        ly = findViewById(R.id.ly);
        title.setSelected(true);
        seek_gray = findViewById(R.id.seek_gray);
        seek_blue = findViewById(R.id.seek_blue);
        seek_red = findViewById(R.id.seek_red);
        num_all = findViewById(R.id.num_all);
        gray_num = findViewById(R.id.gray_num);
        blue_num = findViewById(R.id.blue_num);
        red_num = findViewById(R.id.red_num);
        myBottom = findViewById(R.id.my_bottom);

        vote = findViewById(R.id.vote);
        videoplayer = findViewById(R.id.videoplayer);
        webview = findViewById(R.id.webview);
        nScoll = findViewById(R.id.n_scoll);
        // A scroll-change listener on a plain View exists only from API 23. On older devices the
        // top title keeps whatever visibility the layout gives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nScoll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // getLocalVisibleRect returns true while any part of name is on screen, so the
                    // toolbar title appears only once name has scrolled fully out of view.
                    Rect rect = new Rect();
                    nScoll.getHitRect(rect);
                    //如果 name 在 scrollview 中可见就隐藏顶部标题
                    if (name.getLocalVisibleRect(rect)) {
                        title.setVisibility(View.GONE);
                    } else {
                        title.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        back.setOnClickListener(this);
        vote.setOnClickListener(this);
        myBottom.setData(this, mTestPojo);
        myBottom.setOnItemClick(this);
        setData();
        setDiamond();

        // A null or empty reserve1 means there is no video URL, so the player is hidden and never
        // built; otherwise setVideo uses reserve1 as the stream URL.
        if (mTestPojo.reserve1 == null || mTestPojo.reserve1.isEmpty()) {
            videoplayer.setVisibility(View.GONE);
        } else {
            setVideo();
        }
        // Resets the scroll view to the top before the web content is requested; that content
        // loads asynchronously and later resizes the web view.
        nScoll.scrollTo(0, 0);
        reqHtmlInfo();
    }

    private void setData() {
        if (mTestPojo != null) {
            title.setText(mTestPojo.title);
            name.setText(mTestPojo.title);
            DisplayUtil.setTextNum(ticket_num, mTestPojo.reserve2, "");
            intro.setText(mTestPojo.summary);
            GlideImageLoader.onDisplayImage(this, img, mTestPojo.thumbHorizontal1);
            myBottom.setData(this, mTestPojo);
            // setPingLun creates mPLAdapter, so it has to run before any comment response arrives,
            // because onSuccess notifies that adapter.
            setPingLun();
            getCommentList();
        }
        //当投票状态结束后,隐藏投票view
        if (fatherPojo != null && fatherPojo.voteStatus.equals("2")) {
            cardVote.setVisibility(View.GONE);
            line.setVisibility(View.GONE);

        }
    }

    private void setDiamond() {
        DisplayUtil.setTextNum(num_all, mTestPojo.reserve2, "");
        // Sum of the three color counts, each parsed from its string field. A string that is not a
        // decimal number throws NumberFormatException here.
        int all = Integer.valueOf(mTestPojo.reserve3) + Integer.valueOf(mTestPojo.reserve4) + Integer.valueOf(mTestPojo.reserve5);
        // Each bar gets its color's share of the sum as a whole percentage, truncated by integer
        // division. Counts 3, 5 and 2 give 30, 50 and 20, while 1, 1 and 1 give 33 each, so the
        // bars can total less than 100. Multiplying by 100 before dividing keeps small shares from
        // dropping to 0.
        if (all > 0) {
            int gray = Integer.valueOf(mTestPojo.reserve3) * 100 / all;
            DisplayUtil.setTextNum(gray_num, mTestPojo.reserve3, "");
            int blue = Integer.valueOf(mTestPojo.reserve4) * 100 / all;
            DisplayUtil.setTextNum(blue_num, mTestPojo.reserve4, "");
            int red = Integer.valueOf(mTestPojo.reserve5) * 100 / all;
            DisplayUtil.setTextNum(red_num, mTestPojo.reserve5, "");
            seek_gray.setProgress(gray);
            seek_blue.setProgress(blue);
            seek_red.setProgress(red);
        } else {
            seek_gray.setProgress(0);
            seek_blue.setProgress(0);
            seek_red.setProgress(0);
        }
    }

    private void getCommentList() {
        // Requests the comments for the entry id. onError only logs, so the list and its header
        // stay as they were.
        ContentApiUtils.getCommentList(mTestPojo.id + "", new SimpleCallBack<List<PinglunPojo>>() {
            @Override
            public void onError(ApiException e) {
                L.e(e.toString());
            }

            @Override
            public void onSuccess(List<PinglunPojo> response) {
                // A null or empty response shows the empty-state view, hides the list and sets
                // both comment counters to 0.
                if (response != null && response.size() >= 1) {
                    if (plRv.getVisibility() != View.VISIBLE) {
                        plRv.setVisibility(View.VISIBLE);
                    }
                    txPl.setText("全部评论（" + response.size() + "）");
                    myBottom.setPlNum(response.size() + "");
                    noData.setVisibility(View.GONE);
                    // pList is the list handed to the adapter in setPingLun. It is refilled in
                    // place and the adapter is notified, instead of the field being pointed at a
                    // new list.
                    pList.clear();
                    pList.addAll(response);
                    mPLAdapter.notifyDataSetChanged();
                } else {
                    txPl.setText("全部评论（0）");
                    noData.setVisibility(View.VISIBLE);
                    if (plRv.getVisibility() == View.VISIBLE) {
                        plRv.setVisibility(View.GONE);
                    }
                    myBottom.setPlNum("0");
                }
            }
        });
    }

    /**
     * 评论
     */
    private void setPingLun() {
        mLinearLayoutManager = new LinearLayoutManager(this);
        plRv.setLayoutManager(mLinearLayoutManager);
        mPLAdapter = new PinglunAdapter(this, pList);
        plRv.setAdapter(mPLAdapter);
        DefaultItemAnimator mDefaultItemAnimator = new DefaultItemAnimator();
        // Add and remove animations run for one second each.
        mDefaultItemAnimator.setAddDuration(1000);
        mDefaultItemAnimator.setRemoveDuration(1000);
        plRv.setItemAnimator(mDefaultItemAnimator);
        getCommentList();
    }

    /**
     * 投票
     */
    private void vote(int num, int money) {
        // Sends the vote with its type, count, entry id, resource id and coin amount. onError only
        // logs, so a failed request shows the user nothing.
        ContentApiUtils.vote(type, num + "", mTestPojo.id + "", mTestPojo.resourceID + "", money + "", new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                L.d(e.toString());
            }

            @Override
            public void onSuccess(String response) {
                // The server code is remapped before acting on it: "0" becomes 1 (error toast),
                // "1" becomes 0 (success), and "2" stays 2 (already voted). Any other code leaves
                // status at -1, and nothing is shown.
                int status = -1;
                switch (JsonUtils.getValue(response, "code")) {
                    case "0":
                        status = 1;
                        break;
                    case "1":
                        status = 0;
                        break;
                    case "2":
                        status = 2;
                        break;
                }
                switch (status) {
                    case 0:
                        ToastUtils.showShort("投票成功");
                        // On success the matching color count and the point total both grow. White
                        // adds 1 to reserve3 and 1 point; blue adds currentNum to reserve4 and 5
                        // points per vote; red adds currentNum to reserve5 and 10 points per vote.
                        // With currentNum 3, a blue vote raises reserve4 by 3 and reserve2 by 15.
                        int v = 0;
                        switch (type) {
                            case "white":
                                v = 1;
                                mTestPojo.reserve3 = (Integer.valueOf(mTestPojo.reserve3) + 1) + "";
                                break;
                            case "blue":
                                v = 5;
                                mTestPojo.reserve4 = (Integer.valueOf(mTestPojo.reserve4) + currentNum) + "";
                                v *= currentNum;
                                break;
                            case "red":
                                v = 10;
                                mTestPojo.reserve5 = (Integer.valueOf(mTestPojo.reserve5) + currentNum) + "";
                                v *= currentNum;
                                break;
                        }
                        // reserve2 is a weighted point total, not the sum of the three counts.
                        // num_all (through setDiamond) and ticket_num are therefore redrawn from
                        // it after the bars.
                        mTestPojo.reserve2 = (Integer.valueOf(mTestPojo.reserve2) + v) + "";
                        setDiamond();
                        DisplayUtil.setTextNum(ticket_num, mTestPojo.reserve2, "");
                        break;
                    case 1:
                        ToastUtils.showShort("投票出错了？请重新投票");
                        break;
                    case 2:
                        // A non-empty "msg" from the server is shown as it is; otherwise a default
                        // already-voted message appears.
                        ToastUtils.showShort(JsonUtils.getValue(response, "msg") != null && !JsonUtils.getValue(response, "msg").isEmpty() ?
                                JsonUtils.getValue(response, "msg") : "您已经投过此票了~");
                        break;
                }

            }
        });
    }

    //视频部分start---------------------------------------------
    private void setVideo() {
        // Sizes the player to the full screen width at 16:9. For example, a width of 1080 gives a
        // height of 1080 * 9 / 16 = 607 after truncation. The cast requires the player's parent to
        // be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) videoplayer.getLayoutParams();
        lp.width = DisplayUtil.getScreenWidth(this);
        lp.height = (DisplayUtil.getScreenWidth(this)) * 9 / 16;
        videoplayer.setLayoutParams(lp);
        videoplayer.getBackButton().setVisibility(View.GONE);
        videoplayer.getFullscreenButton().setVisibility(View.VISIBLE);
        // The cover uses the same horizontal thumbnail as the header image.
        videoplayer.loadCoverImage(mTestPojo.thumbHorizontal1, 0);
        //设置全屏按键功能
        videoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(videoplayer);
            }
        });

        //设置视频播放器参数
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Setup is lazy and playback is not cached. The callbacks below keep the title hidden in
        // the inline player, and show it with the entry title on entering full screen.
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(mTestPojo.reserve1)
                .setSetUpLazy(true)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is unmuted only while the current player is the full-screen one.
                        if (videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);

                        if (videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.INVISIBLE);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (videoplayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                        videoplayer.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
                        videoplayer.getCurrentPlayer().getTitleTextView().setText(mTestPojo.title);
                    }
                }).build(videoplayer);
    }

    /**
     * 全屏幕按键处理
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Opens the full-screen player. The onEnterFullscreen callback set in setVideo then shows
        // the entry title on it.
        standardGSYVideoPlayer.startWindowFullscreen(this, false, true);
    }
//视频部分end------------------------------------------------


    //     网页   start-----------------------------------------
    public void reqHtmlInfo() {
        // On success the returned text and url are stored in the pojo before rendering. On failure
        // setWebview still runs, showing whatever contentText or url the pojo already carried.
        ContentApiUtils.htmlContent(mTestPojo.dataType, mTestPojo.resourceID + "", mTestPojo.id + "", new SimpleCallBack<HtmlInfo>() {
            @Override
            public void onError(ApiException e) {
                setWebview();
            }

            @Override
            public void onSuccess(HtmlInfo response) {
                mTestPojo.contentText = response.text;
                mTestPojo.url = response.url;
                setWebview();
            }
        });

    }

    /**
     * 加载网页
     */
    private void setWebview() {
        // The blank asset page clears the view first. Non-empty inline HTML then takes precedence
        // and is rendered with a null base URL; otherwise the pojo's url is loaded after
        // setSetting.
        webview.loadUrl("file:///android_asset/empty.html");
        if (!TextUtils.isEmpty(mTestPojo.contentText)) {
            webview.loadDataWithBaseURL(null, mTestPojo.contentText, "text/html", "UTF-8", null);
        } else {
            webview.setSetting();
            webview.loadUrl(mTestPojo.url);
        }

        // When a page finishes loading, it calls App.resize with its body height. That call
        // reaches resize below only because this activity is registered under the name "App".
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                view.loadUrl("javascript:App.resize(document.body.scrollHeight)");
            }
        });
        webview.addJavascriptInterface(this, "App");

        // Creates the X5 cookie sync manager and syncs cookies.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        //屏蔽QQ浏览器
        getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ArrayList<View> outView = new ArrayList<>();
                getWindow().getDecorView().findViewsWithText(outView, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
                int size = outView.size();
                if (outView.size() > 0) {
                    outView.get(0).setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Called from page JavaScript, not on the UI thread, so the layout change is posted with
     * runOnUiThread. The height arrives in CSS pixels and is scaled by the screen density: 500 at
     * density 3.0 gives a view 1500 px tall, at full screen width.
     */
    @JavascriptInterface
    public void resize(final float height) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webview.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int)
                        (height * getResources().getDisplayMetrics().density)));
            }
        });


    }
//     网页   end----------------------------------------


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.vote:
                // Votes are allowed only when the parent's voteStatus is "1". A logged-in user
                // then gets the popup if voteCharge is "1", or else a single free vote with no
                // coins. A logged-out user gets a prompt to log in, and any other status shows the
                // voting-ended toast.
                if (fatherPojo.voteStatus.equals("1")) {
                    if (SpUtlis.isLogin(this)) {
                        if (fatherPojo.voteCharge.equals("1")) {
                            showVote();
                        } else {
                            vote(1, 0);
                        }
                    } else {
                        DialogUtils.showDialogPrompt(this, "提示", "您还未登录哦!请先登录再投票吧~", "立即登录", new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The login screen receives the app branding from the stored app
                                // pojo, plus otherLogin set to true.
                                Intent intent2 = new Intent(VoteDetailActivity.this, LoginActivity.class);
                                intent2.putExtra("appID", SpUtlis.getAppListPojo().appID);
                                intent2.putExtra("template", SpUtlis.getAppListPojo().template);
                                intent2.putExtra("logo", SpUtlis.getAppListPojo().logo);
                                intent2.putExtra("color", SpUtlis.getAppListPojo().color);
                                intent2.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                                intent2.putExtra("otherLogin", true);
                                startActivity(intent2);
                            }
                        });
                    }
                } else {
                    ToastUtils.showShort("投票活动已经结束了~");
                }


                break;
        }
    }

    private CustomPopWindow mCustomPopWindow;

    private void showVote() {
        // The popup spans the full width at its content's height, dims the page behind it to alpha
        // 0.6, and is anchored to the bottom of ly.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_vote, null);
        handleVote(contentView);
        //创建并显示popWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.6f)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAtLocation(ly, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Count shown by the popup's stepper. Being a field, it keeps its value between popups, and
     * less never takes it below 1.
     */
    private int num = 1;
    /**
     * Coin amount of the last confirmed popup vote, passed to vote() by payCoin's success
     * callback.
     */
    private int currMoney = 0;

    private void handleVote(final View contentView) {
        final LinearLayout lyGray = contentView.findViewById(R.id.ly_gray);
        final LinearLayout lyBlue = contentView.findViewById(R.id.ly_blue);
        final LinearLayout lyRed = contentView.findViewById(R.id.ly_red);
        final LinearLayout lyNum = contentView.findViewById(R.id.ly_num);
        final TextView blueMoney = contentView.findViewById(R.id.blue_money);
        final TextView redMoney = contentView.findViewById(R.id.red_money);
        final ImageView add = contentView.findViewById(R.id.add);
        final ImageView less = contentView.findViewById(R.id.less);
        final EditText editNum = contentView.findViewById(R.id.edit_num);
        final TextView vote = contentView.findViewById(R.id.vote);
        blueMoney.setText(fatherPojo.bluePrice + "金币/颗");
        redMoney.setText(fatherPojo.redPrice + "金币/颗");
        // Places the cursor after the existing text in the count box.
        editNum.setSelection(editNum.getText().toString().length());
        type = "white";
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View v) {
                int money = 0;
                switch (v.getId()) {
                    case R.id.ly_gray:
                        type = "white";
                        // Choosing white hides the count row and closes the keyboard if it is
                        // open, since a white vote always sends a count of 1.
                        lyNum.setVisibility(View.GONE);
                        lyGray.setBackground(getResources().getDrawable(R.drawable.vote_diamond_sel));
                        lyBlue.setBackground(null);
                        lyRed.setBackground(null);
                        if (InputMethodUtils.isShowing(VoteDetailActivity.this))
                            InputMethodUtils.showOrHide(VoteDetailActivity.this, contentView);
                        break;
                    case R.id.ly_blue:
                        type = "blue";
                        lyNum.setVisibility(View.VISIBLE);
                        lyGray.setBackground(null);
                        lyBlue.setBackground(getResources().getDrawable(R.drawable.vote_diamond_sel));
                        lyRed.setBackground(null);
                        break;
                    case R.id.ly_red:
                        type = "red";
                        lyNum.setVisibility(View.VISIBLE);
                        lyGray.setBackground(null);
                        lyBlue.setBackground(null);
                        lyRed.setBackground(getResources().getDrawable(R.drawable.vote_diamond_sel));
                        break;
                    case R.id.less:
                        // The stepper rewrites the edit box from num, but typed text never updates
                        // num. The next add or less therefore starts from the last stepped value,
                        // not from the typed one.
                        num--;
                        if (num < 1)
                            num = 1;
                        editNum.setText(num + "");
                        break;
                    case R.id.add:
                        num++;
                        editNum.setText(num + "");
                        break;
                    case R.id.vote:
                        // An empty box or "0" is rejected, and so is any other text that does not
                        // parse as an int.
                        if (!editNum.getText().toString().isEmpty() && !editNum.getText().toString().equals("0")) {
                            try {
                                currentNum = Integer.valueOf(editNum.getText().toString());
                            } catch (NumberFormatException e) {
                                ToastUtils.showShort("请输入有效数字");
                                break;
                            }
                            // Coin cost is the price per vote times the count: a blue price of
                            // "10" with a count of 3 gives 30. White costs 0. The price strings
                            // are parsed here.
                            money = type.equals("white") ? 0 : type.equals("blue") ? Integer.valueOf(fatherPojo.bluePrice) *
                                    currentNum : type.equals("red") ? Integer.valueOf(fatherPojo.redPrice) * currentNum : 0;
                            currMoney = money;
                            // White votes go straight to vote with a count of 1. Blue and red
                            // first deduct coins in payCoin, whose success callback sends the
                            // vote. The popup closes right after the request is made, before any
                            // response arrives.
                            if (type.equals("white")) {
                                vote(1, currMoney);
                            } else {
                                payCoin("" + currMoney);
                            }
                            mCustomPopWindow.dissmiss();
                        } else {
                            ToastUtils.showShort("请输入有效数字");
                        }
                        break;
                }
            }
        };
        lyGray.setOnClickListener(onClickListener);
        lyBlue.setOnClickListener(onClickListener);
        lyRed.setOnClickListener(onClickListener);
        vote.setOnClickListener(onClickListener);
        add.setOnClickListener(onClickListener);
        less.setOnClickListener(onClickListener);
    }

    /**
     * 付款
     */
    private void payCoin(String money) {
        // Deducts coins for this entry. An error with code 100 sends the user to login, and every
        // error is logged.
        ContentApiUtils.subCoin(money, mTestPojo.id + "", mTestPojo.dataType, mTestPojo.resourceID + "", new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (e.getCode() == 100) {
                    GotoNext.gotoLogin(VoteDetailActivity.this);
                }
                L.e(e.toString());
            }

            @Override
            public void onSuccess(String response) {
                String status = JsonUtils.getValue(response, "code");
                // Only the code "1" continues to the vote. The vote uses the currentNum and
                // currMoney fields as they stand when this callback runs.
                if (status != null && !status.isEmpty() && status.equals("1"))
                    vote(currentNum, currMoney);
            }
        });

    }

    /**
     * Backing list shared with the comment adapter. getCommentList refills it in place.
     */
    private List<PinglunPojo> pList = new ArrayList<>();

    /**
     * 接收新发表的评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(PinglunPojo mAllPLPojo) {
        // Receives a comment published elsewhere and inserts it at the top through the adapter.
        // The header and bottom-bar counts are then read from pList, and the list scrolls back to
        // the first item.
        if (noData.getVisibility() == View.VISIBLE) {
            noData.setVisibility(View.GONE);
        }
        if (plRv.getVisibility() != View.VISIBLE) {
            plRv.setVisibility(View.VISIBLE);
        }
        mPLAdapter.addData(0, mAllPLPojo);
        txPl.setText("全部评论（" + pList.size() + "）");
        myBottom.setPlNum(pList.size() + "");
        plRv.scrollToPosition(0);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the entry, including any tallies vote() has changed, so other EventBus subscribers
        // can refresh. The unregister is guarded by isRegistered, a still-showing popup is
        // dismissed, and the web view is destroyed.
        EventBus.getDefault().post(mTestPojo);
        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        GSYVideoManager.releaseAllVideos();
        if (mCustomPopWindow != null && mCustomPopWindow.getPopupWindow().isShowing()) {
            mCustomPopWindow.dissmiss();
        }


        if (webview != null) {
            webview.destroy();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing the page releases every player rather than just pausing playback.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onItemClick(Object position) {
        // Triggered by a bottom-bar item; the argument is not used. A logged-in user sees the
        // comment header scrolled toward the top of the scroll view and a comment fragment opened
        // with the entry id as "description_id". A new fragment is made on each click, so isAdded
        // is false when checked.
        if (SpUtlis.isLogin(this)) {
            int[] location = new int[2];
            txPl.getLocationOnScreen(location);
            scrollByDistance(location[1]);
            mPinglunFragment = new VideoPinglunFragment();
            Bundle bundle = new Bundle();
            bundle.putString("description_id", mTestPojo.id + "");
            mPinglunFragment.setArguments(bundle);
            if (!mPinglunFragment.isAdded()) {
                mPinglunFragment.show(this.getSupportFragmentManager(), "VideoPinglunFragment");
            }
        } else {
            DialogUtils.showDialogPrompt(VoteDetailActivity.this, "提示", "您还未登录哦!请先登录再评论吧~", "立即登录", new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent2 = new Intent(VoteDetailActivity.this, LoginActivity.class);
                    intent2.putExtra("appID", SpUtlis.getAppListPojo().appID);
                    intent2.putExtra("template", SpUtlis.getAppListPojo().template);
                    intent2.putExtra("logo", SpUtlis.getAppListPojo().logo);
                    intent2.putExtra("color", SpUtlis.getAppListPojo().color);
                    intent2.putExtra("big_logo", SpUtlis.getAppListPojo().thumbHorizontal1);
                    intent2.putExtra("otherLogin", true);
                    startActivity(intent2);
                }
            });
        }
    }

    /**
     * Screen y of the scroll view's top edge. It is measured on the first scroll and then cached,
     * and 0 means it has not been measured yet.
     */
    int nScrollTop = 0;
    private VideoPinglunFragment mPinglunFragment;

    /**
     * 滑动到屏幕的指定位置。
     */
    public void scrollByDistance(int scrollToY) {
        if (nScrollTop == 0) {
            int[] location = new int[2];
            nScoll.getLocationOnScreen(location);
            nScrollTop = location[1];
        }
        // The distance is the target's screen y minus the scroll view's top: a header at 1800 with
        // the top at 200 scrolls 1600 px down. NestedScrollView.fling takes that same number as a
        // velocity, and smoothScrollBy takes it as pixels.
        int distance = scrollToY - nScrollTop;
        nScoll.fling(distance);
        nScoll.smoothScrollBy(0, distance);
    }

}
