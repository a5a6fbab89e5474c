// Stand-in for Baidu Search SDK (not served): a forward geocode answer.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {}
