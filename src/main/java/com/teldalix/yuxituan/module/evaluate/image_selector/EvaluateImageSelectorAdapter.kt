/*
 * Manages a list of up to three picked images followed by a string placeholder cell that opens the
 * image picker. Two binders render the two item types, so the data list mixes LocalMedia items
 * with the placeholder string. Every change keeps the images first and the placeholder last, and
 * the placeholder is present only while fewer than three images exist. Picker results rebuild this
 * list, deletions patch it, and callers read the picked files through getImagePaths.
 */
package com.teldalix.yuxituan.module.evaluate.image_selector

import android.view.View
import app.evaluate.LocalMediaBinder
import app.evaluate.SelectImageBinder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.pictureselector.PictureSelectorHelper

class EvaluateImageSelectorAdapter : BaseBinderAdapter() {

    companion object {
        const val MAX_IMAGES = 3
        // Placeholder item placed after the images; tapping it opens the picker
        const val SELECT_IMAGE_TAG = "select_image"
    }

    init {
        val selectImageBinder = SelectImageBinder()
        addItemBinder(String::class.java, selectImageBinder, null)
        val localMediaBinder = LocalMediaBinder()
        addItemBinder(LocalMedia::class.java, localMediaBinder, null)
        addChildClickViewIds(R.id.iv_delete)
        // The literal equals SELECT_IMAGE_TAG, so the list starts with only the placeholder.
        setList(mutableListOf<Any>("select_image"))

        setOnItemClickListener { adapter, view, position ->
            onAddClick(adapter, view, position)
        }

        setOnItemChildClickListener { adapter, view, position ->
            onDeleteClick(adapter, view, position)
        }
    }

    private fun onAddClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the placeholder cell opens the picker; taps on image cells are ignored here.
        // (BaseBinderAdapter view types are per-class indexes, not layout ids, so the item is checked.)
        if (adapter.getItem(position) == SELECT_IMAGE_TAG) {
            openPicker()
        }
    }

    private fun onDeleteClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.iv_delete) {
            removeAt(position)
            // Deleting an image when three were shown leaves no placeholder, so one is appended at
            // the end; with two images left the list becomes image, image, placeholder.
            if (data.findLast { it == SELECT_IMAGE_TAG } == null) {
                addData(SELECT_IMAGE_TAG)
            }
        }
    }

    /**
     * Counts only LocalMedia items, so the placeholder never lowers the result; one picked image
     * gives 2.
     */
    fun getRemainingCount(): Int {
        return MAX_IMAGES - data.filterIsInstance<LocalMedia>().size
    }

    /**
     * Each pair holds the media's available path, with an empty string as the second value.
     */
    fun getImagePaths() = data.filterIsInstance<LocalMedia>().map {
        it.availablePath to ""
    }

    fun openPicker() {
        PictureSelectorHelper.pickImagesWithPermission(
            ActivityUtils.getTopActivity(),
            getRemainingCount(),
            null,
            object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The list is rebuilt from the current images plus the new ones, so the old
                    // placeholder drops out and is re-added last only while under the limit; one
                    // existing image plus two picked gives three images and no placeholder.
                    val currentImgs = data.filterIsInstance<LocalMedia>().toMutableList<Any>()
                    currentImgs.addAll(result)
                    if (currentImgs.size < MAX_IMAGES) {
                        currentImgs.add(SELECT_IMAGE_TAG)
                    }
                    LogUtils.d(currentImgs.size)
                    setList(currentImgs)
                }

                override fun onCancel() {}

            }
        )
    }


}
