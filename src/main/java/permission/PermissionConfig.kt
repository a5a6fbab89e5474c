package permission

import android.Manifest
import android.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils

/** Permission groups as (name, purpose, Android permissions), and the explanation asked before the system prompt. */
object PermissionConfig {

    fun locationPermission(): Triple<String, String, Array<String>> = Triple(
        "位置信息",
        "用于获取附近的钓场、钓位、天气查询",
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )

    /** Shows why the listed permissions are needed; agreeing calls onGranted, declining onDenied. */
    fun showPermissionDialog(permissions: List<Triple<String, String, Array<String>>>, callback: PermissionUtils.SimpleCallback) {
        val activity = ActivityUtils.getTopActivity() ?: return callback.onDenied()
        AlertDialog.Builder(activity)
            .setTitle("权限申请说明")
            .setMessage(permissions.joinToString("\n") { "${it.first}：${it.second}" })
            .setCancelable(false)
            .setPositiveButton("同意") { _, _ -> callback.onGranted() }
            .setNegativeButton("拒绝") { _, _ -> callback.onDenied() }
            .show()
    }
}
