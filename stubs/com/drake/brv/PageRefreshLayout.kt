// Stand-in for BRV (com.github.liangjingkanji:BRV, not served): only what this project calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs)
