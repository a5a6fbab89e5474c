// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang, not served): only what this project calls.
package com.github.gzuliyujiang.wheelview.contract;

/** Text shown for a wheel item. */
public interface WheelFormatter { String formatItem(Object item); }
