/*
 * Search screen that shows the stored search history until a query runs, then shows results from
 * ContentApiUtils.searchPavi in the same EasyRecyclerView. searchList is the persisted history,
 * newest first, and is written back through SpUtlis.putSearchList after each change. searchList2
 * is a display copy with an extra clear-all row at the end. Submitting from the keyboard or
 * tapping a history row calls getSeach, whose results replace the adapter contents through
 * setPojoList. pojoList mirrors those contents so item clicks can find the tapped entry, and a
 * scroll listener releases the playing video once its row leaves the screen.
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

public class PaviSearchActivity extends BaseActivity implements View.OnClickListener,
        RecyclerArrayAdapter.OnLoadMoreListener,
        RecyclerArrayAdapter.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The scroll listener releases playback only when the video manager's play tag equals this
     * value.
     */
    public static final String TAG = "PaviSearchActivity";
    private EasyRecyclerView recyclerview;
    private LinearLayout lySearch, ly, llHead;
    private ImageView back,x;
    private ImageView iconStartSearch;
    private EditText search;

    private MyAdapter mMyAdapter;
    /**
     * Mirrors the results adapter's data so the positions passed to onItemClick index the same
     * entries.
     */
    private List<TestPojo> pojoList = new ArrayList<>();

    private MyTopButtonLayout myTopBottom;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // setHistory and the editor listener call methods on searchList directly, so this lookup
        // must return a list.
        searchList = SpUtlis.getSearchList();
        // Must exist before setHistory runs, because setHistory fills it.
        searchList2 = new ArrayList<>();
        recyclerview = findViewById(R.id.recyclerview);
        lySearch = findViewById(R.id.ly_search);
        llHead = findViewById(R.id.ll_head);
        ly = findViewById(R.id.ly);
        back = findViewById(R.id.back_icon);
        iconStartSearch = findViewById(R.id.icon_start_search);
        search = findViewById(R.id.search);
        x = findViewById(R.id.x);
        myTopBottom = findViewById(R.id.my_top_bottom);
        /**沉浸式状态栏*/
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        back.setOnClickListener(this);
        myTopBottom.setActivity(this);
        recyclerview.setEmptyView(R.layout.view_empty);
        mLinearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(mLinearLayoutManager);
        // The scoll field is set by its initializer, which runs before onCreate, so it is already
        // non-null here.
        recyclerview.addOnScrollListener(scoll);
        x.setOnClickListener(this);
        recyclerview.setRefreshListener(this);
        // With no stored history the empty view is shown at once, and setHistory attaches no
        // adapter.
        if (searchList.size() <= 0) {
            recyclerview.showEmpty();
        }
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
                if (!search.getText().toString().isEmpty()) {
                    x.setVisibility(View.VISIBLE);
                }else {
                    x.setVisibility(View.INVISIBLE);
                    setHistory();
                }
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard search action a non-empty query is searched and moved to the
                // front of the history. Any earlier copy is removed first, so entries stay unique:
                // history [b, a] plus a search for "a" becomes [a, b]. Returning true consumes the
                // action; other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodUtils.showOrHide(PaviSearchActivity.this, search);
                    if (!search.getText().toString().isEmpty()) {
                        getSeach();
                        if (searchList.contains(search.getText().toString())) {
                            searchList.remove(search.getText().toString());
                        }
                        searchList.add(0, search.getText().toString());
                        SpUtlis.putSearchList(searchList);
                    } else {
                        setHistory();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private List<String> searchList;
    private List<String> searchList2;

    /**
     * Does nothing when the history is empty, so whatever adapter is attached stays in place.
     */
    private void setHistory() {
        if (searchList.size() > 0) {
            searchList2.clear();
            searchList2.addAll(searchList);
            // This trailing entry becomes the clear-all row, because convert treats the last
            // position specially.
            searchList2.add("清空历史记录");
            commonAdapter = new CommonAdapter<String>(this, searchList2, R.layout.item_search) {
                @Override
                public void convert(ViewHolder viewHolder, String mData) {
                    viewHolder.setText(R.id.tx_search, mData);
                    // Only the last row hides the normal item layout and divider and shows the
                    // clear-history control.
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
                        public void onClick(View v) {
                            // Deleting removes the row from the adapter's data by position and
                            // from searchList by value, then saves the shortened history.
                            mDatas.remove(getPosition(viewHolder));
                            commonAdapter.notifyDataSetChanged();
                            searchList.remove(mData);
                            SpUtlis.putSearchList(searchList);
                        }
                    });

                    viewHolder.setOnClickListener(R.id.ly_item, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodUtils.showOrHide(PaviSearchActivity.this, search);
                            // The last row clears both the saved history and the adapter data. Any
                            // other row copies its text into the box with the cursor at the end
                            // and runs the search.
                            if (viewHolder.getAdapterPosition() == searchList2.size() - 1) {
                                searchList.clear();
                                SpUtlis.putSearchList(searchList);
                                commonAdapter.getDatas().clear();
                                commonAdapter.notifyDataSetChanged();
                            } else {
                                search.setText(mData);
                                search.setSelection(mData.length());
                                getSeach();
                            }
                        }
                    });
                }
            };
            // Each call attaches a newly built adapter, which replaces the results adapter if one
            // was showing.
            recyclerview.setAdapterWithProgress(commonAdapter);
        }
    }

    /**
     * Assigned in setHistory; the row listeners use this field, which holds the most recently
     * built history adapter.
     */
    private CommonAdapter commonAdapter;

    /**
     * 搜索
     */
    private void getSeach() {
        // Uses the current text in the search box as the query, including an empty string.
        ContentApiUtils.searchPavi(search.getText().toString(), new SimpleCallBack<List<TestPojo>>() {
            @Override
            public void onError(ApiException e) {
                // Error code 1 leaves the current results untouched; any other error adds an empty
                // list once the results adapter exists.
                if (e.getCode() != 1 && mMyAdapter != null) {
                    mMyAdapter.addAll(new ArrayList<TestPojo>());
                    mMyAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSuccess(List<TestPojo> list) {
                setPojoList(list);
            }
        });
    }



    /**
     * 设置适配器数据
     */
    private void setPojoList(List<TestPojo> list) {
        // The results adapter is created once and reused for later searches; its no-more and
        // load-more footers and item click handler are set only at creation.
        if (mMyAdapter == null) {
            mMyAdapter = new MyAdapter(this, this);
            mMyAdapter.setNoMore(R.layout.view_nomore);
            mMyAdapter.setMore(R.layout.view_more, this);
            mMyAdapter.setOnItemClickListener(this);
        }
        // Re-attaching switches the list from the history adapter back to the results adapter.
        recyclerview.setAdapterWithProgress(mMyAdapter);
        // Both lists are cleared and refilled together so pojoList positions match the adapter
        // positions used in onItemClick.
        pojoList.clear();
        mMyAdapter.removeAll();
        if (list.size() > 0) {
            pojoList.addAll(list);
            mMyAdapter.addAll(list);
        } else {
            mMyAdapter.addAll(new ArrayList<TestPojo>());
            mMyAdapter.notifyDataSetChanged();
        }

        // When a search returns nothing, the adapter holds no items and the empty view is shown.
        if (mMyAdapter.getAllData().size() < 1) {
            recyclerview.showEmpty();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_icon:
                finish();
                break;
            case R.id.x:
                // Setting empty text triggers afterTextChanged, which hides x and shows the
                // history again.
                search.setText("");
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh re-sends whatever is currently in the search box.
        getSeach();
    }

    @Override
    public void onLoadMore() {
        // Load-more stops the footer at once; no further page is requested.
        mMyAdapter.stopMore();
    }

    @Override
    public void onItemClick(int position) {
        if (!ClickUtil.canClick()) {
            return;
        }
        // Looks up the entry in pojoList, which setPojoList keeps in step with the adapter.
        GotoNext.goNext(this,pojoList.get(position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * On each scroll it records the visible range. If a video is playing under this TAG at a
     * position outside that range and is not full screen, all videos are released and the adapter
     * redraws. For example, a video playing at position 2 with positions 5 to 9 visible is
     * released.
     */
    private RecyclerView.OnScrollListener scoll = new RecyclerView.OnScrollListener() {

        // Refreshed from the layout manager on every onScrolled call and used only for the
        // visibility check.
        int firstVisibleItem, lastVisibleItem;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

            // A negative play position means nothing is playing, so the listener does nothing.
            if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                int position = GSYVideoManager.instance().getPlayPosition();
                if (GSYVideoManager.instance().getPlayTag().equals(TAG) &&
                        (position < firstVisibleItem || position > lastVisibleItem)) {

                    if (!GSYVideoManager.isFullState(PaviSearchActivity.this)) {
                        GSYVideoManager.releaseAllVideos();
                        mMyAdapter.notifyDataSetChanged();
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
