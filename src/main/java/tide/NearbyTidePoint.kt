/*
 * Bundles a TidePoint with its distance, city name and id.
 */
package tide

import com.teldalix.yuxituan.common.database.tide.table.TidePoint

class NearbyTidePoint(
    val distance: Double,
    val cityName: String,
    val point: TidePoint,
    val id: String
)
