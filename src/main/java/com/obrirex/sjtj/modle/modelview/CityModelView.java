/*
 * Drives a city picker screen: it loads a city list from the server, gives each entry a pinyin
 * spelling, sorts by it and shows it in a RecyclerView with floating first-letter titles below a
 * header row that holds the chosen city. A location listener can fill that row with the current
 * city. Typing in the search box narrows the list. The confirm button returns the chosen city as
 * result 101. Each full load or search rebuilds keys and hands it to the floating decoration.
 */
package com.obrirex.sjtj.modle.modelview;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.CityList;
import com.obrirex.sjtj.databinding.ActivityCitySelBinding;
import com.obrirex.sjtj.event.LocationService;
import com.obrirex.sjtj.modle.activity.StartActivity;
import com.obrirex.sjtj.modle.adapter.PickCityAdapter;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.DisplayUtil;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.PinyinUtil;
import com.obrirex.sjtj.widget.FloatingItemDecoration;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class CityModelView extends BaseViewModle<ActivityCitySelBinding> {
    /**
     * Starts as the "city" intent extra and is replaced only by a non-empty city name from a
     * location fix.
     */
    private String city;
    private PickCityAdapter pickCityAdapter;
    private LocationService locationService;
    /**
     * Full list from the last successful load; search filters it, and clearing the search text
     * shows it again. It stays null until the request succeeds, so searching before then does
     * nothing.
     */
    private List<CityList.ListBean> citySekList;
    /**
     * First letter mapped to adapter position, with "#" standing for the header row at position 0.
     */
    private HashMap<String, Integer> letterIndexes = new HashMap<>();
    private FloatingItemDecoration floatingItemDecoration;
    private View headerView;
    private TextView cityName,reLoc;
    /**
     * Adapter position mapped to the letter drawn as a floating title at that position.
     */
    private HashMap<Integer, String> keys;
    /**
     * Both location permissions are requested together under request code 124.
     */
    public static final String[] mPermissionList = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    @Override
    public void initUI() {
        city = act.getIntent().getStringExtra("city");
        locationService = App.getInstance().locationService;
        locationService.registerListener(mListener);
        pickCityAdapter = new PickCityAdapter();
        b.rvCity.setLayoutManager(new LinearLayoutManager(act));
        b.rvCity.setAdapter(pickCityAdapter);
        // Inflated without attaching; sortData adds it to the adapter as position 0, which shifts
        // every city down by one.
        headerView = act.getLayoutInflater().inflate(R.layout.layout_city_header, (ViewGroup) b.rvCity.getParent(), false);
        cityName = headerView.findViewById(R.id.tv_location_city);
        reLoc = headerView.findViewById(R.id.re_loc);
        cityName.setText(city);
        reLoc.setOnClickListener(v -> {
            // Re-registers the listener, which onStop removes, before location starts again.
            locationService.unregisterListener(mListener);
            locationService.registerListener(mListener);
            // Location starts only when both permissions are held; otherwise the answer arrives in
            // onRequestPermissionsResult with code 124.
            if (ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationService.start();
            } else {
                ActivityCompat.requestPermissions(act, mPermissionList, 124);
            }
        });
        b.ivClose.setOnClickListener(v -> finishActivity());
        b.sure.setOnClickListener(v -> {
            Intent intent = new Intent(act,StartActivity.class);
            intent.putExtra("city",cityName.getText().toString());
            // The header text, whether located or taken from a tapped item, goes back to the
            // caller under result code 101.
            act.setResult(101, intent);
            act.finish();
        });
        floatingItemDecoration = new FloatingItemDecoration(act, act.getResources().getColor(R.color.white), 100, 1);
        // The floating title height is 27dp, converted to pixels for this screen's density.
        floatingItemDecoration.setmTitleHeight(DisplayUtil.dip2px(act, 27));
        floatingItemDecoration.setShowFloatingHeaderOnScrolling(true);
        b.rvCity.addItemDecoration(floatingItemDecoration);
        // Tapping a city only fills the header row; the screen closes through the confirm button.
        pickCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            cityName.setText(pickCityAdapter.getItem(position).getTitle());
        });
        initSearch();
        getData();
    }

    /**
     * Checks the permissions again instead of reading grantResults, so location starts only if
     * both are now granted.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 124) {
            if (ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(act, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationService.start();
            }
        }
    }
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes with loc type 167 are ignored. If a fix has no city name, the service keeps
            // running and the header shows the previous city.
            if (bdLocation != null && bdLocation.getLocType() != 167) {
                if (!TextUtils.isEmpty(bdLocation.getCity())) {
                    city = bdLocation.getCity();
                    locationService.stop();
                }
                cityName.setText(city);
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
    @Override
    public void onStop() {
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }


    @Override
    public void initNet() {

    }
    private void initSearch(){
        b.citySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text filters the list; empty text rebuilds the full sorted list along
                // with its header row.
                if (s.length() > 0){
                    searchData(s.toString());
                }else {
                    doData(citySekList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    private void getData() {
        // On failure the error is only logged and the list stays empty.
        ContentApiUtils.cityLocation(new SimpleCallBack<CityList>() {
            @Override
            public void onError(ApiException e) {
                L.d(e.toString());
            }

            @Override
            public void onSuccess(CityList s) {
                citySekList = s.getList();
                doData(citySekList);
            }
        });
    }

    /**
     * Runs upstream work on the io scheduler and delivers results on the Android main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    private void searchData(String key){
        if (citySekList != null && citySekList.size() > 0){
            // The filter runs on the io thread, and the matched list arrives on the main thread.
            Observable.fromIterable(citySekList)
                    .filter(x -> (x.getPinYin().contains(key.trim()) || x.getTitle().contains(key.trim())))
                    .compose(schedulersTransformer())
                    .toList()
                    .subscribe(x -> {
                        // Drops a stale result when the search box text has changed since this
                        // search began, so a slow earlier search cannot overwrite a newer one.
                        if (!key.equals(b.citySearch.getText().toString())) {
                            return;
                        }
                        // A search result gets a single floating title, the uppercased key, at
                        // position 0. The header row is removed so that position 0 holds the first
                        // match.
                        keys = new HashMap<>();
                        keys.put(0,key.trim().toUpperCase());
                        pickCityAdapter.removeAllHeaderView();
                        pickCityAdapter.setNewData(x);
                        floatingItemDecoration.setKeys(keys);
                    });
        }
    }
    private void doData(List<CityList.ListBean> data) {
        if (data != null && data.size() > 0) {
            // just emits synchronously, so pinyin assignment and then sorting run in order on the
            // calling thread; null or empty data is skipped.
            Observable.just(data)
                    .doOnNext(x -> {
                        setPingyin(x);
                    })
                    .doOnNext(x -> {
                        sortData(x);
                    })
                    .subscribe(x -> Log.d("aaaaa", "aaaa"));
        }
    }

    private void sortData(List<CityList.ListBean> x) {
        keys = new HashMap<>();
        // toSortedList builds a new list sorted by pinyin, and that sorted list, not x, is passed
        // to the adapter.
        Observable.fromIterable(x)
                .toSortedList((o1, o2) -> o1.getPinYin().compareTo(o2.getPinYin()))
                .subscribe(list -> {
                    // With the header row at position 0, the city at list index i sits at adapter
                    // position i+1.
                    pickCityAdapter.addHeaderView(headerView);
                    pickCityAdapter.setNewData(list);
                    keys.put(1, list.get(0).getPinYin().substring(0, 1).toUpperCase());
                    letterIndexes.put("#", 0);
                    letterIndexes.put(list.get(0).getPinYin().substring(0, 1).toUpperCase(), 1);
                    // A title goes wherever the first letter changes. For the sorted pinyin
                    // baoding, beijing, changsha: i=1 compares B with C and puts C at position 3,
                    // which gives keys {1:B, 3:C}.
                    for (int i = 0; i < list.size(); i++) {
                        // Stopping before the last element keeps list.get(i + 1) in range.
                        if (i < list.size() - 1) {
                            String curr = list.get(i).getPinYin().substring(0, 1).toUpperCase();
                            String next = list.get(i + 1).getPinYin().substring(0, 1).toUpperCase();
                            if (!curr.equals(next)) {
                                keys.put(i + 2, next);
                                letterIndexes.put(next, i + 2);
                            }
                        }
                    }
                    floatingItemDecoration.setKeys(keys);
                });
    }

    private List<CityList.ListBean> setPingyin(List<CityList.ListBean> x) {
        for (CityList.ListBean bean : x) {
            // This one title gets a fixed spelling, and every other title is converted by
            // PinyinUtil. The beans are changed in place and the same list is returned.
            if (bean.getTitle().equals("长沙市")) {
                bean.setPinYin("changshashi");
            } else {
                bean.setPinYin(PinyinUtil.getPingYin(bean.getTitle()));
            }
        }
        return x;
    }
}
