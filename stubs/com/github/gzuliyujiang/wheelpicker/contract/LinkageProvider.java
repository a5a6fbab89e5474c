// Stand-in for AndroidPicker WheelPicker (com.github.gzuliyujiang, not served): only what this project calls.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

/** Data of three linked wheels (named as this project's provider names them). */
public interface LinkageProvider {
    boolean isMonthLevelEnabled();
    boolean isDayLevelEnabled();
    List<?> yearList();
    List<?> monthsOf(int firstIndex);
    List<?> daysOf(int firstIndex, int secondIndex);
    int findYearIndex(Object firstValue);
    int findMonthIndex(int firstIndex, Object secondValue);
    int findDayIndex(int firstIndex, int secondIndex, Object thirdValue);
}
