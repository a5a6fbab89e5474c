package permissions;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import interceptor.PermissionInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fluent permission request over blankj {@link PermissionUtils}:
 * {@code with(activity).permission(...).interceptor(...).request(callback)}.
 * The interceptor (if any) explains the request before the system prompt; the callback always
 * receives the granted permissions and whether all of them were granted.
 */
public final class PermissionRequester {

    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private PermissionInterceptor interceptor;

    private PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionRequester permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequester interceptor(PermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionResultCallback callback) {
        List<String> effective = effectivePermissions(permissions);
        if (effective.isEmpty() || PermissionUtils.isGranted(effective.toArray(new String[0]))) {
            callback.onResult(effective, true);
            return;
        }
        if (interceptor == null) {
            requestSystem(effective, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, effective, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                requestSystem(effective, callback);
            }

            @Override
            public void onDenied() {
                callback.onResult(Collections.emptyList(), false);
            }
        });
    }

    private static void requestSystem(List<String> effective, OnPermissionResultCallback callback) {
        PermissionUtils.permission(effective.toArray(new String[0]))
                .callback((isAllGranted, granted, deniedForever, denied) -> callback.onResult(granted, isAllGranted))
                .request();
    }

    /**
     * Keeps only the permissions that mean something on this Android version: READ_MEDIA_IMAGES
     * exists from Android 13, and WRITE_EXTERNAL_STORAGE (which also gives read access on older
     * versions) is never granted from Android 13 on.
     */
    private static List<String> effectivePermissions(List<String> asked) {
        boolean tiramisu = Build.VERSION.SDK_INT >= 33;
        List<String> result = new ArrayList<>();
        for (String permission : asked) {
            if (!tiramisu && READ_MEDIA_IMAGES.equals(permission)) continue;
            if (tiramisu && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) continue;
            if (!result.contains(permission)) result.add(permission);
        }
        return result;
    }
}
