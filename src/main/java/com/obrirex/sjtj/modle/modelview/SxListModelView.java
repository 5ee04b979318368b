/*
 * Shows a paged list of follow or fan entries, either for the signed-in user or for another user,
 * as chosen by the fragment's "type" and "userId" arguments. initUI reads those arguments, wires
 * the recycler view and adapter, then calls initData. initData picks one of four list requests by
 * comparing userId with the stored user's id and by checking type. Refresh and load-more both only
 * move the offset cursor and call initData again. Each success callback drops its reply if the
 * cursor moved after the request was sent, clears the adapter on a first page, and shows the empty
 * view when no items remain.
 */
package com.obrirex.sjtj.modle.modelview;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.SxListItem;
import com.obrirex.sjtj.databinding.FragSxFocusListBinding;
import com.obrirex.sjtj.modle.activity.HomeShiXunActivity;
import com.obrirex.sjtj.modle.adapter.SxItemAdapter;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.utils.ToastUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class SxListModelView extends BaseViewModle<FragSxFocusListBinding> implements SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener {
    public static final String TAG = SxListModelView.class.getSimpleName();
    /**
     * Paging cursor sent with each request. It is 0 for a first page; otherwise onLoadMore sets it
     * to the id of the last loaded item, so it is not an item count.
     */
    private int offset = 0;
    /**
     * A value of 1 selects the follow list and 2 the fan list; initData sends no request for any
     * other value.
     */
    private int type;
    private int userId;
    /**
     * Holds the last tapped position; only onItemClick writes it.
     */
    private int position = 0;
    private SxItemAdapter shiXunAdapter;
    /**
     * Text view inside the empty layout; initData sets its text for the list kind before each
     * request.
     */
    private TextView txNoData;

    @Override
    public void initNet() {

    }

    @Override
    public void initUI() {
        initRecycle();
    }

    private void initRecycle() {
        // Both values default to 0 when the key is missing; the arguments bundle itself must be
        // present because it is dereferenced directly.
        type = getFrag().getArguments().getInt("type", 0);
        userId = getFrag().getArguments().getInt("userId", 0);
        b.recycleView.setErrorView(R.layout.view_error);
        b.recycleView.setEmptyView(R.layout.view_sx);
        // The empty layout must already be set on the line above, because the text view is looked
        // up inside it.
        txNoData = b.recycleView.getEmptyView().findViewById(R.id.tx_no);
        b.recycleView.setLayoutManager(new LinearLayoutManager(act));

        shiXunAdapter = new SxItemAdapter(act);
        shiXunAdapter.setOnItemClickListener(this);
        // The adapter is attached with the library's progress view, which stays up until the
        // adapter first receives data.
        b.recycleView.setAdapterWithProgress(shiXunAdapter);
        b.recycleView.setRefreshListener(this);
        shiXunAdapter.setNoMore(R.layout.view_nomore);
        // Registers this object as the load-more listener, so onLoadMore runs when the list
        // reaches the footer.
        shiXunAdapter.setMore(R.layout.view_more, this);

        // The first load runs with offset still 0, so its success callback clears the adapter
        // before adding items.
        initData();

    }

    private void initData() {
        // Snapshot of the cursor at send time; each callback compares it with the live field. For
        // example, a page request goes out with offset 57, then a pull-to-refresh sets offset to 0
        // before that reply arrives; 57 != 0, so the late page is dropped instead of being
        // appended after the refreshed list.
        final int requestOffset = offset;
        // Different ids mean another user's lists, which use the "ta" endpoints with userId; equal
        // ids use the "my" endpoints, which take only the cursor.
        if (userId != SpUtlis.getSxInfo().getUser_id()) {//他人
            if (type == 1) {
                txNoData.setText("暂无关注");
                ContentApiUtils.taFollowList(requestOffset, userId, new SimpleCallBack<List<SxListItem>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Error code 100 sends the user to login. The empty addAll below still
                        // runs, so the adapter gets a zero-item result for this request.
                        if (e.getCode() == 100) {
                            GotoNext.gotoLogin(act);
                        }

                        shiXunAdapter.addAll(new ArrayList());
                        shiXunAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(List<SxListItem> response) {
                        try {
                            if (requestOffset != offset) {
                                return;
                            }
                            // A first page replaces the whole list, and any later page is
                            // appended.
                            if (requestOffset == 0) {
                                shiXunAdapter.removeAll();
                            }
                            shiXunAdapter.addAll(response);
                            shiXunAdapter.notifyDataSetChanged();
                            // The check covers the whole adapter, so an empty later page does not
                            // bring up the empty view while earlier items remain.
                            if (shiXunAdapter.getAllData() == null || shiXunAdapter.getAllData().size() < 1) {
                                b.recycleView.showEmpty();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else if (type == 2) {
                // Same flow as the follow branch, with the fan endpoint and the fan empty text.
                txNoData.setText("暂无粉丝");
                ContentApiUtils.taFansList(requestOffset, userId, new SimpleCallBack<List<SxListItem>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e.getCode() == 100) {
                            GotoNext.gotoLogin(act);
                        }
                        shiXunAdapter.addAll(new ArrayList());
                        shiXunAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(List<SxListItem> response) {
                        try {
                            if (requestOffset != offset) {
                                return;
                            }
                            if (requestOffset == 0) {
                                shiXunAdapter.removeAll();
                            }
                            shiXunAdapter.addAll(response);
                            shiXunAdapter.notifyDataSetChanged();
                            if (shiXunAdapter.getAllData() == null || shiXunAdapter.getAllData().size() < 1) {
                                b.recycleView.showEmpty();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        } else {//自己
            // Branch for the signed-in user's own lists; these requests send no userId.
            if (type == 1) {
                txNoData.setText("暂无关注");
                ContentApiUtils.myFollowList(requestOffset, new SimpleCallBack<List<SxListItem>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (e.getCode() == 100) {
                            GotoNext.gotoLogin(act);
                        }
                        shiXunAdapter.addAll(new ArrayList());
                        shiXunAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(List<SxListItem> response) {
                        try {
                            if (requestOffset != offset) {
                                return;
                            }
                            if (requestOffset == 0) {
                                shiXunAdapter.removeAll();
                            }
                            shiXunAdapter.addAll(response);
                            shiXunAdapter.notifyDataSetChanged();
                            if (shiXunAdapter.getAllData() == null || shiXunAdapter.getAllData().size() < 1) {
                                b.recycleView.showEmpty();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            } else if (type == 2) {
                txNoData.setText("暂无粉丝");
                ContentApiUtils.myFansList(requestOffset, new SimpleCallBack<List<SxListItem>>() {
                    @Override
                    public void onError(ApiException e) {

                        if (e.getCode() == 100) {
                            GotoNext.gotoLogin(act);
                        }
                        shiXunAdapter.addAll(new ArrayList());
                        shiXunAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSuccess(List<SxListItem> response) {
                        try {
                            if (requestOffset != offset) {
                                return;
                            }
                            if (requestOffset == 0) {
                                shiXunAdapter.removeAll();
                            }
                            shiXunAdapter.addAll(response);
                            shiXunAdapter.notifyDataSetChanged();
                            if (shiXunAdapter.getAllData() == null || shiXunAdapter.getAllData().size() < 1) {
                                b.recycleView.showEmpty();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }

    }

    @Override
    public void onDestory() {
        super.onDestory();
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the refresh's success callback clear the list before adding.
        offset = 0;
        initData();
    }

    @Override
    public void onItemClick(int position) {

        this.position = position;
        // Only entries whose follow_info type is 2 open a profile; any other type shows a toast
        // and nothing opens.
        if (shiXunAdapter.getItem(position).getFollow_info().getType() == 2) {
            Intent intent = new Intent(act, HomeShiXunActivity.class);
            // The other user's id depends on the list. On the follow list (type 1) it is the
            // entry's follow_id; on the fan list it is the entry's user_id.
            intent.putExtra("sxUserId", type == 1 ? shiXunAdapter.getItem(position).getFollow_id() : shiXunAdapter.getItem(position).getUser_id());
            act.startActivity(intent);
        } else {
            ToastUtils.showShort("该用户暂未认证");
        }

    }

    @Override
    public void onLoadMore() {
        // The cursor becomes the id of the last loaded item; for example, loaded ids 90, 85, 80
        // give offset 80 for the next request. With no adapter or no items, it falls back to 0 and
        // the next reply is treated as a first page.
        if (shiXunAdapter != null && shiXunAdapter.getCount() > 0) {
            offset = shiXunAdapter.getAllData().get(shiXunAdapter.getCount() - 1).getId();
        } else {
            offset = 0;
        }

        initData();
    }
}
