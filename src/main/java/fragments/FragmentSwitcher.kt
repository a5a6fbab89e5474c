package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FragmentUtils

/** Tab pages kept in one container: all added once, one shown at a time. */
object FragmentSwitcher {
    fun setup(activity: FragmentActivity, containerId: Int, showIndex: Int, vararg fragments: Fragment) =
        FragmentUtils.add(activity.supportFragmentManager, arrayOf(*fragments), containerId, showIndex)

    fun show(activity: FragmentActivity, fragment: Fragment) =
        FragmentUtils.showHide(fragment, FragmentUtils.getFragments(activity.supportFragmentManager))
}
