// Stand-in for Baidu Location SDK (not served): a device stand-in reporting the fix from system property "stub.location" ("lat,lon", default 36.07,120.38 on the Qingdao coast; "none" reports a failed fix), with city/district/street of the nearest stand-in place, every scanSpan ms (once if 0) until stopped.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {}

    public static void setAgreePrivacy(boolean agree) { agreePrivacy = agree; }

    public LocationClientOption getLocOption() { return option; }
    public void setLocOption(LocationClientOption option) { this.option = option; }
    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }
    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }

    public void start() {
        started = true;
        handler.post(this::report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void report() {
        if (!started) return;
        // the place lookup asks the API stand-in, so it runs on a worker thread; listeners hear on the main thread
        new Thread(() -> {
            BDLocation location = fix();
            handler.post(() -> {
                if (!started) return;
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
                if (option.getScanSpan() > 0) handler.postDelayed(this::report, option.getScanSpan());
            });
        }).start();
    }

    private BDLocation fix() {
        BDLocation location = new BDLocation();
        String setting = System.getProperty("stub.location", "36.07,120.38");
        if (!setting.isEmpty() && !setting.equals("none")) {
            String[] parts = setting.split(",");
            location.latitude = Double.parseDouble(parts[0].trim());
            location.longitude = Double.parseDouble(parts[1].trim());
            location.radius = 30f;
            PoiInfo place = PoiInfo.nearest(new LatLng(location.latitude, location.longitude));
            if (place != null && option.needAddress) {
                location.city = place.city;
                location.district = place.area;
                location.street = place.address;
            }
        }
        return location;
    }
}
