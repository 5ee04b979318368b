/*
 * Searches either one account's content or across accounts, and picks the mode by whether the
 * launching intent carried a serializable account bean. The keyboard search action and taps on
 * history rows both lead into gotoSearch, which routes to one of two API calls. Both calls capture
 * the shared offset cursor and drop any answer that arrives after the cursor has moved. A saved
 * history list, newest first, is shown at start and whenever the box is cleared, by putting a
 * history adapter on the same recycler view; result callbacks put the result adapter back.
 * onLoadMore moves the cursor to the last item's id, and onRefresh resets it to 0.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.ShiXunBean;
import com.obrirex.sjtj.bean.SxContentList;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.adapter.ShixunAdapter;
import com.obrirex.sjtj.modle.adapter.SxContentListAdapter;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.InputMethodUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh, item-click, load-more and view-click listener, so the same callbacks
 * serve whichever result adapter init created.
 */
public class SxSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener,
        RecyclerArrayAdapter.OnLoadMoreListener, View.OnClickListener {
    private TextView title;
    private ImageView back,x;
    private EasyRecyclerView recycleView;
    private LinearLayout ly_search;
    private SxContentListAdapter sxAdapter;//师讯内容
    private ShixunAdapter shiXunAdapter;//师讯
    private int type;
    /**
     * Account passed by the caller. When it is non-null, the screen stays in content-search mode
     * for its whole life, because init builds only the matching result adapter.
     */
    private SxMarkInfo.MarkInfoBean sxMarkInfoBean;
    /**
     * offset is the paging cursor sent to the server; 0 means first page and makes that request's
     * result replace the list instead of appending to it.
     */
    private int offset = 0, position = 0;
    private EditText search;
    /**
     * searchList is the saved history, newest first; searchList2 is the displayed copy with one
     * extra trailing row that acts as the clear-all button.
     */
    private List<String> searchList,searchList2;
    private CommonAdapter commonAdapter;
    /**
     * Shared with the scroll listener, which reads the visible range from it.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Registered only in content mode; it stops the video player once the playing row scrolls out
     * of view.
     */
    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {
        int lastVisibleItem, firstVisibleItem;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The visible range is recomputed on every scroll step. For example, with rows 3 to 7
            // on screen and a video playing at row 9, the player is released unless it is full
            // screen.
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

            // A negative play position is treated as nothing playing, so the check ends there.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //当前播放的位置
                int position = GSYVideoManager.instance().getPlayPosition();
                //对应的播放列表TAG
                if (GSYVideoManager.instance().getPlayTag().equals("PicFragmentModelView")) {
                    if ((position < firstVisibleItem || position > lastVisibleItem)) {
                        if (!GSYVideoManager.isFullState(SxSearchActivity.this)) {
                            //滑出可见范围且非全屏时释放播放
                            GSYVideoManager.releaseAllVideos();
                            // The adapter is refreshed so its rows redraw after the player is
                            // released.
                            sxAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_search);
        StatusBarCompat.setStatusBarColor(SxSearchActivity.this, getResources().getColor(R.color.white));

        init();
    }

    private void init() {

        // History is loaded before any adapter is built, so setHistory below can show it.
        searchList = SpUtlis.getSearchList();
        searchList2 = new ArrayList<>();
        sxMarkInfoBean = (SxMarkInfo.MarkInfoBean) getIntent().getSerializableExtra("sxMarkInfoBean");

        back = (ImageView) findViewById(R.id.back_icon);
        title = (TextView) findViewById(R.id.title);
        ly_search = (LinearLayout) findViewById(R.id.ly_search);
        recycleView = (EasyRecyclerView) findViewById(R.id.recyclerview);
        recycleView.setErrorView(R.layout.view_error);
        recycleView.setEmptyView(R.layout.view_sx_search_no);
        x = (ImageView) findViewById(R.id.x);

        search = (EditText) findViewById(R.id.search);
        x.setOnClickListener(this);
        back.setOnClickListener(this);
        ly_search.setOnClickListener(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(mLinearLayoutManager);
        // Content mode also registers the scroll listener; account mode changes the hint instead.
        if (sxMarkInfoBean != null) {
            sxAdapter = new SxContentListAdapter(SxSearchActivity.this, sxMarkInfoBean);
            sxAdapter.setOnItemClickListener(SxSearchActivity.this);//内容点击事件
            recycleView.setAdapterWithProgress(sxAdapter);
            recycleView.setRefreshListener(this);
            sxAdapter.setNoMore(R.layout.view_nomore);
            sxAdapter.setMore(R.layout.view_more, this);

            recycleView.addOnScrollListener(scoll);
        } else {
            search.setHint("搜索推介号");
            shiXunAdapter = new ShixunAdapter(SxSearchActivity.this);
            shiXunAdapter.setOnItemClickListener(this);//师讯点击事件
            recycleView.setAdapterWithProgress(shiXunAdapter);
            shiXunAdapter.setNoMore(R.layout.view_nomore);
            shiXunAdapter.setMore(R.layout.view_more, this);

        }
        // Set for both modes; in content mode it repeats the registration above.
        recycleView.setRefreshListener(this);
        if (searchList.size()>0){

        }
        // If history has entries, this puts the history adapter on the recycler view in place of
        // the result adapter just attached.
        setHistory();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box hides the clear icon and brings history back over any results.
                if (!search.getText().toString().isEmpty()) {
                    x.setVisibility(View.VISIBLE);
                } else {
                    x.setVisibility(View.INVISIBLE);
                    setHistory();
                }
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //切换键盘显示状态
                    InputMethodUtils.showOrHide(SxSearchActivity.this, search);
                    // A new query always starts from the first page, so its result replaces the
                    // list.
                    offset = 0;
                    if (!search.getText().toString().isEmpty()) {
                        gotoSearch(search.getText().toString(), offset);
                        // Moves the term to the front and trims the list to 10. With 10 saved
                        // terms, a new one makes 11 and the oldest is dropped; repeating a saved
                        // term leaves the count unchanged.
                        if (searchList.contains(search.getText().toString())) {
                            searchList.remove(search.getText().toString());
                        }
                        searchList.add(0, search.getText().toString());
                        if (searchList.size() > 10){
                            searchList.remove(searchList.size()-1);
                        }
                        SpUtlis.putSearchList(searchList);
                    } else {

                        // An empty query sends no request and shows history.
                        setHistory();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Content mode ignores the offset argument, because getSearchContent reads the field directly.
     */
    private void gotoSearch(String search,int offset){
        if (sxMarkInfoBean != null) {
            getSearchContent(search);
        } else {
            getSearchData(search,offset);
        }
    }

    /**
     * Builds a fresh history adapter on each call from a copy of searchList and sets it on the
     * result view. With no history, the view keeps whatever adapter it already has.
     */
    private void setHistory(){

        if (searchList.size() > 0){

            searchList2.clear();
            searchList2.addAll(searchList);
            searchList2.add("清空历史记录");

            commonAdapter = new CommonAdapter<String>(this,searchList2,R.layout.item_search) {
                @Override
                public void convert(ViewHolder holder, String s) {
                    holder.setText(R.id.tx_search,s);
                    // The last row is the appended clear-all entry, so it hides the term layout
                    // and divider and shows the clear control.
                    if (holder.getAdapterPosition() ==  searchList2.size()-1){
                        holder.setVisible(R.id.ll,false);
                        holder.setVisible(R.id.clear_history,true);
                        holder.setVisible(R.id.line,false);
                    }else{
                        holder.setVisible(R.id.ll,true);
                        holder.setVisible(R.id.clear_history,false);
                        holder.setVisible(R.id.line,true);
                    }
                    holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is removed from the adapter's own list, then the term is
                            // removed from searchList, which is saved again.
                            mDatas.remove(getPosition(holder));
                            commonAdapter.notifyDataSetChanged();
                            searchList.remove(s);
                            SpUtlis.putSearchList(searchList);
                        }
                    });
                    holder.setOnClickListener(R.id.ly_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodUtils.showOrHide(SxSearchActivity.this, search);
                            // The clear-all row empties both the saved history and the adapter's
                            // data.
                            if (holder.getAdapterPosition() ==  searchList2.size()-1) {
                                searchList.clear();
                                SpUtlis.putSearchList(searchList);
                                commonAdapter.getDatas().clear();
                                commonAdapter.notifyDataSetChanged();
                            }else{
                                // Any other row fills the box, puts the cursor at its end, moves
                                // the term to the front of history and searches from the first
                                // page.
                                search.setText(s);
                                search.setSelection(s.length());
                                if (searchList.contains(search.getText().toString())) {
                                    searchList.remove(search.getText().toString());
                                    searchList.add(0, search.getText().toString());
                                }
                                SpUtlis.putSearchList(searchList);
                                offset = 0;
                                gotoSearch(search.getText().toString(),offset);
                            }
                        }
                    });

                }
            };
            recycleView.setAdapterWithProgress(commonAdapter);
        }
    }

    /**
     * In account mode the adapter is cleared only when the request's offset is 0; otherwise results
     * are appended.
     */
    private void getSearchData(final String key, final int offset) {
        // The field cursor is captured at send time; the parameter with the same name carries the
        // second value sent to the server.
        final int requestOffset = SxSearchActivity.this.offset;
        ContentApiUtils.markSearchList(requestOffset, offset, key, new SimpleCallBack<List<ShiXunBean>>() {
            @Override
            public void onError(ApiException e) {
                // Code 1 is ignored entirely, and code 100 also opens login. Any other failure
                // gives the adapter an empty batch and refreshes it.
                if (e.getCode() != 1) {
                    if (e.getCode() == 100) {
                        GotoNext.gotoLogin(SxSearchActivity.this);
                    }
                    shiXunAdapter.addAll(new ArrayList<ShiXunBean>());
                    shiXunAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(List<ShiXunBean> response) {
                try {
                    // Drops a stale answer. For example, a first-page request goes out with 0,
                    // load more then sets the cursor to 512, and the first-page reply arrives
                    // afterwards; it no longer matches and is ignored.
                    if (requestOffset != SxSearchActivity.this.offset) {
                        return;
                    }
                    if (requestOffset == 0) {
                        shiXunAdapter.removeAll();
                    }
                    shiXunAdapter.addAll(response);
                    shiXunAdapter.notifyDataSetChanged();
                    // Reattached only when setHistory has put the history adapter on the same
                    // view.
                    if (recycleView.getAdapter() != shiXunAdapter)
                        recycleView.setAdapterWithProgress(shiXunAdapter);
                    // If the adapter is still empty after the merge, the empty view is shown.
                    if (shiXunAdapter.getAllData() == null || shiXunAdapter.getAllData().size () < 1){
                        recycleView.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 根据关键字搜索内容列表
     */
    private void getSearchContent(final String key) {
        // Captured the same way as in account mode, so onSuccess can tell whether the cursor has
        // moved.
        final int requestOffset = offset;
        ContentApiUtils.markContentSearch(requestOffset, sxMarkInfoBean.getAppid() + "", key, new SimpleCallBack<SxContentList>() {
            @Override
            public void onError(ApiException e) {
                L.d(e);
                // Code 1 is ignored, and code 100 opens login first. Otherwise the empty view is
                // shown and earlier rows stay in the adapter.
                if (e.getCode() != 1) {
                    if (e.getCode() == 100) {
                        GotoNext.gotoLogin(SxSearchActivity.this);
                    }
                    recycleView.showEmpty();
                }
            }

            @Override
            public void onSuccess(SxContentList response) {
                try {
                    L.d(response);
                    // As in account mode, an answer to a request the cursor has since moved past is dropped.
                    if (requestOffset != SxSearchActivity.this.offset) {
                        return;
                    }
                    // An empty later page only ends the paging; the rows already shown stay.
                    if (null == response.getContent_list() || (response.getContent_list().size() < 1 && requestOffset == 0)) {
                        recycleView.showEmpty();
                    } else {
                        if (requestOffset == 0) {
                            sxAdapter.removeAll();
                        }
                        //设置相关数据
                        for(int i=0;i<response.getContent_list().size();i++){
                            // Before being added, every item gets the account's realm, logo and
                            // user id from the launching bean.
                            response.getContent_list().get(i).appName = sxMarkInfoBean.getRealm();
                            response.getContent_list().get(i).appIcon = sxMarkInfoBean.getLogo();
                            response.getContent_list().get(i).user_id = sxMarkInfoBean.getUser_id();
                        }
                        sxAdapter.addAll(response.getContent_list());
                        sxAdapter.notifyDataSetChanged();
                        // Reattached only when setHistory has put the history adapter on the
                        // same view.
                        if (recycleView.getAdapter() != sxAdapter)
                            recycleView.setAdapterWithProgress(sxAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the current text from the first page.
        offset = 0;
        gotoSearch(search.getText().toString(),offset);
    }

    @Override
    public void onItemClick(int position) {
        // The index is kept in the field and used to read the tapped item from the active adapter.
        this.position = position;
        if (sxMarkInfoBean != null) {
            // Only image_text and video items open a screen; any other dataType does nothing.
            if (sxAdapter.getAllData().get(this.position).dataType.equals("image_text")) {//图文
                WebNewActivity.startActivity(this, sxAdapter.getAllData().get(this.position).id);//图文
            } else if (sxAdapter.getAllData().get(this.position).dataType.equals("video")) {//视频
                VideoNewActivity.startActivity(SxSearchActivity.this, sxAdapter.getAllData().get(this.position).id);//视频
            }
        } else {
            // Account mode opens the account's page and passes its user id under sxUserId.
            Intent intent = new Intent(SxSearchActivity.this, HomeShiXunActivity.class);
            intent.putExtra("sxUserId", shiXunAdapter.getItem(this.position).getUser_id());
            startActivity(intent);
        }
    }

    @Override
    public void onLoadMore() {
        // The next cursor is the id of the last loaded item. In account mode the second value is the
        // item count, e.g. 20 accounts whose last id is 512 give 512 and 20. With no account adapter
        // or an empty one both are 0.
        if (sxMarkInfoBean != null) {
            offset = sxAdapter.getCount() > 0 ? sxAdapter.getAllData().get(sxAdapter.getCount() - 1).id : 0;
        } else {
            offset = (shiXunAdapter != null && shiXunAdapter.getCount() > 0) ? shiXunAdapter.getAllData().get(shiXunAdapter.getCount() - 1).getId() :0;
        }
        gotoSearch(search.getText().toString(), ((shiXunAdapter != null && shiXunAdapter.getCount() > 0) ? shiXunAdapter.getCount() : 0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                finishActivity();
                break;
            case R.id.ly_search:

                break;
            case R.id.x:
                // Clearing the text triggers afterTextChanged, which hides this icon and shows
                // history.
                search.setText("");
                break;
        }

    }
}
