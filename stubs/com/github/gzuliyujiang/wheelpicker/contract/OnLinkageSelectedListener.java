// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang, not served): only what this project calls.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener { void onLinkageSelected(Object first, Object second, Object third); }
