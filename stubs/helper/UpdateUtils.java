// Stand-in for XUpdate (not served): remembers the ignored version and builds the prompt text.
package helper;

import android.content.Context;
import com.xuexiang.xupdate.entity.UpdateEntity;

public final class UpdateUtils {
    private static final String PREFS = "xupdate_prefs";

    public static void setIgnoredVersion(Context context, String versionName) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("ignored_version", versionName).apply();
    }

    public static boolean isVersionIgnored(Context context, String versionName) {
        String ignored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("ignored_version", "");
        return !ignored.isEmpty() && ignored.equals(versionName);
    }

    public static String buildUpdateMessage(Context context, UpdateEntity entity) {
        return "新版本：" + entity.getVersionName() + "\n" + entity.getUpdateContent();
    }
}
