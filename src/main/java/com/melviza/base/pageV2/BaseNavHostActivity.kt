package com.melviza.base.pageV2

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import baseres.R
import com.melviza.base.databinding.NavigationContainerBinding

/**
 * A page that hosts a navigation graph: getNavGraphId names it, getStartDestinationId may
 * replace its start (0 keeps the graph's own) and getNavArguments are given to the start.
 */
abstract class BaseNavHostActivity : BaseV2Activity<NavigationContainerBinding>() {
    abstract fun getNavGraphId(): Int

    /** The graph's screens bring their own bars (or none), so the host shows none above them. */
    override fun onCreateAppBarView(): View? = null

    open fun getStartDestinationId(): Int = 0

    open fun getNavArguments(): Bundle? = intent.extras

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val controller = host.navController
        val graph = controller.navInflater.inflate(getNavGraphId())
        if (getStartDestinationId() != 0) graph.setStartDestination(getStartDestinationId())
        controller.setGraph(graph, getNavArguments())
    }
}
