/*
 * Drives an image-picker grid that mixes newly picked LocalMedia, existing ImageItem entries and a
 * trailing "ADD_IMAGE" string shown as the add tile. Both image types share one item layout and
 * are loaded in onBind. Deleting calls refreshAddImage to restore the tile, and the getters read
 * the selection back.
 */
package com.teldalix.yuxituan.common.pictureselector.adapter

import com.drake.brv.BindingAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ImageSelectorItemImageBinding
import com.teldalix.yuxituan.module.fishing_ground.add.AddFishingGroundParams
import weather.ImageUtils2

/**
 * maxCount is the list size at which setMediaList leaves out the add tile.
 */
class ImageSelectorAdapter(addImageType: Int = ADD_IMAGE_TYPE_DEFAULT, private val maxCount: Int = 9) : BindingAdapter() {
    companion object {
        const val ADD_IMAGE_TYPE_DEFAULT = 1
        const val ADD_IMAGE_TYPE_ALTERNATIVE = 2
    }

    var onAddClick: (() -> Unit)? = null

    init {
        addType<String>(R.layout.image_selector_item_add_image_publish)
        addType<LocalMedia>(R.layout.image_selector_item_image)
        addType<AddFishingGroundParams.ImageItem>(R.layout.image_selector_item_image)
        onBind {
            getBindingOrNull<ImageSelectorItemImageBinding>()?.let { binding ->
                when (val media = getModel<Any>()) {
                    is LocalMedia -> {
                        ImageUtils2.loadLocalMedia(binding.ivImage, media)
                    }
                    is AddFishingGroundParams.ImageItem -> {
                        ImageUtils2.loadImage(binding.ivImage, media.url)
                    }
                }
            }
        }
        onClick(R.id.ctl_add_image) {
            onAddClick?.invoke()
        }
        onClick(R.id.iv_delete) {
            mutable.removeAt(modelPosition)
            notifyItemRemoved(modelPosition)
            // Removing a row can leave the list empty or without the add tile, so it is restored
            // here.
            refreshAddImage()
        }
    }

    /**
     * 获取列表中的 ImageItem 图片
     */
    fun getImageItems(): List<AddFishingGroundParams.ImageItem> {
        val result = mutableListOf<AddFishingGroundParams.ImageItem>()
        models?.let {
            it.forEach { item ->
                if (item is AddFishingGroundParams.ImageItem) {
                    result.add(item)
                }
            }
        }
        return result
    }

    /**
     * Pair<url 或本地路径, path>
     */
    fun getImagePairs(): List<Pair<String, String>> {
        val result = mutableListOf<Pair<String, String>>()
        models?.let {
            it.forEach { item ->
                if (item is LocalMedia) {
                    // A LocalMedia has only its available path, so the second element is left
                    // empty.
                    result.add(Pair(item.availablePath, ""))
                } else if (item is AddFishingGroundParams.ImageItem) {
                    result.add(Pair(item.url, item.path))
                }
            }
        }
        return result
    }

    fun refreshAddImage() {
        // An empty list becomes just the add tile.
        if (modelCount == 0) {
            models = listOf("ADD_IMAGE")
            return
        }
        // The tile is appended only when the last model is not already a String, so repeated calls
        // do not duplicate it.
        if (mutable.last() !is String) {
            addModels(listOf("ADD_IMAGE"))
        }
    }

    fun setMediaList(mediaList: List<Any>) {
        val results = mutableListOf<Any?>()
        models?.let {
            // Only ImageItem models are kept; earlier LocalMedia and the old add tile are dropped
            // before the new media is appended.
            results.addAll(it.filter { item ->
                item is AddFishingGroundParams.ImageItem
            })
        }
        results.addAll(mediaList)
        // With maxCount 9, three kept items plus five new ones give 8, so the tile is added; a
        // total of 9 or more leaves it out.
        if (results.size < maxCount) {
            results.add("ADD_IMAGE")
        }
        models = results
    }
}
