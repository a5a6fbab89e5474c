package permissionutil

import android.Manifest
import android.content.Context
import com.teldalix.yuxituan.R

/** Turns Android permission strings into the localized names shown in permission prompts. */
object PermissionNames {

    /**
     * One name per permission group, in the order the permissions are listed; permissions of the
     * same group (fine and coarse location, say) give the name once. Permissions without a known
     * name are left out, and null gives an empty list.
     */
    @JvmStatic
    fun permissionsToNames(context: Context, permissions: List<String>?): List<String> {
        val names = LinkedHashSet<String>()
        permissions?.forEach { permission ->
            val res = when (permission) {
                Manifest.permission.CAMERA -> R.string.common_permission_camera
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.MANAGE_EXTERNAL_STORAGE" -> R.string.common_permission_storage
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" -> R.string.common_permission_image_and_video
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                "android.permission.ACCESS_BACKGROUND_LOCATION" -> R.string.common_permission_location
                Manifest.permission.RECORD_AUDIO -> R.string.common_permission_microphone
                else -> null
            }
            if (res != null) names.add(context.getString(res))
        }
        return names.toList()
    }
}
