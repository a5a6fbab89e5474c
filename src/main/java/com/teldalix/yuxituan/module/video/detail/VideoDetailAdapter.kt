/*
 * Shows one full-screen video row per VideoItemBean. On bind, the adapter records the position,
 * asks the loader imported as ImageLoader to load the item's url, pads the row's bottom and passes
 * the full list and repository to the row's holder view. On detach, it uses the recorded position
 * to cancel loading of that same url.
 */
package com.teldalix.yuxituan.module.video.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import videocache.VideoCacheProxy as ImageLoader
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.VideoDetailItemLayoutBinding
import weather.VideoBottomMarginHelper

class VideoDetailAdapter(
    private val dataList: List<VideoItemBean>,
    private val repository: DzkVideoRepository
) : RecyclerView.Adapter<VideoDetailAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This is the position from the last bind, not a live adapter position, and it stays 0
         * until the first bind. Detach reads it to find which url to cancel.
         */
        var boundPosition = 0

        val binding = VideoDetailItemLayoutBinding.bind(itemView)

        init {
            // Tagging the view with its holder lets code that only has the itemView get back to
            // the holder.
            itemView.tag = this
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]

        holder.boundPosition = position
        ImageLoader.getInstance(holder.itemView.context).load(item.url, position)
        // Left, top and right padding are reset to 0 on every bind, so a recycled row keeps no
        // padding from an earlier item.
        holder.binding.container.setPadding(
            0, 0, 0, VideoBottomMarginHelper.getBottomMargin(item)
        )
        holder.binding.videoHolderView.bindData(dataList, item, repository)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.video_detail_item_layout, parent, false)
        return ViewHolder(itemView)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val item = dataList[holder.boundPosition]
        ImageLoader.getInstance(holder.itemView.context).cancel(item.url)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
