/*
 * Reacts to favorite-status events by writing the new status into every list row whose river id
 * matches, then asking the adapter to redraw each such row. It reads and changes the activity's
 * adapter models directly, so events must arrive after mItemAdapter is set.
 */
package com.teldalix.yuxituan.module.toolbox.river_level.favorite_list

import com.teldalix.yuxituan.module.toolbox.river_level.detail.RiverDetailData
import kotlinx.coroutines.flow.FlowCollector

// Applies (river id, favorite status) events to the matching items of the list
internal class FavoriteStatusCollector(
    private val activity: RiverFavoriteListActivity
) : FlowCollector<Pair<String, Int>> {

    override suspend fun emit(value: Pair<String, Int>) {
        updateFavStatus(value)
    }

    private suspend fun updateFavStatus(statusData: Pair<String, Int>) {
        // An event with an empty river id is dropped without touching any row.
        if (statusData.first.isEmpty()) return
        // A null model list does nothing, and rows that are not Info are skipped.
        activity.mItemAdapter.models?.forEachIndexed { index, item ->
            if (item is RiverDetailData.Info) {
                if (statusData.first == item.river_id) {
                    item.fav_status = statusData.second
                    activity.mItemAdapter.notifyItemChanged(index)
                }
            }
        }
    }
}
