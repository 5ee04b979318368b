/*
 * Backs a fragment that lists the user's collected items, followed items, comments or spending
 * records, picked by the "type" fragment argument. initUI reads appID and type and sets up the
 * recycler view with pull-to-refresh. Each onResume and onRefresh calls getListData, which fetches
 * the list for that type, fills testPojoList or payList, and installs a new adapter. Delete
 * buttons remove the row on screen and call updata to tell the server. For collections and
 * follows, a response code of "1" then leads DelCollect to mark the matching local database rows
 * as not collected. Tapping a comment row fetches the full content through gotoLiveOrVideo before
 * navigating.
 */
package com.obrirex.sjtj.modle.modelview;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserCollections;
import com.obrirex.sjtj.bean.getPay;
import com.obrirex.sjtj.databinding.FragmentMyBinding;
import com.obrirex.sjtj.greendao.UserCollectionsDao;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GlideImageLoader;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.ToastUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyFragmentModelView extends BaseViewModle<FragmentMyBinding> implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "MyFragmentModelView";
    /**
     * Page counter that onRefresh resets to 1; while it is 1, each successful fetch clears the
     * list before adding, so a reload replaces rows instead of appending them.
     */
    private int mPage = 1;
    /**
     * Chooses the branch in both getListData and updata; a value matching none of the four cases
     * makes both methods do nothing.
     */
    private String type;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Shared backing list for the collection, follow and comment adapters; each success refills it
     * and hands it to a new adapter.
     */
    private List<TestPojo> testPojoList = new ArrayList<>();
    /**
     * Backing list for the spending adapter; it is kept apart from testPojoList because its rows
     * are getPay objects.
     */
    private List<getPay> payList = new ArrayList<>();
    private UserCollectionsDao userCollectionsDao;
    private List<UserCollections> userCollectionsList;
    /**
     * Working value for DelCollect: the item's collect count after one is taken off, never below
     * zero.
     */
    private int collect_count;
    private int appID;

    @Override
    public void initUI() {
        // Bundle.getInt returns 0 when "appID" was not put in the arguments; that value then
        // serves as the fallback app id in updata and DelCollect.
        appID = frag.getArguments().getInt("appID");
        type = frag.getArguments().getString("type");
        b.recyclerView.setEmptyView(R.layout.view_empty);
        // A failed DAO lookup is only printed, so userCollectionsDao stays null and DelCollect is
        // the only place that reads it.
        try {
            userCollectionsDao = ((App) act.getApplication()).getDaoSession().getUserCollectionsDao();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLinearLayoutManager = new LinearLayoutManager(act);
        b.recyclerView.setLayoutManager(mLinearLayoutManager);
        b.recyclerView.setRefreshingColorResources(R.color.e5red);
        b.recyclerView.setRefreshListener(this);
    }

    @Override
    public void initNet() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the list pick up changes made on other screens, for
        // example after returning from a detail page.
        getListData();
    }

    private void getListData() {
        switch (type) {
            case "我的收藏":
                ContentApiUtils.myCollect(appID, new SimpleCallBack<List<TestPojo>>() {
                    @Override
                    public void onError(ApiException e) {
                        // An error code of 1 leaves the current rows as they are; any other code
                        // switches to the empty view.
                        if(e.getCode()!=1){
                            b.recyclerView.showEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(List<TestPojo> testPojos) {
                        if (testPojos == null || testPojos.size() < 0) {
                            b.recyclerView.showEmpty();
                        } else {
                            // Example: on a refresh that returns 5 items, the list is cleared and
                            // then holds exactly those 5, with no copies of the earlier rows.
                            if (mPage == 1) testPojoList.clear();
                            testPojoList.addAll(testPojos);
                            setClike();
                        }
                        // Checked after the merge so that an empty response list also shows the
                        // empty view.
                        if (testPojoList.size() == 0) {
                            b.recyclerView.showEmpty();
                        }
                    }
                });
                break;
            case "我的关注":
                ContentApiUtils.myFocus(appID, new SimpleCallBack<List<TestPojo>>() {
                    @Override
                    public void onError(ApiException e) {
                        if(e.getCode()!=1){
                            b.recyclerView.showEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(List<TestPojo> testPojos) {
                        if (testPojos == null || testPojos.size() < 0) {
                            b.recyclerView.showEmpty();
                        } else {
                            if (mPage == 1) testPojoList.clear();
                            testPojoList.addAll(testPojos);
                            setClike();
                        }
                        if (testPojoList.size() == 0) {
                            b.recyclerView.showEmpty();
                        }
                    }
                });
                break;
            case "我的评论":
                ContentApiUtils.myPinglun(appID, new SimpleCallBack<List<TestPojo>>() {
                    @Override
                    public void onError(ApiException e) {
                        L.d(e.toString());

                        if(e.getCode()!=1){
                            b.recyclerView.showEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(List<TestPojo> testPojos) {
                        L.d(testPojos);

                        if (testPojos == null || testPojos.size() < 0) {
                            b.recyclerView.showEmpty();
                        } else {
                            if (mPage == 1) testPojoList.clear();
                            testPojoList.addAll(testPojos);
                            setPinglun();
                        }
                        if (testPojoList.size() == 0) {
                            b.recyclerView.showEmpty();
                        }
                    }
                });
                break;
            case "我的消费":
                // Spending records are fetched without appID. Error code 100 sends the user to
                // login, and no error case shows the empty view.
                ContentApiUtils.allPay(new SimpleCallBack<List<getPay>>() {
                    @Override
                    public void onError(ApiException e) {
                        if(e.getCode()==100){
                            GotoNext.gotoLogin(act);
                        }
                        L.e(e.toString());
                    }

                    @Override
                    public void onSuccess(List<getPay> payList) {
                        if (payList == null || payList.size() < 0) {
                            b.recyclerView.showEmpty();
                        } else {
                            if (mPage == 1) MyFragmentModelView.this.payList.clear();
                            MyFragmentModelView.this.payList.addAll(payList);
                            setMyPays();
                        }
                        if (MyFragmentModelView.this.payList.size() == 0) {
                            b.recyclerView.showEmpty();
                        }
                    }
                });
                break;
        }

    }

    /**
     * Builds the collection/follow adapter. Rows are bound by setData, a tap on the content
     * navigates with the list item itself, and the delete button removes the row before calling
     * updata.
     */
    private void setClike() {
        b.recyclerView.setAdapter(new CommonAdapter<TestPojo>(act, testPojoList, R.layout.item_my_collect) {

            @Override
            public void convert(ViewHolder viewHolder, final TestPojo mData) {
                setData(viewHolder, mData);
                viewHolder.setOnClickListener(R.id.content, new View.OnClickListener() {//内容的click
                    @Override
                    public void onClick(View v) {
                        GotoNext.goNext(act, mData);
                    }
                });
                viewHolder.setOnClickListener(R.id.del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is removed from the adapter data first so it disappears at once;
                        // if the server call for a collection or follow then fails, onRefresh
                        // reloads the list from the server.
                        mDatas.remove(getPosition(viewHolder));
                        notifyDataSetChanged();
                        updata(mData);
                    }
                });
            }
        });
    }

    /**
     * Builds the comment adapter. Each row shows the item's image, comment text, title and time,
     * and has its own delete and open actions.
     */
    private void setPinglun() {
        b.recyclerView.setAdapter(new CommonAdapter<TestPojo>(act, testPojoList, R.layout.item_my_pinglun) {

            @Override
            public void convert(ViewHolder viewHolder, final TestPojo mData) {
                ImageView imageView1 = viewHolder.getView(R.id.iv_img);
                TextView centTv = viewHolder.getView(R.id.pl_content);
                TextView time = viewHolder.getView(R.id.pl_time);
                TextView del = viewHolder.getView(R.id.del);
                TextView title = viewHolder.getView(R.id.tv_name);

                GlideImageLoader.onDisplayImage(act, imageView1, mData.thumbHorizontal1);
                centTv.setText(mData.content);
                title.setText(mData.title);
                // time is in seconds, so it is multiplied by 1000 to get milliseconds; for example
                // "1500" becomes 1500000.
                time.setText(com.obrirex.sjtj.utils.TimeUtils.milliseconds4String(Long.valueOf(mData.time) * 1000));
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDatas.remove(getPosition(viewHolder));
                        notifyDataSetChanged();
                        updata(mData);
                    }
                });
                viewHolder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only "video" (mode 1) and "live" (mode 2) rows open; any other dataType
                        // ignores the tap.
                        if(mData.dataType.equals("video")){
                            gotoLiveOrVideo(mData, 1);
                        }else if(mData.dataType.equals("live")){
                            gotoLiveOrVideo(mData, 2);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the spending adapter. Each row shows a label for the record type, the end time, and a
     * signed amount whose color follows the sign.
     */
    private void setMyPays() {
        b.recyclerView.setAdapter(new CommonAdapter<getPay>(act, payList, R.layout.item_my_pay) {

            @Override
            public void convert(ViewHolder viewHolder, getPay data) {
                TextView tv_title = viewHolder.getView(R.id.tv_title);
                TextView time = viewHolder.getView(R.id.time);
                TextView coin = viewHolder.getView(R.id.coin_num);
                // Maps the record type to a display label; any other dataType leaves the title
                // text untouched.
                if(data.dataType.equals("vote_entity")){
                    tv_title.setText("投票");
                }else if(data.dataType.equals("video")){
                    tv_title.setText("视频");
                }else if(data.dataType.equals("live")){
                    tv_title.setText("直播");
                }else if(data.dataType.equals("dir")){
                    tv_title.setText("目录");
                }else if(data.dataType.equals("recharge")){
                    tv_title.setText("充值");
                }else if(data.dataType.equals("addCoin")){
                    tv_title.setText("金币");
                }
                if (data.timeEnd != null && !data.timeEnd.isEmpty()) {
                    // timeEnd must have at least 14 characters, read as four leading digits then
                    // month, day, hour, minute and second; for example "XXXX0102030405" becomes
                    // "01-02 03:04:05", and the first four characters are dropped.
                    String date = data.timeEnd.substring(4, 6) + "-" + data.timeEnd.substring(6, 8)+" "+data.timeEnd.substring(8,10)+":"+data.timeEnd.substring(10,12)+":"+data.timeEnd.substring(12,14);
                    time.setText(date);
                }
                // reserve2 holds the sign: "-" colors the amount blue, anything else red, and the
                // same sign is printed before the amount.
                if(data.reserve2.equals("-")){
                    coin.setTextColor(act.getResources().getColor(R.color.start_blue));
                }else{
                    coin.setTextColor(act.getResources().getColor(R.color.red45));
                }
                // Cash amounts are in cents and shown with two decimals; for example totalFee
                // "1234" gives 12.34 and prints as reserve2 + "12.34元". Other kinds print the raw
                // totalFee after the sign. Inside this block the local b hides the binding field.
                if(data.reserve1.equals("cash")){
                    float a = Integer.valueOf(data.totalFee);
                    float b = a/100;
                    DecimalFormat format=new DecimalFormat("0.00");
                    String str=format.format(b);

                    coin.setText(data.reserve2+str+"元");
                }else{
                    coin.setText(data.reserve2+data.totalFee);
                }
                viewHolder.setOnClickListener(R.id.ly, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        });
    }

    /**
     * Binds a collection/follow row: title, cover image, creation date and access badges, sizing
     * the cover box to a 16:9 frame.
     */
    private void setData(ViewHolder viewHolder, TestPojo data) {
        viewHolder.setText(R.id.tv_title, data.title);
        RelativeLayout relativeLayout = viewHolder.getView(R.id.ry);
        ImageView iv_img = viewHolder.getView(R.id.iv_img);
        ImageView iv_play = viewHolder.getView(R.id.iv_play);
        TextView date = viewHolder.getView(R.id.tv_date);
        ImageView iv_psd = viewHolder.getView(R.id.iv_psd);
        ImageView iv_money = viewHolder.getView(R.id.iv_money);
        ImageView iv_live = viewHolder.getView(R.id.iv_live);
        int widthSize = DisplayUtil.getScreenWidth(act);
        // The cover is half of the screen width minus 30dp. For example, a 1080px screen where
        // 30dp is 90px gives (1080 - 90) / 2 = 495 wide and 495 * 9 / 16 = 278 high, with integer
        // division.
        int itemWidth = (widthSize - DisplayUtil.dip2px(act, 30)) / 2;
        int itemHeight = (itemWidth * 9) / 16;
        // The cast needs the parent of R.id.ry to be a LinearLayout, since its layout params must
        // be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        relativeLayout.setLayoutParams(layoutParams);
        String imgUrl = data.thumbHorizontal1;
        GlideImageLoader.onDisplayImage(act, iv_img, imgUrl);
        // createTime is in seconds, like the comment time, and is turned into milliseconds before
        // formatting.
        date.setText(com.obrirex.sjtj.utils.TimeUtils.milliseconds4String(Long.valueOf(data.createTime) * 1000));
        if (data.dataType.equals("video") || data.dataType.equals("live")) {
            // A video or live item is free when it has no password and its fee is empty or "0";
            // that shows the play badge. A password takes precedence over a fee, and the remaining
            // case shows the money badge.
            if (TextUtils.isEmpty(data.password) && (TextUtils.isEmpty(data.fee) || data.fee.equals("0"))) {
                iv_play.setVisibility(View.VISIBLE);
                iv_psd.setVisibility(View.GONE);
                iv_money.setVisibility(View.GONE);
                iv_live.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(data.password)) {
                iv_psd.setVisibility(View.VISIBLE);
                iv_money.setVisibility(View.GONE);
            } else {
                iv_money.setVisibility(View.VISIBLE);
                iv_psd.setVisibility(View.GONE);
            }
        } else {
            // Non-playable items keep the play icon's space with INVISIBLE, while the other badges
            // collapse with GONE.
            iv_play.setVisibility(View.INVISIBLE);
            iv_psd.setVisibility(View.GONE);
            iv_money.setVisibility(View.GONE);
            iv_live.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the full content for a list item and navigates to it. Error code 1 is ignored, 100
     * sends the user to login, and any other code shows the server message.
     */
    public void gotoLiveOrVideo(final TestPojo data, final int mode) {
        ContentApiUtils.content("" + data.resourceID, data.dataType, "" + data.id, new SimpleCallBack<TestPojo>() {
            @Override
            public void onError(ApiException e) {
                if(e.getCode()!=1){
                    if(e.getCode()==100){
                        GotoNext.gotoLogin(act);
                    }else{
                        ToastUtils.showShort(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(TestPojo testPojo) {
                if (mode == 1) {
                    // Packs the video-specific response fields into the reserve slots. resourceID,
                    // uniqueID and id are then copied from the list item, so the navigation uses
                    // the row's identifiers.
                    testPojo.dataType = "video";
                    testPojo.reserve1 = testPojo.duration;
                    testPojo.reserve2 = testPojo.hdURL;
                    testPojo.reserve3 = testPojo.purchase;
                    testPojo.reserve4 = testPojo.freeTime;
                    testPojo.reserve5 = testPojo.message;
                    testPojo.resourceID = data.resourceID;
                    testPojo.uniqueID = data.uniqueID;
                    testPojo.id = data.id;
                } else if (mode == 2) {
                    // Live content uses nine reserve slots; start time and status are numbers
                    // turned into strings here.
                    testPojo.dataType = "live";
                    testPojo.reserve1 = testPojo.startTime + "";
                    testPojo.reserve2 = testPojo.status + "";
                    testPojo.reserve3 = testPojo.m3u8URL;
                    testPojo.reserve4 = testPojo.prepareVideo;
                    testPojo.reserve5 = testPojo.hdURL;
                    testPojo.reserve6 = testPojo.duration;
                    testPojo.reserve7 = testPojo.purchase;
                    testPojo.reserve8 = testPojo.freeTime;
                    testPojo.reserve9 = testPojo.message;
                    testPojo.resourceID = data.resourceID;
                    testPojo.uniqueID = data.uniqueID;
                    testPojo.id = data.id;
                }
                GotoNext.goNext(act, testPojo);
            }
        });


    }

    /**
     * 取消收藏或删除评论
     */
    private void updata(final TestPojo mData) {

        // Collections and follows both go through the same "off" request. The app id comes from
        // the item when it is non-empty and otherwise from the fragment's appID. Comments use
        // delComment, and on success they only show a toast.
        switch (type) {
            case "我的收藏":
                ContentApiUtils.delOrAddDirectoryCollect((mData.appID != null && !mData.appID.isEmpty() ? mData.appID : "" + appID), "" + mData.id, "" + mData.resourceID, "" + mData.dataType, "off", new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                        onRefresh();
                    }

                    @Override
                    public void onSuccess(String resp) {
                        // The local database is updated only when the response body's code is "1".
                        // Request errors show a message and reload the list.
                        if (JsonUtils.getValue(resp, "code").equals("1")) {
                            DelCollect(mData);
                        }
                    }
                });
                break;
            case "我的关注":
                ContentApiUtils.delOrAddDirectoryCollect((mData.appID != null && !mData.appID.isEmpty() ? mData.appID : "" + appID), "" + mData.id, "" + mData.resourceID, "" + mData.dataType, "off", new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showShort(e.getMessage());
                        onRefresh();
                    }

                    @Override
                    public void onSuccess(String resp) {
                        if (JsonUtils.getValue(resp, "code").equals("1")) {
                            DelCollect(mData);
                        }
                    }
                });
                break;
            case "我的评论":
                ContentApiUtils.delComment(mData.comment_id + "", new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        L.e(e.toString());
                    }

                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showShort("删除成功");
                    }
                });
                break;
        }
    }

    /**
     * 删除本地数据，更新数据库
     */
    private void DelCollect(TestPojo data) {
        // The count is taken from the item, reduced by one, and held at zero; for example
        // collectNum 5 becomes 4, and 0 becomes -1 and then 0.
        collect_count = data.collectNum;
        collect_count--;
        if (collect_count < 0) {
            collect_count = 0;
        }
        // Looks up the local rows that match this item's app, type, resource and id, using the
        // same app id fallback as updata. Every match gets the new count and is marked as not
        // collected.
        userCollectionsList = DisplayUtil.getCollectionsList(act, (data.appID != null && !data.appID.isEmpty() ? data.appID : "" + appID), "" + data.dataType, "" + data.resourceID, "" + data.id);
        if (userCollectionsList != null && userCollectionsList.size() > 0) {
            for (int i = 0; i < userCollectionsList.size(); i++) {
                userCollectionsList.get(i).setCollectCount(collect_count);
                userCollectionsList.get(i).setIsCollect(false);
                userCollectionsDao.update(userCollectionsList.get(i));
            }
        }
    }


    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the following fetch replace the list. This method is also
        // called after a failed collection or follow delete, so the row that was removed early
        // comes back.
        mPage = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        mPage++;
    }

}
