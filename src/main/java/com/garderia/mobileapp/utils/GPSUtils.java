package com.garderia.mobileapp.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Locates the phone once per request through the Baidu location client and reports the fix with
 * its city, or the failure, to the current listener.
 */
public class GPSUtils {
    private static GPSUtils instance;
    private final LocationClient client;
    private OnLocationResultListener listener;

    private GPSUtils(Context context) {
        // The application context is kept because the single instance lives as long as the
        // process.
        client = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // One fix per request: the client stops before anything is reported.
                client.stop();
                OnLocationResultListener current = listener;
                // The listener is cleared before the call, so a new request made from inside the
                // callback keeps its own listener.
                listener = null;
                if (current == null) {
                    return;
                }
                int type = location.getLocType();
                // Only GPS and network fixes count. Any other location type is reported as a
                // failure.
                if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation) {
                    current.onLocationResult(location, location.getCity());
                } else {
                    current.locationFaild();
                }
            }
        });
    }

    /**
     * The first caller's context is used; later contexts are ignored.
     */
    public static synchronized GPSUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GPSUtils(context);
        }
        return instance;
    }

    /** Starts a new location request; its result goes to this listener only. */
    public void getlocation(OnLocationResultListener listener) {
        this.listener = listener;
        // A request still running is restarted, and the replaced listener never hears from it.
        client.stop();
        client.start();
    }

    /** Drops the listener and the request in progress. */
    public void removeListener() {
        listener = null;
        client.stop();
    }

    public interface OnLocationResultListener {
        void onLocationResult(BDLocation location, String locationcity);

        /**
         * This class never calls this method.
         */
        void OnLocationChange(BDLocation location);

        void locationFaild();
    }
}
