/*
 * Maps the type string of a home card to an integer view type for list rendering; unrecognised
 * types fall to TYPE_DEFAULT, and the reserved codes are never returned here.
 */
package app.home.card

import com.teldalix.yuxituan.module.home.model.HomeCardModel

object HomeCardTypeResolver {

    const val TYPE_DEFAULT = 2000
    const val TYPE_GROUP_01 = 2001
    const val TYPE_RESERVED_2002 = 2002
    const val TYPE_BANNER_01 = 2003
    const val TYPE_RESERVED_2004 = 2004
    const val TYPE_MENU_01 = 2005
    const val TYPE_RESERVED_2006 = 2006
    const val TYPE_GROUP_02 = 2007
    const val TYPE_GROUP_03 = 2008

    fun resolveViewType(item: HomeCardModel): Int {
        // For example, "app_banner_01" gives 2003, and an unknown type gives 2000.
        return when (item.type) {
            "app_group_01" -> TYPE_GROUP_01
            "app_banner_01" -> TYPE_BANNER_01
            "app_menu_01" -> TYPE_MENU_01
            "app_group_02" -> TYPE_GROUP_02
            "app_group_03" -> TYPE_GROUP_03
            else -> TYPE_DEFAULT
        }
    }
}
