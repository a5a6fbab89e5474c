// Stand-in for Huawei Location Kit (not served): a device stand-in reporting the fix from system property "stub.location" ("lat,lon", default 36.07,120.38 on the Qingdao coast; "none" reports nothing) every interval until removed or numUpdates is reached.
package com.huawei.hms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.huawei.hmf.tasks.Task;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Runnable> running = new HashMap<>();

    static Location deviceLocation() {
        String setting = System.getProperty("stub.location", "36.07,120.38");
        if (setting.isEmpty() || setting.equals("none")) return null;
        String[] parts = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /**
     * Only the interval and numUpdates of the request pace these updates; priority and fastest
     * interval are ignored, whereas the library uses priority to pick the accuracy and power mode
     * of its fixes.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Handler handler = new Handler(looper);
        Runnable tick = new Runnable() {
            int sent;
            @Override public void run() {
                if (running.get(callback) != this) return;
                Location location = deviceLocation();
                if (location != null) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                    if (++sent >= request.getNumUpdates()) { running.remove(callback); return; }
                }
                handler.postDelayed(this, request.getInterval());
            }
        };
        running.put(callback, tick);
        handler.post(tick);
        return new Task<>(null, null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        running.remove(callback);
        return new Task<>(null, null);
    }
}
