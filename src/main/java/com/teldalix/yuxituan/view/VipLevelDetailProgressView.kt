package com.teldalix.yuxituan.view

import android.content.Context
import android.util.AttributeSet

/** The level bar on the VIP index card: the same rounded bar as the personal page's VIP card. */
class VipLevelDetailProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VipLevelSimpleProgressView(context, attrs)
