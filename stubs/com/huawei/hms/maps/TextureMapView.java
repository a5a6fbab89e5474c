// Stand-in for Huawei Map Kit (not served): the texture-backed map view, drawn like MapView.
package com.huawei.hms.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) { super(context); }
    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }
}
