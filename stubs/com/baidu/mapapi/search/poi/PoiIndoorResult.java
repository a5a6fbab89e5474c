// Stand-in for Baidu Search SDK (not served): a detail/indoor answer, never sent by this stand-in.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {}
