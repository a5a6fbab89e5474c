package weather

import cb.m

/**
 * 判断当前公历日期是否早于另一个公历日期。
 *
 * @param solar 要比较的另一个公历日期。
 * @return 如果当前日期早于 solar，返回 true；否则返回 false。
 */
fun m.isBefore(solar: m): Boolean {
    // Fields are compared from most to least significant; the first difference decides. Equal
    // values in every field return false, so a date is never before itself.
    if (w() > solar.w()) return false
    if (w() < solar.w()) return true
    if (p() > solar.p()) return false
    if (p() < solar.p()) return true
    if (j() > solar.j()) return false
    if (j() < solar.j()) return true
    if (l() > solar.l()) return false
    if (l() < solar.l()) return true
    if (o() > solar.o()) return false
    if (o() < solar.o()) return true
    return r() < solar.r()
}
