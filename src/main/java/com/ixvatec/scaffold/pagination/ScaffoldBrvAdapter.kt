package com.ixvatec.scaffold.pagination

import com.drake.brv.BindingAdapter

/** The BRV adapter the paged lists and their pagination helpers share. */
open class ScaffoldBrvAdapter : BindingAdapter()
