/*
 * Carries the multi-image picker's arguments through a PermissionRequester request. The result
 * (the granted permissions and the all-granted flag) arrives in onResult. It is then passed,
 * together with the stored activity, count, selected list and listener, to
 * PictureSelectorHelper.openImageGallery.
 */
package selector;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.teldalix.yuxituan.common.pictureselector.PictureSelectorHelper;

import java.util.List;

import permissions.OnPermissionResultCallback;

/** Permission result for the multi-image picker: forwards it to PictureSelectorHelper.openImageGallery. */
public class ImageGalleryPermissionCallback implements OnPermissionResultCallback {

    private final Activity activity;
    private final int count;
    private final List<LocalMedia> selectedList;
    private final OnResultCallbackListener<LocalMedia> resultListener;

    public ImageGalleryPermissionCallback(Activity activity, int count, List<LocalMedia> selectedList, OnResultCallbackListener<LocalMedia> resultListener) {
        this.activity = activity;
        this.count = count;
        this.selectedList = selectedList;
        this.resultListener = resultListener;
    }

    @Override
    public void onResult(List<String> permissions, boolean allGranted) {
        // Called on denial too, with allGranted false. What a denial means is left to
        // openImageGallery.
        PictureSelectorHelper.openImageGallery(activity, count, selectedList, resultListener, permissions, allGranted);
    }
}
