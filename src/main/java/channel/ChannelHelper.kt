package channel

import android.content.Context
import android.content.pm.PackageManager

/** The distribution channel: the manifest's CHANNEL meta-data, else the given default. */
object ChannelHelper {
    fun resolve(context: Context, default: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL") ?: default
}
