/*
 * Opens an image picker over the gallery and camera, either for several images or for one image
 * with cropping. The pick methods first request media and storage permissions and pass their
 * arguments to callback objects. The open methods take a permission outcome: they show a toast and
 * stop when access was denied, and otherwise register a shared destroy observer on the activity
 * and launch the selector. Every result goes through filterSmallImages before the caller's
 * listener receives it. When the activity is destroyed, the observer releases FileManager.
 */
package com.teldalix.yuxituan.common.pictureselector;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import interceptor.PermissionInterceptor;

import selector.ImageCropEngine;
import selector.SingleImagePermissionCallback;
import selector.ImageGalleryPermissionCallback;
import selector.ImageEngineFactory;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.teldalix.yuxituan.R;

import appinfo.AppInfo;

import gb.FileManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import permissions.PermissionRequester;

/**
 * 图片选择工具
 */
public class PictureSelectorHelper {

    /**
     * One shared instance serves all activities; attachLifecycleObserver removes this exact object
     * before adding it, so it must stay a single static instance.
     */
    public static final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            FileManager.release();
        }
    };

    //region  PRE
    public static void attachLifecycleObserver(Activity activity) {
        // An activity that is not a LifecycleOwner gets no observer, so its destruction does not
        // trigger FileManager.release.
        if (!(activity instanceof LifecycleOwner)) return;
        Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
        // Removing before adding keeps repeated calls on one activity down to a single
        // registration, so release runs once when that activity is destroyed.
        lifecycle.removeObserver(destroyObserver);
        lifecycle.addObserver(destroyObserver);
    }

    /**
     * Filters the given list in place and returns that same list object. Entries whose mime type
     * is not an image stay in the list unchecked. Any image with a width or height under 400 is
     * removed. For example, images of 1080x1920, 300x800 and 400x400 leave two entries, because
     * the test is strictly less than 400, and one toast is shown.
     */
    public static ArrayList<LocalMedia> filterSmallImages(ArrayList<LocalMedia> list) {
        int originalSize = list.size();
        String tip = "";
        Iterator<LocalMedia> iterator = list.iterator();
        while (iterator.hasNext()) {
            LocalMedia localMedia = iterator.next();
            if (AppInfo.isDebug()) {
                LogUtils.d(localMedia.getWidth(), localMedia.getHeight());
            }
            if (!PictureMimeType.isHasImage(localMedia.getMimeType())) {
                continue;
            }
            if (localMedia.getWidth() < 400 || localMedia.getHeight() < 400) {
                iterator.remove();
                tip = "\u9009\u62e9\u7684\u56fe\u7247\u5bbd\u9ad8\u4e0d\u5f97\u5c0f\u4e8e400x400";
            }
        }
        // If nothing was removed, tip stays empty and the list is returned with no toast; an empty
        // input list takes this path too.
        if (TextUtils.isEmpty(tip)) {
            return list;
        }
        if (originalSize != list.size()) {
            ToastUtils.showLong(tip);
        }
        return list;
    }
    //endregion

    //region Image Gallery
    public static void openMultiSelector(Activity activity, int count, List<LocalMedia> selectedList, OnResultCallbackListener<LocalMedia> resultListener, List<String> permissions, boolean allGranted) {
        // When allGranted is false, the user sees only the failure hint: no selector opens, and
        // resultListener gets neither onResult nor onCancel.
        if (!allGranted) {
            ToastUtils.showLong(R.string.common_permission_fail_hint);
            return;
        }
        // The observer is attached before launch so that FileManager, which supplies the camera
        // output directory below, is released when this activity is destroyed.
        attachLifecycleObserver(activity);
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setImageEngine(ImageEngineFactory.createImageEngine())
                .isGif(false)
                .isWebp(false)
                .isPreviewImage(true) // 是否可预览
                .isPageStrategy(true) // 是否开启分页模式
                .setMaxSelectNum(count)
                .setOutputCameraDir(FileManager.getCameraOutputDir())
                .isDisplayCamera(true)
                .setSelectedData(selectedList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Small images are dropped before the caller sees the result, so the
                        // caller may get fewer items than were picked, or none at all.
                        resultListener.onResult(filterSmallImages(result));
                    }

                    @Override
                    public void onCancel() {
                        resultListener.onCancel();
                    }
                });
    }
    //endregion

    //region single Image Gallery
    public static void openSingleSelector(Activity activity, OnResultCallbackListener<LocalMedia> resultListener, List<String> permissions, boolean allGranted) {
        if (!allGranted) {
            ToastUtils.showLong(R.string.common_permission_fail_hint);
            return;
        }
        attachLifecycleObserver(activity);
        // Single mode adds a crop engine and, unlike the multi selector, sets no maximum count or
        // preselected data.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(ImageEngineFactory.createImageEngine())
                .isGif(false)
                .isWebp(false)
                .isPreviewImage(true) // 是否可预览
                .isPageStrategy(true) // 是否开启分页模式
                .setOutputCameraDir(FileManager.getCameraOutputDir())
                .isDisplayCamera(true)
                .setCropEngine(new ImageCropEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The one picked image goes through the same 400 pixel check, so the
                        // listener can receive an empty list.
                        resultListener.onResult(filterSmallImages(result));
                    }

                    @Override
                    public void onCancel() {
                        resultListener.onCancel();
                    }
                });
    }
    //endregion

    //region Image Gallery api
    public static void pickImagesWithPermission(Activity activity, int selectCount, List<LocalMedia> selectedList, OnResultCallbackListener<LocalMedia> resultListener) {
        // The permission outcome goes to an ImageGalleryPermissionCallback, which is built from
        // this method's activity, count, preselected list and listener.
        PermissionRequester.with(activity).permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(new PermissionInterceptor()).request(new ImageGalleryPermissionCallback(activity, selectCount, selectedList, resultListener));
    }


    public static void pickSingleImageWithPermission(Activity activity, OnResultCallbackListener<LocalMedia> resultListener) {
        PermissionRequester.with(activity).permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
                .interceptor(new PermissionInterceptor()).request(new SingleImagePermissionCallback(activity, resultListener));
    }

    /**
     * Forwards its arguments unchanged to openMultiSelector; its parameters take a permission
     * result, namely the permission list and an all-granted flag.
     */
    public static void openImageGallery(Activity activity, int count, List<LocalMedia> selectedList, OnResultCallbackListener<LocalMedia> resultListener, List<String> permissions, boolean allGranted) {
        openMultiSelector(activity, count, selectedList, resultListener, permissions, allGranted);
    }

    public static void openSingleImageGallery(Activity activity, OnResultCallbackListener<LocalMedia> resultListener, List<String> permissions, boolean allGranted) {
        openSingleSelector(activity, resultListener, permissions, allGranted);
    }
    //endregion

}
