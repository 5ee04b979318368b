/*
 * Lets the user search content and revisit past queries on one list that switches between two
 * adapters. While the box is empty it shows a history adapter built from the saved query list;
 * once a search runs it shows a paged MyAdapter of TestPojo results. A query comes from the
 * keyboard search action, a history tap or a pull-to-refresh, and each one calls getSeach.
 * getSeach sends the text and the offset cursor to searchTop or search, depending on the isStart
 * extra, and setPojoList merges the reply. Keyboard searches also move the term to the front of
 * the saved history, and a scroll listener stops video once the playing row leaves the screen.
 */
package com.obrirex.sjtj.modle.activity;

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
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.modle.adapter.MyAdapter;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.InputMethodUtils;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.MyTopButtonLayout;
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

public class SearchActivity extends BaseActivity
        implements View.OnClickListener, RecyclerArrayAdapter.OnLoadMoreListener, RecyclerArrayAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "SearchActivity";
    private ImageView back;
    private EasyRecyclerView recyclerview;
    private MyAdapter mMyAdapter;
    private CommonAdapter commonAdapter;
    /**
     * Paging cursor sent with each query. 0 asks for the first page, and onLoadMore sets it to the
     * id of the last loaded item, not to a count.
     */
    private int offset = 0;
    /**
     * Mirrors the rows added to mMyAdapter so onItemClick can map a clicked position back to its
     * TestPojo. It is cleared and appended in the same places as the adapter.
     */
    private List<TestPojo> pojoList = new ArrayList<>();
    /**
     * Saved query history, newest first; every change is written back through
     * SpUtlis.putSearchList.
     */
    private List<String> searchList;
    /**
     * Rows shown by the history adapter: a copy of searchList plus one trailing label row, rebuilt
     * on each setHistory call.
     */
    private List<String> searchList2;
    private LinearLayout lySearch;
    private LinearLayout llHead;
    private LinearLayout ly;
    private ImageView x;
    private LinearLayoutManager mLinearLayoutManager;

    private ImageView iconStartSearch;

    private EditText search;
    /**
     * Comes from the launching intent. True sends queries to searchTop, resets the stored
     * AppListPojo before an item opens and is passed on to GotoNext.
     */
    private boolean isStart;
    private MyTopButtonLayout myTopBottom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        isStart = getIntent().getBooleanExtra("isStart", false);
        searchList = SpUtlis.getSearchList();
        searchList2 = new ArrayList<>();
        recyclerview = (EasyRecyclerView) findViewById(R.id.recyclerview);
        lySearch = (LinearLayout) findViewById(R.id.ly_search);
        llHead = (LinearLayout) findViewById(R.id.ll_head);
        ly = (LinearLayout) findViewById(R.id.ly);
        back = (ImageView) findViewById(R.id.back_icon);
        iconStartSearch = (ImageView) findViewById(R.id.icon_start_search);
        search = (EditText) findViewById(R.id.search);
        x = (ImageView) findViewById(R.id.x);
        myTopBottom = (MyTopButtonLayout) findViewById(R.id.my_top_bottom);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white));
        back.setOnClickListener(this);
        myTopBottom.setActivity(this);
        // The empty view shows when there is no history and, later, when a search leaves no rows.
        recyclerview.setEmptyView(R.layout.view_empty);
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        recyclerview.addOnScrollListener(scoll);
        x.setOnClickListener(this);
        recyclerview.setRefreshListener(this);
        // With no saved history, setHistory below installs no adapter, so the empty view is shown
        // up front.
        if (searchList.size() <= 0) {
            recyclerview.showEmpty();

        }
        setHistory();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only reveals the clear button. Once the text becomes empty, by deleting
                // or through the x button, the history list replaces the results again.
                if (!search.getText().toString().isEmpty()) {
                    x.setVisibility(View.VISIBLE);
                    return;
                } else {
                    x.setVisibility(View.INVISIBLE);
                    setHistory();

                }
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; any other action returns false so
                // the default behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.showOrHide(SearchActivity.this, search);
                    // A new query always starts from the first page.
                    offset = 0;
                    if (!search.getText().toString().isEmpty()) {
                        getSeach();
                        // Removing before inserting keeps each term once: with history [a, b],
                        // searching b gives [b, a] rather than [b, a, b].
                        if (searchList.contains(search.getText().toString()))
                            searchList.remove(search.getText().toString());
                        searchList.add(0, search.getText().toString());
                        SpUtlis.putSearchList(searchList);
                        return true;
                    } else {
                        // An empty query searches nothing and just shows the history.
                        setHistory();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Rebuilds the history adapter from searchList and installs it on the shared list. When the
     * history is empty nothing changes, so whatever adapter is on the list stays.
     */
    private void setHistory() {
        if (searchList.size() > 0) {
            searchList2.clear();
            searchList2.addAll(searchList);
            // The appended label sits at index searchList2.size() - 1; with two saved terms it is
            // row 2. Both convert and the item click handler test that index to treat it as the
            // clear-history row.
            searchList2.add("清空历史记录");
            commonAdapter = new CommonAdapter<String>(SearchActivity.this, searchList2, R.layout.item_search) {
                @Override
                public void convert(com.mcxtzhang.commonadapter.rv.ViewHolder viewHolder, String mData) {
                    viewHolder.setText(R.id.tx_search, mData);
                    // The last row hides the term layout and divider and shows the clear-history
                    // view instead.
                    if (viewHolder.getAdapterPosition() == searchList2.size() - 1) {
                        viewHolder.setVisible(R.id.ll, false);
                        viewHolder.setVisible(R.id.clear_history, true);
                        viewHolder.setVisible(R.id.line, false);
                    } else {
                        viewHolder.setVisible(R.id.ll, true);
                        viewHolder.setVisible(R.id.clear_history, false);
                        viewHolder.setVisible(R.id.line, true);
                    }
                    viewHolder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The delete icon drops the row from the adapter's data and the term
                            // from the saved history, which is then persisted.
                            mDatas.remove(getPosition(viewHolder));
                            commonAdapter.notifyDataSetChanged();
                            searchList.remove(mData);
                            SpUtlis.putSearchList(searchList);
                        }
                    });

                    viewHolder.setOnClickListener(R.id.ly_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            InputMethodUtils.showOrHide(SearchActivity.this, search);
                            // Tapping the last row wipes the saved history and empties the
                            // adapter. Tapping a term puts it in the box, moves the cursor to its
                            // end and searches it from the first page, without reordering the
                            // history.
                            if (viewHolder.getAdapterPosition() == searchList2.size() - 1) {
                                searchList.clear();
                                SpUtlis.putSearchList(searchList);
                                commonAdapter.getDatas().clear();
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                search.setText(mData);
                                search.setSelection(mData.length());
                                offset = 0;
                                getSeach();
                            }
                        }
                    });

                }

            };
            // setAdapterWithProgress puts the history adapter in place of any result adapter;
            // setPojoList switches back when results arrive.
            recyclerview.setAdapterWithProgress(commonAdapter);
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.x:
                // Clearing the text fires afterTextChanged, which brings the history back.
                search.setText("");
                break;
        }

    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the current text from the first page.
        offset = 0;
        getSeach();
    }

    private void getSeach() {
        // A first page drops the earlier results at once, so a query without matches shows none.
        if (offset == 0 && mMyAdapter != null) {
            pojoList.clear();
            mMyAdapter.removeAll();
        }
        // Both branches send the same text and offset and hand results to setPojoList; they differ
        // only in the endpoint called.
        if (isStart)
            ContentApiUtils.searchTop(search.getText().toString(), offset, new SimpleCallBack<List<TestPojo>>() {
                @Override
                public void onError(ApiException e) {
                    // On an error with any code but 1, an existing result adapter gets an empty
                    // batch and a redraw, as setPojoList does for an empty reply. Error code 1, or
                    // a missing adapter, leaves the list untouched.
                    if (e.getCode() != 1 && mMyAdapter != null) {
                        mMyAdapter.addAll(new ArrayList<TestPojo>());
                        mMyAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onSuccess(List<TestPojo> info) {
                    setPojoList(info);
                }
            });
        else
            ContentApiUtils.search(search.getText().toString(), offset, new SimpleCallBack<List<TestPojo>>() {
                @Override
                public void onError(ApiException e) {
                    if (e.getCode() != 1 && mMyAdapter != null) {
                        mMyAdapter.addAll(new ArrayList<TestPojo>());
                        mMyAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onSuccess(List<TestPojo> info) {
                    setPojoList(info);
                }
            });
    }

    /**
     * Merges one page of results. The result adapter is created on the first non-empty reply and
     * put back on the list if the history adapter was showing. It is cleared when this is the
     * first page, then extended with the page.
     */
    private void setPojoList(List<TestPojo> info) {
        if (info.size() > 0) {
            // Created once and reused. It carries the load-more and no-more footers, with this
            // activity as its load-more listener and item click handler.
            if (mMyAdapter == null) {
                mMyAdapter = new MyAdapter(this, this);
                mMyAdapter.setNoMore(R.layout.view_nomore);
                mMyAdapter.setMore(R.layout.view_more, this);
                mMyAdapter.setOnItemClickListener(this);
            }
            if (recyclerview.getAdapter() != mMyAdapter)
                recyclerview.setAdapterWithProgress(mMyAdapter);

            // With offset 0 the reply replaces what is shown; with any other offset it is appended
            // after the earlier pages.
            if (offset == 0) {
                pojoList.clear();
                mMyAdapter.removeAll();
            }
            pojoList.addAll(info);
            mMyAdapter.addAll(info);

        } else if (mMyAdapter != null) {
            // An empty reply adds no rows, only an empty batch and a redraw.
            mMyAdapter.addAll(new ArrayList<TestPojo>());
            mMyAdapter.notifyDataSetChanged();
        }
        // The empty view shows when no result adapter exists or it holds no rows, for example
        // after a first query with no matches.
        if (mMyAdapter == null || mMyAdapter.getAllData().size() < 1) {
            recyclerview.showEmpty();
        }
    }

    @Override
    public void onLoadMore() {
        // The cursor is the id of the last loaded item: if the last of 20 rows has id 57, the next
        // request sends offset 57. With no rows it falls back to the first page.
        if (mMyAdapter != null && mMyAdapter.getCount() > 0)
            offset = ((TestPojo) mMyAdapter.getAllData().get(mMyAdapter.getCount() - 1)).id;
        else
            offset = 0;
        getSeach();

    }

    @Override
    public void onItemClick(int position) {
        // canClick filters repeated taps. The position indexes pojoList, which holds the same rows
        // as the adapter.
        if (ClickUtil.canClick()) {
            TestPojo testPojo = pojoList.get(position);
            if (isStart)
                SpUtlis.setAppListPojo(new AppListPojo());
            GotoNext.goNext(SearchActivity.this, testPojo, isStart);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the video player when the row it plays has scrolled out of view, unless it is in
     * full screen.
     */
    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {
        int firstVisibleItem, lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            // A playing position is only acted on when its play tag equals TAG, so playback
            // started by other lists is left alone. The position is compared with the first and
            // last visible rows, measured on each scroll.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                //非负说明有播放
                int position = GSYVideoManager.instance().getPlayPosition();
                //当前播放的位置
                if (GSYVideoManager.instance().getPlayTag().equals(TAG)) {
                    //对应的播放列表TAG
                    if (position < firstVisibleItem || position > lastVisibleItem) {
                        //播放项已滑出可见区域，且未处于全屏时释放
                        if (!GSYVideoManager.isFullState(SearchActivity.this)) {
                            GSYVideoManager.releaseAllVideos();
                            // A full redraw follows the release so every row is bound again.
                            mMyAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

        }
    };

}
