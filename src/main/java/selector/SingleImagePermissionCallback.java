/*
 * Holds the activity and result listener across a permission request, then hands them with the
 * result to PictureSelectorHelper.openSingleImageGallery.
 */
package selector;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.teldalix.yuxituan.common.pictureselector.PictureSelectorHelper;

import java.util.List;

import permissions.OnPermissionResultCallback;

/** Permission result for the single-image picker: forwards it to PictureSelectorHelper.openSingleImageGallery. */
public class SingleImagePermissionCallback implements OnPermissionResultCallback {

    private final Activity activity;
    private final OnResultCallbackListener<LocalMedia> resultListener;

    public SingleImagePermissionCallback(Activity activity, OnResultCallbackListener<LocalMedia> resultListener) {
        this.activity = activity;
        this.resultListener = resultListener;
    }

    @Override
    public void onResult(List<String> permissions, boolean allGranted) {
        // Also runs when the user declines PermissionRequester's explanation dialog, with an empty
        // list and allGranted false.
        PictureSelectorHelper.openSingleImageGallery(activity, resultListener, permissions, allGranted);
    }
}
