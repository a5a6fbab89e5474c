// Stand-in for Baidu Search SDK (not served): a keyword search in a city, by page.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city = "", keyword = "";
    int pageNum, pageCapacity = 10;

    public PoiCitySearchOption city(String city) { this.city = city == null ? "" : city; return this; }
    public PoiCitySearchOption keyword(String keyword) { this.keyword = keyword == null ? "" : keyword; return this; }
    public PoiCitySearchOption pageNum(int pageNum) { this.pageNum = pageNum; return this; }
}
