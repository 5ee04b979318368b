package com.obrirex.sjtj;

import android.app.Application;

import com.obrirex.sjtj.event.LocationService;
import com.obrirex.sjtj.greendao.DaoMaster;
import com.obrirex.sjtj.greendao.DaoSession;
import com.zhouyou.http.EasyHttp;

/**
 * Application: sets up the HTTP stack, the local database (sjtj.db) and the location service.
 */
public class App extends Application {
    private static App instance;
    private DaoSession daoSession;
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        EasyHttp.init(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "sjtj.db").getWritableDb()).newSession();
        locationService = new LocationService(getApplicationContext());
    }

    public static App getInstance() {
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
