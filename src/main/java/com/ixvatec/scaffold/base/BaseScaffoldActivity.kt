/*
 * Assembles every page during onCreate in a fixed order: inflate the view binding, ask the
 * subclass for an optional app bar and multi-state view, and pass them with the binding root to
 * ScaffoldLayoutHelper to build the content view.
 */
package com.ixvatec.scaffold.base

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import app.stateview.MultiStateView


/**
 * @description 基础页面模板，使用ViewBinding。
 */
abstract class BaseScaffoldActivity<VB : ViewBinding, AppBarView : View> : AppCompatActivity(),
    ScaffoldView<VB> {

    lateinit var binding: VB

    var appBarView: AppBarView? = null

    var multiStateView: MultiStateView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = onCreateViewBinding(layoutInflater, null, false)
        appBarView = onCreateAppBarView() as? AppBarView
        multiStateView = onCreateMultiStateView()
        setContentView(
            ScaffoldLayoutHelper.createContentView(
                this,
                binding.root,
                appBarView,
                multiStateView,
            )
        )
        // Runs after setContentView, so subclasses get an attached layout before loadData starts.
        onPageViewCreated(savedInstanceState)
        loadData()
    }
}
