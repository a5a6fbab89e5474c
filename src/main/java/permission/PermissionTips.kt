/*
 * Builds the permission explanation text shown to users. buildPermissionMessage turns the
 * requested permissions into display names, then asks describePermission for each name.
 * describePermission matches a name against localized string resources and returns a fixed Chinese
 * usage note. The result is one "name, colon string, description" line per name.
 */
package permission

import android.content.Context

import permissionutil.PermissionNames

import com.blankj.utilcode.util.LogUtils
import com.teldalix.yuxituan.R

import com.blankj.utilcode.util.StringUtils

/**
 * 权限引导文案统一构建。
 */
object PermissionTips {
    /**
     * For two names A and B the result is "A:descA\nB:descB", using the colon from resources; if
     * no names come back it returns an empty string.
     */
    @JvmStatic
    fun buildPermissionMessage(context: Context, permissions: List<String>?): String {
        LogUtils.e(permissions)
        val fullMessage = StringBuilder()
        PermissionNames.permissionsToNames(context, permissions).forEach { name ->
            val desc = describePermission(context, name)
            fullMessage.append(name)
                .append(context.getString(R.string.common_permission_colon))
                .append(desc)
                .append("\n")
        }

        // The trim predicate it <= ' ' strips edge whitespace and control characters, which
        // removes the last line's trailing newline.
        return fullMessage.toString().trim { it <= ' ' }
    }

    @JvmStatic
    fun describePermission(context: Context?, permissionName: String?): String {
        LogUtils.e(permissionName)
        // Branches compare against strings resolved at call time, so a name matches only if it
        // equals the current locale's resource text exactly; a null or unknown name falls to the
        // generic note.
        return when (permissionName) {
            // Storage and image-and-video share one description.
            StringUtils.getString(R.string.common_permission_storage),
            StringUtils.getString(R.string.common_permission_image_and_video) -> {
                "用于选择图片、视频"
            }
            StringUtils.getString(R.string.common_permission_camera) -> {
                "用于拍照、视频录制、二维码识别"
            }
            StringUtils.getString(R.string.common_permission_location) -> {
                "用于获取附近的钓场、钓位、天气查询"
            }
            StringUtils.getString(R.string.common_permission_microphone) -> {
                "用于视频录制"
            }
            else -> {
                "保证功能正常运行"
            }
        }
    }
}
