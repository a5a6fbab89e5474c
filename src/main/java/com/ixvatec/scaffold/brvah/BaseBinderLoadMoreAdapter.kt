/*
 * Binder-based adapter that mixes in the library's load-more support for paged lists.
 */
package com.ixvatec.scaffold.brvah

import com.chad.library.adapter.base.BaseBinderAdapter

import com.chad.library.adapter.base.module.LoadMoreModule

open class BaseBinderLoadMoreAdapter : BaseBinderAdapter(), LoadMoreModule
