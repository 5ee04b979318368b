package com.obrirex.sjtj;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import com.obrirex.sjtj.event.LocationService;
import com.obrirex.sjtj.greendao.DaoMaster;
import com.obrirex.sjtj.greendao.DaoSession;
import com.zhouyou.http.EasyHttp;

import java.io.InputStream;

/**
 * Application: sets up the HTTP stack (images included), the local database (sjtj.db) and the location service.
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
        // Images load through the same HTTP client, so the sjtj.backend setting reaches them too.
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(EasyHttp.getOkHttpClient()));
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
