// Stand-in for Baidu Search SDK (not served): searches the stand-in place list by city and keyword, a page at a time, searching on a worker thread and answering on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) { this.listener = listener; }

    public boolean searchInCity(PoiCitySearchOption option) {
        new Thread(() -> search(option)).start();
        return true;
    }

    /**
     * This filters a fixed local place list, unlike Baidu, whose search queries its online
     * service; an empty city or keyword matches every place here.
     */
    private void search(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : PoiInfo.standInPlaces()) {
            boolean inCity = p.city.contains(option.city) || option.city.contains(p.city);
            if (inCity && (p.name.contains(option.keyword) || p.address.contains(option.keyword))) found.add(p);
        }
        PoiResult result = new PoiResult();
        int from = Math.min(option.pageNum * option.pageCapacity, found.size());
        result.allPoi = found.subList(from, Math.min(from + option.pageCapacity, found.size()));
        result.currentPageNum = option.pageNum;
        result.totalPageNum = (found.size() + option.pageCapacity - 1) / option.pageCapacity;
        if (found.isEmpty()) result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onGetPoiResult(result); });
    }

    public void destroy() { listener = null; }
}
