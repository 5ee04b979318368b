// Stand-in for Baidu LBS's LocationClient (device stand-in): on start and on each request it reports a network fix whose city is the System property sjtj.city (default 北京市), on the main thread; repeats every scan span (not the library's code).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            // Unlike Baidu's client, which locates the device, each fix here is a network-type fix
            // without coordinates.
            BDLocation location = new BDLocation();
            location.setLocType(BDLocation.TypeNetWorkLocation);
            location.setCity(System.getProperty("sjtj.city", "北京市"));
            for (BDAbstractLocationListener listener : mListeners) {
                listener.onReceiveLocation(location);
            }
            if (mOption.getScanSpan() >= 1000) {
                mHandler.postDelayed(this, mOption.getScanSpan());
            }
        }
    };

    /**
     * The context is ignored in this stub, while Baidu's LocationClient uses it to reach its
     * location service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mReport);
        }
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void requestLocation() {
        if (mStarted) {
            mHandler.removeCallbacks(mReport);
            mHandler.post(mReport);
        }
    }

    public void restart() {
        stop();
        start();
    }
}
