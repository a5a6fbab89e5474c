package com.ixvatec.scaffold.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.stateview.MultiStateView

/** What a scaffold page supplies: its binding, app bar, state view, setup and data load. */
interface ScaffoldView<VB : ViewBinding> {
    fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB

    fun onCreateAppBarView(): View? = null

    fun onCreateMultiStateView(): MultiStateView? = null

    fun onPageViewCreated(savedInstanceState: Bundle?) {}

    fun loadData()
}
