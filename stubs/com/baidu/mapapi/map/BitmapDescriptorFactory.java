// Stand-in for Baidu Map SDK (not served): makes marker icons from drawable resources of the running app.
package com.baidu.mapapi.map;

import android.graphics.BitmapFactory;
import com.blankj.utilcode.util.Utils;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(BitmapFactory.decodeResource(Utils.getApp().getResources(), resId));
    }
}
