// Stand-in for UltimateBarX (com.zackratos.ultimatebarx, not served): only what this project calls.
package com.zackratos.ultimatebarx.ultimatebarx.java

import com.zackratos.ultimatebarx.ultimatebarx.systemDimen

object UltimateBarX {
    @JvmStatic fun getStatusBarHeight(): Int = systemDimen("status_bar_height")
    @JvmStatic fun getNavigationBarHeight(): Int = systemDimen("navigation_bar_height")
}
