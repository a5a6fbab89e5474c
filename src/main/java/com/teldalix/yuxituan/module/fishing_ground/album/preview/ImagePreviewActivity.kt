/*
 * Shows a swipeable preview of a list of image URLs, opening on a chosen page. Callers use start,
 * which puts the index and URLs into the intent; the activity reads them lazily. onPageViewCreated
 * sets up the banner with ImagePreviewAdapter, loads the list, and jumps to the index after
 * layout. A page-change callback keeps the "n/total" label in step.
 */
package com.teldalix.yuxituan.module.fishing_ground.album.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.teldalix.yuxituan.databinding.ImagePreviewLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import util.DensityUtils
import viewclick.onClick
import statusbar.StatusBarUtils

class ImagePreviewActivity : BaseV2Activity<ImagePreviewLayoutBinding>() {

    /**
     * Falls back to the first page when no index extra is present.
     */
    private val selectedIndex by lazy { intent.getIntExtra("index", 0) }

    /**
     * The !! makes the first access throw if the activity was launched without a "url_list" extra.
     */
    private val urlList by lazy { intent.getStringArrayListExtra("url_list")!! }

    override fun onCreateAppBarView(): View? {
        return null
    }


    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // The top padding is the status bar height plus 5dp, so the app bar content sits below the
        // status bar.
        binding.appBarLayout.setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(this) + DensityUtils.dp2px(5f),
            0,
            0
        )
        // The label is one-based: index 2 of 5 URLs shows "3/5".
        binding.indicator.text = "${selectedIndex + 1}/${urlList.size}"
        binding.backButton.onClick { finish() }
        binding.bannerView.setAutoPlay(false)
        binding.bannerView.setCanLoop(false)
        binding.bannerView.setIndicatorVisibility(8)
        binding.bannerView.setLifecycleRegistry(lifecycle)
        binding.bannerView.setAdapter(ImagePreviewAdapter())
        binding.bannerView.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicator.text = "${position + 1}/${urlList.size}"
            }
        })
        binding.bannerView.create()
        binding.bannerView.refreshData(urlList)
        // Jump to the initially selected page once the pager has been laid out
        binding.bannerView.post {
            binding.bannerView.setCurrentItem(selectedIndex, false)
        }
    }

    companion object {
        /**
         * Launches from whichever activity is on top, so callers need no Context.
         */
        fun start(index: Int, urlList: ArrayList<String>) {
            val activity = ActivityUtils.getTopActivity()
            val intent = Intent(activity, ImagePreviewActivity::class.java)
            intent.putExtra("index", index)
            intent.putStringArrayListExtra("url_list", urlList)
            activity.startActivity(intent)
        }
    }
}
