package interceptor;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import permission.PermissionConfig;

/**
 * Runs before the system permission prompt: explains why the storage / photo permissions are
 * needed (same dialog as {@link PermissionConfig#showPermissionDialog}). Agreeing lets the request
 * go on ({@code chain.onGranted()}), declining reports denial ({@code chain.onDenied()}).
 */
public class PermissionInterceptor {

    public void launchPermissionRequest(Activity activity, List<String> permissions, PermissionUtils.SimpleCallback chain) {
        if (activity == null || activity.isFinishing()) {
            chain.onDenied();
            return;
        }
        Triple<String, String, String[]> storage = new Triple<>(
                "存储/相册",
                "用于从相册选择图片、拍照并上传图片",
                permissions.toArray(new String[0]));
        PermissionConfig.INSTANCE.showPermissionDialog(Collections.singletonList(storage), chain);
    }
}
