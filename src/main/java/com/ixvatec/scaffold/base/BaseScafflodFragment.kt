package com.ixvatec.scaffold.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.stateview.MultiStateView

/** Fragment counterpart of BaseScaffoldActivity: app bar, state view and binding, then loadData when the page is first resumed. */
abstract class BaseScafflodFragment<VB : ViewBinding, AppBarView : View> : Fragment(), ScaffoldView<VB> {

    lateinit var binding: VB

    var appBarView: AppBarView? = null

    var multiStateView: MultiStateView? = null

    /** True once the view's first loadData has run (on its first resume, so a hidden tab loads when first shown). */
    var isLazyInitCompleted = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = onCreateViewBinding(inflater, container, false)
        @Suppress("UNCHECKED_CAST")
        appBarView = onCreateAppBarView() as? AppBarView
        multiStateView = onCreateMultiStateView()
        return ScaffoldLayoutHelper.createContentView(requireContext(), binding.root, appBarView, multiStateView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPageViewCreated(savedInstanceState)
        isLazyInitCompleted = false
    }

    override fun onResume() {
        super.onResume()
        if (!isLazyInitCompleted) {
            loadData()
            isLazyInitCompleted = true
        }
    }
}
