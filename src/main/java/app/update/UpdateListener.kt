/*
 * Turns the update endpoint's JSON into an UpdateEntity for the update library. After the response
 * code passes, the data is read as a string map. From that map it decides whether a newer version
 * exists and whether the update is forced. It then uses a stored timestamp to let an ignored
 * version prompt again after a number of days.
 */
package app.update

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.xuexiang.xupdate.entity.DownloadEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.melviza.base.network.HttpResult
import helper.UpdateUtils
import parser.UpdateListenerBase
import com.blankj.utilcode.util.GsonUtils
import storage.KeyValueStore

class UpdateListener(private val forceBetaChannelUpdate: Boolean = false) : UpdateListenerBase() {

    // Clears an ignored version again once the prompt interval (in days) has passed
    private fun throttleRequest(updateEntity: UpdateEntity, info: Map<String, String>) {
        // The first call records the current time, so the interval is measured from the first
        // check.
        if (!KeyValueStore.getDefault().containsKey("upgrade_last_request_time")) {
            KeyValueStore.getDefault().putLong("upgrade_last_request_time", System.currentTimeMillis())
        }
        if (UpdateUtils.isVersionIgnored(Utils.getApp(), updateEntity.versionName)) {
            val frequencySeconds =
                runCatching { (info["prompt_frequency"] ?: "0").toLong() }.getOrDefault(0L) * (60 * 60 * 24)
            val lastRequestTime =
                KeyValueStore.getDefault().getLong("upgrade_last_request_time", 0)
            if (System.currentTimeMillis() - lastRequestTime > frequencySeconds * 1000) {
                // The ignored version is reset and the timer restarts, so the next interval counts
                // from now.
                UpdateUtils.setIgnoredVersion(Utils.getApp(), "")
                KeyValueStore.getDefault().putLong("upgrade_last_request_time", System.currentTimeMillis())
            }
        }
    }

    /**
     * Compares dotted versions segment by segment, using only each segment's leading digits.
     * Missing segments count as 0. "1.10" vs "1.9" is positive, "2.0" vs "2" is 0, and "1.2beta"
     * reads as 1.2.
     */
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split(".")
        val pb = b.split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            val y = pb.getOrNull(i)?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    override fun parseUpdateEntity(json: String): UpdateEntity {
        val updateEntity = UpdateEntity()
        val updateMsg = HttpResult()
        updateMsg.parse(json)
        // When the code is not positive, the returned entity is left with default values.
        if (updateMsg.code > 0) {
            val updateInfo = GsonUtils.getGson().fromJson<Map<String, String>>(
                updateMsg.data,
                GsonUtils.getMapType(String::class.java, String::class.java)
            )

            val versionName = updateInfo["version"] ?: "1.0"

            // An update is offered only when the server version is strictly newer than the
            // installed version name.
            updateEntity.setHasUpdate(compareVersions(versionName, AppUtils.getAppVersionName()) > 0)
            updateEntity.setUpdateContent(updateInfo["info"])
            updateEntity.setVersionName(versionName)
            // Only the value "2" marks a forced update, and a forced update cannot be ignored.
            updateEntity.setForce(updateInfo["force_update"] == "2")
            updateEntity.setIsIgnorable(!updateEntity.isForce)
            updateEntity.setDownLoadEntity(DownloadEntity().setDownloadUrl(updateInfo["package_url"]))
            // This runs last because it reads the version name set above.
            throttleRequest(updateEntity, info = updateInfo)
        }
        return updateEntity
    }
}
