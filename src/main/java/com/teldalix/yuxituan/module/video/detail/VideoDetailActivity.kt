/*
 * Shows a vertically paged video feed in which one shared VideoView is moved into whichever page
 * is selected and played through a caching proxy that also preloads nearby pages. Results from the
 * view model's loadState flow insert rows into the adapter and switch the multi-state view. A
 * second page callback asks for the next batch when the selection comes near the end of the list.
 * The proxy is created in onPageViewCreated before any page can play, because playVideo
 * dereferences it with !!.
 */
package com.teldalix.yuxituan.module.video.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import videocache.VideoCacheProxy
import statusbar.StatusBarUtils
import analytics.AnalyticsTracker
import gb.Resource
import util.DensityUtils
import views.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.teldalix.yuxituan.common.task.TaskRepository
import com.teldalix.yuxituan.common.task.TaskType
import com.teldalix.yuxituan.databinding.VideoDetailLayoutBinding
import com.teldalix.yuxituan.module.video.videoplayer.ZkVideoController
import com.ixvatec.scaffold.stateview.ViewState
import com.zackratos.ultimatebarx.ultimatebarx.statusBarHeight
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.VideoView

/**
 * 视频播放页
 */
@AndroidEntryPoint
@Route(path =  "/video/detail")
class VideoDetailActivity : Hilt_VideoDetailActivity<VideoDetailLayoutBinding>() {

    private val requestParams by lazy {
        // Read once, on first access, and reused by both the first load and each paging load.
        intent.getSerializableExtra("params") as HashMap<String, String>
    }
    private val viewModel by viewModels<VideoDetailViewModel>()

    private lateinit var mAdapter: VideoDetailAdapter
    private var proxy: VideoCacheProxy? = null
    private lateinit var mVideoView: VideoView
    private lateinit var mController: ZkVideoController
    private var isLoadingMore = false

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#000000"))
        proxy = VideoCacheProxy.create(this)
        initViewPager()
        initVideoView()
        adjustCoinTaskMargin()
        lifecycleScope.launch {
            viewModel.loadState.collect {
                // Cleared on every emission, whatever its kind, so the paging callback can trigger
                // the next load.
                isLoadingMore = false
                if (it is Resource.Error) {
                    // An error only replaces the screen when nothing is shown yet; pages already
                    // loaded stay visible.
                    if (viewModel.visibleVideoList.isEmpty()) {
                        multiStateView?.state = ViewState.ERROR
                    }
                } else if (it is Resource.Success) {
                    // second and third of the success data are the start and end of the appended
                    // rows, so the inserted count is their difference.
                    mAdapter.notifyItemRangeInserted(it.data.second, it.data.third - it.data.second)
                    // On the first batch, the scan is posted so ViewPager2 has laid out and bound
                    // its children before scrollToPosition looks for position 0.
                    if (viewModel.currentPage == 0) {
                        binding.viewPager.post {
                            scrollToPosition(0)
                        }
                    }
                    multiStateView?.state = ViewState.CONTENT
                } else {
                    // The loading state is only shown for an empty list, so paging loads never
                    // hide the current video.
                    if (viewModel.visibleVideoList.isEmpty()) {
                        multiStateView?.state = ViewState.LOADING
                    }
                }
            }
        }
    }

    private fun adjustCoinTaskMargin() {
        val coinTaskView = binding.coinTaskView
        // 需要重新设置一下状态栏高度
        val layoutParams = coinTaskView.layoutParams as ConstraintLayout.LayoutParams
        // Top margin is the status bar height plus 8dp.
        layoutParams.topMargin = statusBarHeight + DensityUtils.dp2px(8f)
        coinTaskView.layoutParams = layoutParams
    }

    private fun initVideoView() {
        mVideoView = VideoView(this).apply {
            // Looping keeps the single video repeating until the page changes.
            setLooping(true)
        }
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT )
        mController = ZkVideoController(this)
        mVideoView.setVideoController(mController)
    }

    private fun initViewPager() {
        // Keeps more page holders attached, so scrollToPosition can find the selected one among
        // the RecyclerView's children.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        mAdapter = VideoDetailAdapter(viewModel.visibleVideoList,viewModel.repository)
        binding.viewPager.adapter = mAdapter
        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {

            var lastPosition = 0
            private var forward = false // 用于判断滑动方向

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // Remembers the page where the drag started, which onPageScrolled compares
                    // against.
                    lastPosition = binding.viewPager.currentItem
                }
                // 在上上/下下页滑动的时候，停止/恢复预加载
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Preloading resumes only once scrolling settles and is paused during any drag
                    // or settle, using currentPage and the last direction.
                    proxy?.resumePreload(viewModel.currentPage, forward)
                } else {
                    proxy?.pausePreload(viewModel.currentPage, forward)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                if (position == lastPosition) {
                    return
                }
                // Starting at 5 and dragging toward 4 reports position 4, so forward is true;
                // dragging toward 6 reports 5 and returns early, leaving forward unchanged.
                forward = position < lastPosition
            }

            override fun onPageSelected(position: Int) {
                // 处理重复
                if (position == viewModel.currentPage) {
                    return
                }
                AnalyticsTracker.track("video_detail__slide")
                // Posted so the holder for the new page is bound before its children are scanned.
                binding.viewPager.post {
                    scrollToPosition(position)
                }
            }
        })
        // 获取RecyclerView
        mViewPagerImpl = binding.viewPager.getChildAt(0) as RecyclerView
        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Paging only runs when no load is in flight and initialPage is above zero.
                if (!isLoadingMore && viewModel.initialPage > 0) {
                    // With 10 items, positions 7 to 9 trigger a load and 0 to 6 return.
                    if (position < mAdapter.itemCount - 3) {
                        return
                    }
                    isLoadingMore = true
                    reloadData()
                }
            }
        })
    }

    private lateinit var mViewPagerImpl: RecyclerView


    private fun scrollToPosition(position: Int) {
        for (i in 0 until mViewPagerImpl.childCount) {
            // Each page view's tag must be its ViewHolder, or this cast throws.
            val viewHolder = mViewPagerImpl.getChildAt(i).tag as VideoDetailAdapter.ViewHolder
            // Matches on boundPosition because attached children are not ordered by adapter
            // position; if no child matches, nothing plays.
            if (viewHolder.boundPosition == position) {
                playVideo(viewHolder, position)
                break
            }
        }
    }


    private fun playVideo(viewHolder: VideoDetailAdapter.ViewHolder, position: Int) {
        // Stops the previous playback and detaches the view from its old page, since a view can
        // only have one parent when addView runs below.
        mVideoView.release()
        ViewUtils.removeFromParent(mVideoView)
        val bean = viewModel.visibleVideoList[position]
        val proxyUrl = proxy!!.getProxyUrl(bean.url)
        mVideoView.setUrl(proxyUrl)
        // Attaches this page's holder view to the controller.
        mController.addControlComponent(viewHolder.binding.videoHolderView, true)
        // Index 0 puts the video beneath the page's other children.
        viewHolder.binding.container.addView(mVideoView, 0)
        mVideoView.start()
        // Set only after playback starts; onPageSelected uses it to ignore repeat selections.
        viewModel.currentPage = position
    }

    override fun loadData() {
        // An empty list means a first fetch (false = not paging); otherwise the held list is kept,
        // and the saved page is replayed and made current again.
        if (viewModel.visibleVideoList.isEmpty()) {
            viewModel.loadVideoList(this,requestParams,false)
        } else {
            binding.viewPager.post {
                scrollToPosition(viewModel.currentPage)
                binding.viewPager.currentItem = viewModel.currentPage
            }
        }
    }

    override fun onCreateAppBarView(): View? {
        return null
    }

    override fun lockPortrait() {
    }

    override fun onBackPressed() {
        // The controller gets the first chance to consume back.
        if (!mController.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the player exists only once initVideoView has run.
        if (::mVideoView.isInitialized) {
            mVideoView.release()
        }
        // The proxy is shut down after the player is released.
        proxy?.shutdown()
    }

    override fun onPause() {
        super.onPause()
        if (::mVideoView.isInitialized) {
            mVideoView.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::mVideoView.isInitialized) {
            // The coin task is only requested once the player exists, on each resume.
            mVideoView.resume()
            // 请求视频详情页任务
            requestCoinTask()
        }
    }

    private fun reloadData() {
        // true marks this as a paging request rather than a first load.
        viewModel.loadVideoList(this, requestParams, true)
    }

    private fun requestCoinTask() {
        lifecycleScope.launch {
            val result = TaskRepository.requestCoinTask(this, TaskType.VIDEO_DETAIL)
            // A failed request leaves coinTaskView showing whatever it had.
            if (result.isSuccess) {
                binding.coinTaskView.setData(result.getOrThrow())
            }
        }
    }
}
