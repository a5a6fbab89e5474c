package com.ixvatec.scaffold.brvah

import com.chad.library.adapter.base.BaseBinderAdapter

import s2.LoadMoreModuleProvider

/**
 * Adds load-more support to the binder adapter without adding members.
 */
open class BaseBinderLoadMoreAdapter : BaseBinderAdapter(), LoadMoreModuleProvider
