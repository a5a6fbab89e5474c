package util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.FragmentUtils

/** Adds the fragment to the container view. */
fun FragmentManager.addFragment(fragment: Fragment, containerId: Int) = FragmentUtils.add(this, fragment, containerId)
