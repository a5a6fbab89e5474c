package permissions;

import java.util.List;

/**
 * Result of a {@link PermissionRequester} request: the permissions that were granted and whether
 * every requested permission was granted.
 */
public interface OnPermissionResultCallback {

    void onResult(List<String> permissions, boolean allGranted);
}
