/*
 * Fragment base that makes the app bar a SimpleTitleBarView. Its back button forwards to the
 * hosting activity's onBackPressed.
 */
package com.melviza.base.pageV2

import android.view.View
import com.melviza.base.view.SimpleTitleBarView
import androidx.viewbinding.ViewBinding

abstract class BaseV2Fragment<VB : ViewBinding> : BaseV2AbstractFragment<VB, SimpleTitleBarView>() {
    override fun onCreateAppBarView(): View? = SimpleTitleBarView(requireActivity()).apply {
        setOnClickBackListener {
            requireActivity().onBackPressed()
        }
    }
}
