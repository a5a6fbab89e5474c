/*
 * Runs a grid of refund images that ends with an add tile. Its list holds LocalMedia items plus
 * the SELECT_IMAGE_TAG string while there is room for more. Tapping the tag opens the picker, and
 * iv_delete removes an item and brings the tag back. maxCount lives in the companion object, so
 * every adapter instance shares it.
 */
package com.teldalix.yuxituan.module.mall.refund.image_selector

import android.view.View
import binder.MallRefundImgAddBinder
import binder.MallRefundImgBinder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.pictureselector.PictureSelectorHelper

class MallRefundImageSelectorAdapter : BaseBinderAdapter() {

    init {
        addItemBinder(MallRefundImgAddBinder())
        addItemBinder(MallRefundImgBinder())
        addChildClickViewIds(R.id.iv_delete)
        // Starts with only the add tile, so an empty grid still offers a way to pick.
        setList(listOf(SELECT_IMAGE_TAG))
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (adapter.getItem(position) == SELECT_IMAGE_TAG) {
                openPicker()
            }
        }
        setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.iv_delete) {
                removeAt(position)
                // 如果列表中没有 select_image 按钮，重新添加
                val hasAddBtn = data.lastOrNull { it == SELECT_IMAGE_TAG } != null
                // Deleting an image when the grid is full leaves no tag, so the tag is added back
                // at the end.
                if (!hasAddBtn) {
                    addData(SELECT_IMAGE_TAG)
                }
            }
        }
    }

    fun getSelectedPaths(): List<Pair<String, String>> {
        // 遍历 data，过滤 LocalMedia，返回 (path, "") 对
        val result = mutableListOf<Pair<String, String>>()
        
        data.forEach { item ->
            if (item is LocalMedia) {
                // The second element of each pair is always an empty string.
                result.add(item.availablePath to "")
            }
        }
        return result
    }

    // 计算还可以添加几张图片
    fun getRemainingSlots(): Int {
        // Example: with maxCount 6 and two images, the picker allows four more.
        return maxCount - data.filterIsInstance<LocalMedia>().size
    }

    fun openPicker() {
        PictureSelectorHelper.pickImagesWithPermission(
            ActivityUtils.getTopActivity(),
            getRemainingSlots(),
            null,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Rebuilds the list from the existing images only, which drops the old tag,
                    // then appends the new picks. For example, 4 images plus 2 picks makes 6,
                    // which is not below 6, so no tag is added.
                    val current = data.filterIsInstance<LocalMedia>().toMutableList<Any>()
                    current.addAll(result)
                    val showAddBtn = current.size < maxCount
                    if (showAddBtn) {
                        current.add(SELECT_IMAGE_TAG)
                    }
                    LogUtils.d(current.size)
                    setList(current)
                }

                override fun onCancel() {
                    // do nothing
                }
            }
        )
    }

    fun setMaxCountClamped(count: Int) {
        // A negative count becomes 0, and the change applies to every instance.
        maxCount = count.coerceAtLeast(0)
    }

    companion object {
        var maxCount = 6
        const val SELECT_IMAGE_TAG = "select_image"
    }
}
