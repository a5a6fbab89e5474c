/*
 * Switches tab pages held in one container: setup adds all of them and shows one, show swaps which
 * one is visible, and both then cap lifecycles so only the visible page reaches RESUMED while the
 * rest stay STARTED.
 */
package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.FragmentUtils

/** Tab pages kept in one container: all added once, one shown (and resumed) at a time, the others started. */
object FragmentSwitcher {
    /**
     * showIndex must be a valid index into fragments, because fragments[showIndex] is read
     * directly.
     */
    fun setup(activity: FragmentActivity, containerId: Int, showIndex: Int, vararg fragments: Fragment) {
        FragmentUtils.add(activity.supportFragmentManager, arrayOf(*fragments), containerId, showIndex)
        resumeOnly(activity, fragments[showIndex], fragments.asList())
    }

    fun show(activity: FragmentActivity, fragment: Fragment) {
        val fragments = FragmentUtils.getFragments(activity.supportFragmentManager)
        FragmentUtils.showHide(fragment, fragments)
        resumeOnly(activity, fragment, fragments)
    }

    /**
     * commitAllowingStateLoss lets this run after the activity has saved its state instead of
     * throwing.
     */
    private fun resumeOnly(activity: FragmentActivity, shown: Fragment, fragments: List<Fragment>) =
        activity.supportFragmentManager.beginTransaction().apply {
            for (it in fragments) setMaxLifecycle(it, if (it === shown) Lifecycle.State.RESUMED else Lifecycle.State.STARTED)
        }.commitAllowingStateLoss()
}
