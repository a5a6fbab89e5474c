// Stand-in for Huawei Location Kit (not served): hands out the fused location client.
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
