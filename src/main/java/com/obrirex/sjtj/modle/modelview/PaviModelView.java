/*
 * Lists destinations for a city, taking the city from device location, from CitySelActivity, or as
 * an empty string when location permission is refused. initUI wires search, the city label, the
 * list and the location listener. On becoming visible, setUserVisibleHint re-adds the listener and
 * either starts location or requests both permissions with code 124. The listener,
 * onActivityResult and onRequestPermissionsResult all end in getPaviData, which fetches cityList
 * and refills the adapter. The city field is compared before each reload, so the same city is not
 * fetched twice by location or selection.
 */
package com.obrirex.sjtj.modle.modelview;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.PaviItemBean;
import com.obrirex.sjtj.databinding.FragPaviBinding;
import com.obrirex.sjtj.event.LocationService;
import com.obrirex.sjtj.modle.activity.CitySelActivity;
import com.obrirex.sjtj.modle.activity.PaviActivity;
import com.obrirex.sjtj.modle.activity.PaviSearchActivity;
import com.obrirex.sjtj.modle.adapter.PaviAdapter;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.L;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class PaviModelView extends BaseViewModle<FragPaviBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnLoadMoreListener {
    public static final String TAG = PaviModelView.class.getSimpleName();

    private LinearLayoutManager mLinearLayoutManager;
    private PaviAdapter paviAdapter;
    private LocationService locationService;
    private LinearLayout lySearch;
    /**
     * Initial label text until location or selection replaces it; a located city that differs from
     * it triggers a load.
     */
    private String city = "火星";
    private int page = 1;


    @Override
    public void initUI() {

        // Top padding equal to the status bar height keeps the content below the status bar.
        b.llContent.setPadding(0, DisplayUtil.getStatusBarHeight(act), 0, 0);
        b.paviSearch.findViewById(R.id.scanning).setVisibility(View.GONE);
        ((TextView) b.paviSearch.findViewById(R.id.search)).setText("请输入搜索内容");
        b.txCity.setOnClickListener(this);
        b.paviSearch.findViewById(R.id.ly_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(act, PaviSearchActivity.class);
                act.startActivity(intent);
            }
        });
        //地址
        locationService = App.getInstance().locationService;
        //注册监听
        locationService.registerListener(mListener);

        b.recycleView.setErrorView(R.layout.view_error);
        // The empty view covers zero results; the error view is shown by the catch branch in
        // getPaviData.
        b.recycleView.setEmptyView(R.layout.view_empty);

        paviAdapter = new PaviAdapter(act);
        mLinearLayoutManager = new LinearLayoutManager(act);
        b.recycleView.setLayoutManager(mLinearLayoutManager);
        paviAdapter.setOnItemClickListener(this);
        b.recycleView.setAdapterWithProgress(paviAdapter);
        b.recycleView.setRefreshListener(this);
        paviAdapter.setNoMore(R.layout.view_nomore);
        paviAdapter.setMore(R.layout.view_more, this);
    }



    @Override
    public void initNet() {

    }

    /**
     * onStop removes the listener, so it is removed and added again here. Location starts only
     * when both fine and coarse permissions are granted.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            locationService.unregisterListener(mListener);
            locationService.registerListener(mListener);
            boolean isOpen1 = ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean isOpen2 = ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (isOpen1 && isOpen2) {
                locationService.start();
            } else {
                // Request code 124 is matched in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(act, mPermissionList, 124);
            }
        }
    }

    /**
     * The loading dialog shows only on the first getPaviData call; later refreshes and city
     * changes load without it.
     */
    boolean isfirst = true;
    private Dialog dialog;

    private void getPaviData(String city) {
        // Built once on first use and reused by every later call.
        if (dialog == null) {
            dialog = new Dialog(act);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_loading);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (isfirst) {
            dialog.show();
            isfirst = false;
        }

        // On failure the dialog is closed if showing and the adapter is notified, leaving existing
        // items in place.
        ContentApiUtils.cityList(city, new SimpleCallBack<PaviItemBean>() {
            @Override
            public void onError(ApiException e) {
                L.d(e.toString());
                if (dialog.isShowing())
                    dialog.dismiss();
                paviAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(PaviItemBean response) {
                // Errors while filling the adapter are printed and the error view is shown instead
                // of throwing out of the callback.
                try {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    paviAdapter.clear();
                    paviAdapter.addAll(response.getList());
                    paviAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    b.recycleView.showError();
                }

            }
        });
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Null fixes and fixes of type 167 are ignored.
            if (bdLocation != null && bdLocation.getLocType() != 167) {

                // Reloads and stops location only for a non-empty city that differs from the
                // current one. If the same city is reported, nothing is fetched and location keeps
                // running. The label is refreshed either way.
                if (!TextUtils.isEmpty(bdLocation.getCity()) && !city.equals(bdLocation.getCity())) {
                    city = bdLocation.getCity();
                    getPaviData(city);
                    locationService.stop();
                }
                b.txCity.setText(city);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }

        @Override
        public void onLocDiagnosticMessage(int i, int i1, String s) {
            super.onLocDiagnosticMessage(i, i1, s);
        }
    };

    /**
     * Both permissions are requested together, matching the pair checked before location starts.
     */
    public static final String[] mPermissionList = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Re-checks the actual permission state instead of reading grantResults. If either
        // permission is still missing, the current city is shown and the list loads with an empty
        // city string.
        if (requestCode == 124) {
            boolean isOpen1 = ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            boolean isOpen2 = ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (isOpen1 && isOpen2) {
                locationService.start();
            } else {
                b.txCity.setText(city);
                getPaviData("");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used when tx_city opens CitySelActivity. A result reloads only
        // when it carries a non-empty city that differs from the current one.
        if (requestCode == 101) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("city")) && !city.equals(data.getStringExtra("city"))) {
                city = data.getStringExtra("city");
                b.txCity.setText(city);
                getPaviData(city);
            }
        }
    }

    @Override
    public void onStop() {
        // Removed and stopped before super.onStop, so no fixes arrive while stopped;
        // setUserVisibleHint adds the listener back.
        locationService.unregisterListener(mListener);
        locationService.stop();
        super.onStop();
    }

    @Override
    public void onDestory() {
        super.onDestory();

    }


    @Override
    public void onClick(View v) {
        if (ClickUtil.canClick())
            switch (v.getId()) {
                case R.id.ll_search:
                    Intent intentSearch = new Intent(act, PaviSearchActivity.class);
                    act.startActivity(intentSearch);
                    break;
                case R.id.tx_city:
                    Intent intent = new Intent(act, CitySelActivity.class);
                    // The current city is sent under the "city" key, the same key the result is
                    // read from.
                    intent.putExtra("city", city);
                    act.startActivityForResult(intent, 101);
                    break;
            }

    }

    @Override
    public void onRefresh() {
        // Refresh reuses the current city, and no dialog shows because isfirst is already false.
        getPaviData(city);
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(act,PaviActivity.class);
        // Opens PaviActivity with the tapped item's id under "des_id".
        intent.putExtra("des_id",paviAdapter.getAllData().get(position).id);
        act.startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // The whole list comes from one cityList call, so the more footer is stopped at once.
        paviAdapter.stopMore();
    }

}
