/*
 * Owns one Baidu LocationClient whose options are fixed once in the constructor. Callers register
 * listeners, call start() so fixes are delivered to them, and call stop() to end the updates.
 */
package com.obrirex.sjtj.event;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Baidu location client held by App. Fixes carry the address (city) and repeat every 3 s until
 * stop() is called.
 */
public class LocationService {
    /**
     * Created once and reused for the life of this object; every method here delegates to it.
     */
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        // Hight_Accuracy is the SDK's enum spelling.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // Coordinates are reported in bd09ll, the Baidu latitude and longitude system.
        option.setCoorType("bd09ll");
        // The interval is in milliseconds, so 3000 means one fix every 3 seconds.
        option.setScanSpan(3000);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        // Pass the same instance that was registered to stop its callbacks.
        client.unRegisterLocationListener(listener);
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
