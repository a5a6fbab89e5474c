package density

import util.DensityUtils

/** Kotlin shorthands for util.DensityUtils: 12f.dp (px as Int), 12f.dp2pxFloat(), 14f.sp. */
val Number.dp: Int
    get() = DensityUtils.dp2px(this)

fun Number.dp2pxFloat(): Float = DensityUtils.dp2pxFloat(this)

val Number.sp: Int
    get() = DensityUtils.sp2px(this)

fun Number.sp2pxFloat(): Float = DensityUtils.sp2pxFloat(this)
