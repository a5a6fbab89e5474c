// Stand-in for Baidu Search SDK (not served): answers a reverse geocode with the nearest place of the stand-in place list, looked up on a worker thread and answered on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) { this.listener = listener; }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        new Thread(() -> answer(option)).start();
        return true;
    }

    private void answer(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        PoiInfo place = PoiInfo.nearest(option.location);
        result.location = option.location;
        if (place == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.address = place.address;
            result.sematicDescription = place.name + "附近";
        }
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onGetReverseGeoCodeResult(result); });
    }

    public void destroy() { listener = null; }
}
