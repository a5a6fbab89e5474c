package com.ixvatec.scaffold.stateview

/** The states a page's multi-state view can show. */
enum class ViewState { CONTENT, LOADING, EMPTY, ERROR }
