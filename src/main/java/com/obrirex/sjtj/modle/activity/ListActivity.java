/*
 * Shows a paged list of TestPojo items for the TestPojo passed in the launching Intent. When that
 * item's dataType is "shop" it uses a two-column grid of goods, and otherwise a single-column
 * list. onCreate reads the extras, then init picks the adapter and layout manager and loads page
 * 1. getListData asks for 20 items per page, and setData either replaces the list (page 1) or
 * appends to it. Pull-to-refresh resets mPage to 1 and load-more increments it, and both reuse
 * getListData. In list mode, a scroll listener releases a playing video that has left the screen
 * and posts the scroll direction over EventBus.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.EventSlide;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.adapter.GoodsAdapter;
import com.obrirex.sjtj.modle.adapter.MyAdapter;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ListActivity extends BaseActivity implements View.OnClickListener, RecyclerArrayAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Page number sent to the server, starting at 1; setData empties the adapter only when it is
     * 1.
     */
    private int mPage = 1;
    private ImageView back;
    private TextView title;
    private EasyRecyclerView recycleView;
    private MyAdapter myAdapter;
    private GoodsAdapter goodsAdapter;
    private TestPojo mData;
    /**
     * Last direction posted over EventBus: 0 means none yet, 1 means dy < 0 and 2 means dy > 0. An
     * event is posted only when this changes, so one continuous scroll sends a single event.
     */
    private int flag = 0;
    /**
     * Read from the Intent with a default of 0; when nonzero it replaces mData.id as the directory
     * id that getListData requests.
     */
    private int parentId;
    //声明LayoutManager
    private GridLayoutManager mGridLayoutManager;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * This listener is attached only in the non-shop branch of init, the only branch that creates
     * mLinearLayoutManager and myAdapter, which it uses.
     */
    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {
        int firstVisibleItem;
        int lastVisibleItem;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            // Acts only when the player manager reports a play position of zero or more and the
            // play tag is "BaseActivity".
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //当前播放的位置
                int position = GSYVideoManager.instance().getPlayPosition();
                if (GSYVideoManager.instance().getPlayTag().equals("BaseActivity")) {//判断是否是需要滑动关闭的类型
                    // Example: playing row 3 with rows 5 to 9 visible is out of range, so outside
                    // full screen all videos are released and the list is rebound.
                    if ((position < firstVisibleItem || position > lastVisibleItem)) {
                        //如果滑出去了上面和下面就是否，和今日头条一样
                        //是否全屏
                        if (!GSYVideoManager.isFullState(ListActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            myAdapter.notifyDataSetChanged();//释放掉视频
                        }
                    }
                }
            }
            // A dy of 0 posts nothing, so the last direction stays in flag.
            if (dy < 0) {//下滑
                if(flag != 1){
                    EventBus.getDefault().post(new EventSlide(1));//向下滑动
                    flag = 1;
                }
            }else if(dy > 0) {//上滑
                if(flag != 2){
                    EventBus.getDefault().post(new EventSlide(2));//向上滑动
                    flag = 2;
                }
            }
        }
    };

    /**
     * Stores the item as a Serializable extra under "testPojo". With no "parentId" extra, onCreate
     * reads 0 and mData.id is used as the directory.
     */
    public static void startActivity(Context context, TestPojo testPojo) {
        Intent intent = new Intent(context, ListActivity.class);
        intent.putExtra("testPojo", testPojo);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, TestPojo testPojo, int parentId) {
        Intent intent = new Intent(context, ListActivity.class);
        intent.putExtra("testPojo", testPojo);
        intent.putExtra("parentId", parentId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // init reads mData.title and mData.dataType, so the activity needs the "testPojo" extra;
        // both startActivity helpers supply it.
        mData = (TestPojo) getIntent().getSerializableExtra("testPojo");
        parentId = getIntent().getIntExtra("parentId", 0);
        init();
    }

    private void init() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        recycleView = (EasyRecyclerView) findViewById(R.id.recycle_view);
        back.setOnClickListener(this);
        title.setText(mData.title);
        recycleView.setErrorView(R.layout.view_error);
        recycleView.setEmptyView(R.layout.view_empty);
        // Only one of goodsAdapter and myAdapter is created here and the other stays null, so
        // setData and onItemClick repeat this same dataType check.
        if (mData.dataType.equals("shop")) {
            recycleView.setRecyclerPadding(DisplayUtil.dip2px(15), DisplayUtil.dip2px(10), 0, 0);
            goodsAdapter = new GoodsAdapter(this);
            goodsAdapter.setOnItemClickListener(this);
            // The span count of 2 here must match the 2 passed to the adapter's span-size lookup
            // on the next lines.
            mGridLayoutManager = new GridLayoutManager(this, 2);
            //这一句是重点
            mGridLayoutManager.setSpanSizeLookup(goodsAdapter.obtainGridSpanSizeLookUp(2));
            recycleView.setLayoutManager(mGridLayoutManager);
            recycleView.setAdapterWithProgress(goodsAdapter);
            recycleView.setRefreshListener(this);
            // setMore registers this activity as the load-more listener, so reaching the footer
            // calls onLoadMore.
            goodsAdapter.setNoMore(R.layout.view_nomore);
            goodsAdapter.setMore(R.layout.view_more, this);
        } else {
            mLinearLayoutManager = new LinearLayoutManager(this);
            recycleView.setLayoutManager(mLinearLayoutManager);
            myAdapter = new MyAdapter(this, this);
            myAdapter.setOnItemClickListener(this);
            recycleView.setAdapterWithProgress(myAdapter);
            recycleView.setRefreshListener(this);
            myAdapter.setNoMore(R.layout.view_nomore);
            myAdapter.setMore(R.layout.view_more, this);
            recycleView.addOnScrollListener(scoll);
        }
        getListData();
    }

    private void getListData() {
        String appId = "" + mData.appid;
        // Example: with parentId 0 and mData.id 7, page mPage of directory 7 is requested, 20
        // items at a time.
        ContentApiUtils.directory(appId, mPage, 20, parentId == 0 ? mData.id : parentId, "", new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // An error with code 1 keeps whatever is on screen; any other code switches to the
                // error view set in init.
                if (e.getCode() != 1)
                    recycleView.showError();
            }

            @Override
            public void onSuccess(List<TestPojo> data) {
                setData(data);
            }
        });
    }

    private void setData(List<TestPojo> data) {
        if (mData.dataType.equals("shop")) {
            // Page 1 (first load or refresh) replaces the contents, while later pages append; for
            // example, page 3 adds its items after the 40 already shown.
            if (mPage == 1) {
                goodsAdapter.clear();
            }
            goodsAdapter.addAll(data);
            goodsAdapter.notifyDataSetChanged();
        } else {
            // A null result shows the empty view and leaves the adapter untouched.
            if (data == null || data.size() < 0) {
                recycleView.showEmpty();
            } else {
                if (mPage == 1) {
                    myAdapter.removeAll();
                }
                myAdapter.addAll(data);
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishActivity();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // 商品列表的点击来自goodsAdapter
        RecyclerArrayAdapter adapter = mData.dataType.equals("shop") ? goodsAdapter : myAdapter;
        // The position indexes getAllData of whichever adapter is active for this dataType.
        GotoNext.goNext(this, (TestPojo) adapter.getAllData().get(position));
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes setData clear the old items before adding the fresh ones.
        mPage = 1;
        getListData();
    }

    @Override
    public void onLoadMore() {
        mPage++;
        getListData();
    }


}
