/*
 * Orders two solar times field by field, from year down to second.
 */
package weather

import com.nlf.calendar.Solar

/**
 * 判断当前公历日期是否早于另一个公历日期。
 *
 * @param solar 要比较的另一个公历日期。
 * @return 如果当前日期早于 solar，返回 true；否则返回 false。
 */
fun Solar.isBefore(solar: Solar): Boolean {
    if (getYear() > solar.getYear()) return false
    if (getYear() < solar.getYear()) return true
    if (getMonth() > solar.getMonth()) return false
    if (getMonth() < solar.getMonth()) return true
    if (getDay() > solar.getDay()) return false
    if (getDay() < solar.getDay()) return true
    if (getHour() > solar.getHour()) return false
    if (getHour() < solar.getHour()) return true
    if (getMinute() > solar.getMinute()) return false
    if (getMinute() < solar.getMinute()) return true
    // All larger fields are equal here, so equal times, down to the second, return false and the
    // comparison is strictly earlier.
    return getSecond() < solar.getSecond()
}
