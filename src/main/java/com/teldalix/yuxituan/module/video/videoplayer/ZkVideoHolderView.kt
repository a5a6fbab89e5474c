/*
 * A player control overlay for one video item: it inflates its layout, picks the vertical (large
 * screen) or horizontal bottom bar once at construction, and then reacts to player callbacks.
 * bindData stores the item, list and repository and fills the cover, texts and like/favorite
 * views. The player hands over its ControlWrapper through attach, then drives the cover, play
 * button and seek bar through onPlayStateChanged and setProgress. Between onStartTrackingTouch and
 * onStopTrackingTouch, the trackingTouch flag stops player progress from moving the thumb.
 * bindData must run before playback reaches STATE_PLAYING, because showFullScreenIfNeed reads the
 * lateinit itemData.
 */
package com.teldalix.yuxituan.module.video.videoplayer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeTextView
import com.blankj.utilcode.util.ActivityUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.AppConstants
import com.teldalix.yuxituan.databinding.VideoplayerCompoentLayoutBinding
import com.teldalix.yuxituan.module.video.detail.DzkVideoRepository
import com.teldalix.yuxituan.module.video.detail.VideoItemBean
import com.teldalix.yuxituan.view.DzkVideoActionView
import analytics.AnalyticsTracker
import util.DensityUtils
import util.ViewClickHelper
import login.UserSession
import weather.CountFormatter
import weather.ImageUtils2
import weather.VideoBottomMarginHelper
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils
import kotlin.math.max

/**
 * Acts as its own SeekBar listener. Whichever seek bar the init branch wires up reports back here,
 * and currentSeekBar reads that same bar.
 */
class ZkVideoHolderView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    IControlComponent,
    SeekBar.OnSeekBarChangeListener {

    // A. 成员变量
    private val binding: VideoplayerCompoentLayoutBinding
    /**
     * Stays uninitialised until bindData runs. The like and favorite handlers check isInitialized,
     * but showFullScreenIfNeed and updateBottomState do not.
     */
    private lateinit var itemData: VideoItemBean
    private lateinit var repository: DzkVideoRepository
    private lateinit var itemDataList: List<VideoItemBean>
    private var controlWrapper: ControlWrapper? = null

    /**
     * Total length last reported by setProgress, clamped to zero or more; updateTimeText shows it
     * as the right-hand time.
     */
    private var duration = 0
    private var isVerticalVideo = true
    private var hideTitle = true         // 是否隐藏视频标题
    /**
     * True while the user drags the thumb. setProgress returns early while it is set, so player
     * updates do not fight the drag.
     */
    private var trackingTouch = false

    // B. 公共方法
    /**
     * 绑定数据
     */
    fun bindData(
        itemDataList: List<VideoItemBean>,
        data: VideoItemBean,
        repository: DzkVideoRepository
    ) {
        this.itemData = data
        this.repository = repository
        this.itemDataList = itemDataList

        // Runs after the fields are assigned because it reads itemData.
        updateBottomState()
        ImageUtils2.setImageWithRatio(binding.coverImage, data.img)
        binding.tvDesc.text = data.desc
        binding.tvTitle.text = data.title
        ImageUtils2.setImageWithRatio(binding.ivAvatar, data.avatar)
        binding.tvUserName.text = data.username

        bindLike(binding.actionLike, data)
        bindFavorite(binding.actionFavorite, data)
    }

    // C. 初始化
    init {
        View.inflate(context, R.layout.videoplayer_compoent_layout, this)
        // Inflating with this view as root adds the layout's root as the first child, so the
        // binding is attached to child 0.
        binding = VideoplayerCompoentLayoutBinding.bind(getChildAt(0))

        // 初始化底部样式
        if (VideoBottomMarginHelper.isLargeScreen) {
            showVerticalBottomComponent()
        } else {
            showHorizontalBottomComponent()
        }

        // 中央暂停/播放按钮
        ViewClickHelper.setClickListener(binding.ivHorizontalPlayBtn, binding.rlPlayStateControl) {
            AnalyticsTracker.track("video_detail_full_screen__pause")
            // A tap toggles only while playing or while playBtn is shown (as after a pause);
            // otherwise it does nothing.
            controlWrapper?.takeIf { it.isPlaying || binding.playBtn.isVisible }?.togglePlay()
        }

        // 返回按钮
        ViewClickHelper.setClickListener(binding.ivBack) {
            if (!VideoBottomMarginHelper.isLargeScreen) {
                AnalyticsTracker.track("video_detail_full_screen__exit")
            }
            (context as? Activity)?.onBackPressed()
        }

        // 顶部标题栏留出状态栏高度
        binding.rlHeaderLayout.setPadding(0, AppConstants.statusBarHeight, 0, 0)
    }

    // D. 事件处理/回调
    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /**
     * Returns itself so the controller adds this view directly.
     */
    override fun getView(): ZkVideoHolderView = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    // 播放器播放状态
    override fun onPlayStateChanged(playState: Int) {
        // Play states not listed here leave the overlay unchanged.
        when (playState) {
            VideoView.STATE_IDLE -> {
                setBottomBarVisible(true)
                // The full-screen button stays hidden until a later STATE_PLAYING lets
                // showFullScreenIfNeed decide.
                binding.ivFullScreen.isGone = true
            }

            VideoView.STATE_PLAYING -> {
                setBottomBarVisible(false)
                binding.playBtn.isVisible = false
                binding.llSeekbarLayout.isVisible = true
                controlWrapper?.startProgress()
                // The player's video size is used to place the full-screen button just below the
                // picture.
                controlWrapper?.let { showFullScreenIfNeed(it.videoSize) }
                binding.ivHorizontalPlayBtn.isSelected = true
            }

            VideoView.STATE_PAUSED -> {
                setBottomBarVisible(false)
                binding.playBtn.isVisible = true
                binding.ivHorizontalPlayBtn.isSelected = false
            }

            VideoView.STATE_PLAYBACK_COMPLETED -> {
                binding.llSeekbarLayout.isInvisible = true
                // Resets both bars on completion so a replay starts from zero.
                currentSeekBar.progress = 0
                currentSeekBar.secondaryProgress = 0
            }

            VideoView.STATE_BUFFERING -> {
                binding.ivHorizontalPlayBtn.isSelected =
                    controlWrapper?.isPlaying == true
                // Progress updates pause while buffering; STATE_BUFFERED restarts them.
                controlWrapper?.stopProgress()
            }

            VideoView.STATE_BUFFERED -> {
                binding.ivHorizontalPlayBtn.isSelected =
                    controlWrapper?.isPlaying == true
                controlWrapper?.startProgress()
            }
        }
    }

    // SeekBar 进度变化
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags update the time text here; the progress that setProgress sets is
        // ignored.
        if (!fromUser) return

        controlWrapper?.let { ctl ->
            val newPosition = (
                    ctl.duration * progress / currentSeekBar.max
                    ).toInt()
            updateTimeText(newPosition)
        }
    }

    // 准备拖动/停止拖动的回调
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        trackingTouch = true
        controlWrapper?.apply {
            stopProgress()
            stopFadeOut()
        }
    }

    /**
     * Seeks to the thumb's time and clears trackingTouch before restarting progress, so
     * setProgress updates the bar again.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val ctl = controlWrapper ?: return
        val newProgress = (
                ctl.duration * seekBar!!.progress / currentSeekBar.max
                ).toInt()
        ctl.seekTo(newProgress.toLong())
        trackingTouch = false
        ctl.startProgress()
        ctl.startFadeOut()
        // Ending a drag while paused also resumes playback.
        if (!ctl.isPlaying) ctl.togglePlay()
    }

    // 播放进度更新
    override fun setProgress(duration: Int, position: Int) {
        if (trackingTouch) return

        if (controlWrapper != null) {
            if (duration > 0) {
                currentSeekBar.isEnabled = true
                // Scales position to the bar, e.g. position 15000 of duration 60000 with max 1000
                // gives 250.
                val pos = (position * 1.0 / duration * currentSeekBar.max).toInt()
                currentSeekBar.progress = pos
            } else {
                currentSeekBar.isEnabled = false
            }
            val percent = controlWrapper!!.bufferedPercentage
            // A buffered percentage of 95 or more fills the secondary bar. Otherwise the
            // percentage is multiplied by 10, e.g. 40 gives 400.
            if (percent >= 95) {
                currentSeekBar.secondaryProgress = currentSeekBar.max
            } else {
                currentSeekBar.secondaryProgress = percent * 10
            }
            // A negative duration is shown as zero.
            this.duration = max(0, duration)
            updateTimeText(position)
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}

    // F. 内部方法
    /**
     * 显示横屏底部组件
     */
    private fun showHorizontalBottomComponent() {
        binding.apply {
            ctlHorizontalBottomComponent.visibility = VISIBLE
            seekBarHorizontal.setOnSeekBarChangeListener(this@ZkVideoHolderView)
            // API 22 及以下让 SeekBar 高度自适应
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                seekBarHorizontal.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Leaving full screen first sets the top activity's orientation back to unspecified,
            // then asks the controller to exit full screen.
            ViewClickHelper.setClickListener(ivStopFullscreen) {
                AnalyticsTracker.track("video_detail__full_screen")
                ActivityUtils.getTopActivity()
                    .requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                controlWrapper?.stopFullScreen()
            }
        }
    }

    /**
     * 显示竖屏底部组件
     */
    private fun showVerticalBottomComponent() {
        binding.apply {
            ctlVerticalBottomComponent.visibility = VISIBLE
            // Adds 15dp of padding on the left and right of the vertical bar.
            ctlVerticalBottomComponent.setPadding(DensityUtils.dp2px(15f), 0, DensityUtils.dp2px(15f), 0)
            seekBarVertical.setOnSeekBarChangeListener(this@ZkVideoHolderView)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                seekBarVertical.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            ViewClickHelper.setClickListener(actionLike) {
                // Clicks that arrive before bindData are ignored.
                if (!this@ZkVideoHolderView::itemData.isInitialized) return@setClickListener
                AnalyticsTracker.track("video_detail__like")
                // Inside the logged-in block, `it` is cast to DzkVideoActionView to redraw the
                // tapped view.
                UserSession.runIfLoggedIn {
                    // A like_status of 2 means liked and 1 means not liked. The local count and
                    // icon change before the repository call, and the count never goes below zero.
                    if (itemData.like_status == 2) {          // 已点赞 -> 取消
                        itemData.like_status = 1
                        itemData.total_like = (itemData.total_like - 1).coerceAtLeast(0)
                        bindLike(it as DzkVideoActionView, itemData)
                        (context as? FragmentActivity)?.let { activity ->
                            repository.unLike(activity, itemData.action_param)
                        }
                    } else {                                  // 未点赞 -> 点赞
                        itemData.like_status = 2
                        itemData.total_like = itemData.total_like + 1
                        bindLike(it as DzkVideoActionView, itemData)
                        (context as? FragmentActivity)?.let { activity ->
                            repository.like(activity, itemData.action_param)
                        }
                    }
                }
            }
            ViewClickHelper.setClickListener(actionFavorite) {
                if (!this@ZkVideoHolderView::itemData.isInitialized) return@setClickListener
                AnalyticsTracker.track("video_detail__collect")
                UserSession.runIfLoggedIn {
                    // Uses the same 2/1 scheme as likes for fav_status, and total_fav is clamped
                    // at zero.
                    if (itemData.fav_status == 2) {
                        // 当前是「已收藏」，点一下 -> 取消收藏
                        itemData.fav_status = 1
                        itemData.total_fav = (itemData.total_fav - 1).coerceAtLeast(0)
                        bindFavorite(it as DzkVideoActionView, itemData)
                        (context as? FragmentActivity)?.let { activity ->
                            repository.unFavorite(activity, itemData.action_param)
                        }
                    } else {
                        // 当前是「未收藏」，点一下 -> 收藏
                        itemData.fav_status = 2
                        itemData.total_fav = itemData.total_fav + 1
                        bindFavorite(it as DzkVideoActionView, itemData)
                        (context as? FragmentActivity)?.let { activity ->
                            repository.favorite(activity, itemData.action_param)
                        }
                    }
                }
            }
        }
    }

    /**
     * 隐藏或显示封面区域
     */
    private fun setBottomBarVisible(visible: Boolean) {
        binding.apply {
            val target = if (visible) VISIBLE else GONE
            // Writes the visibility only when it differs from the target.
            if (rlCoverLayout.visibility != target) rlCoverLayout.visibility = target
        }
    }

    /**
     * 更新底部状态与顶部标题
     */
    private fun updateBottomState() {
        // Only a large screen empties the header title; other screens show the item title.
        isVerticalVideo = VideoBottomMarginHelper.isHorizontal(itemData)
        hideTitle = VideoBottomMarginHelper.isLargeScreen

        // Bottom padding on the cover comes from the helper's margin for this item.
        binding.coverImage.setPadding(0, 0, 0, VideoBottomMarginHelper.getBottomMargin(itemData))
        binding.tvHeaderTitle.text = if (hideTitle) "" else itemData.title
    }

    /**
     * 获取当前使用的 SeekBar
     */
    private val currentSeekBar: SeekBar
        get() =
            if (binding.ctlVerticalBottomComponent.isVisible) binding.seekBarVertical
            else binding.seekBarHorizontal

    /**
     * 更新时间文本
     */
    @SuppressLint("SetTextI18n")
    private fun updateTimeText(position: Int) {
        binding.apply {
            if (ctlHorizontalBottomComponent.isVisible) {
                // Time text updates only when the horizontal bar is visible; the vertical bar gets
                // no time text from here.
                tvTime.text = "${PlayerUtils.stringForTime(position)}/${PlayerUtils.stringForTime(duration)}"
            }
        }
    }

    /**
     * 判断是否需要展示全屏按钮
     */
    private fun showFullScreenIfNeed(videoSize: IntArray) {
        // Places the button below the video, assuming the video is centred in the area above the
        // bottom margin. E.g. 1920x1080 gives a ratio of about 1.78; with screenWidth 1080, videoH
        // is 607.5. With screenHeight 2340 and a margin of 200, md is 2140, so top is 1373, plus
        // 25dp.
        if (VideoBottomMarginHelper.needsBottomMargin(itemData)) {
            val iv = binding.ivFullScreen
            val lp = iv.layoutParams as ConstraintLayout.LayoutParams
            // A zero height makes the float ratio infinite, so videoH becomes 0 and top becomes md
            // / 2.
            val ratio = 1f * videoSize[0] / videoSize[1]
            val videoH = AppConstants.screenWidth / ratio
            val md = AppConstants.screenHeight - VideoBottomMarginHelper.getBottomMargin(itemData)
            val top = ((md + videoH) / 2).toInt()
            lp.topMargin = top + DensityUtils.dp2px(25f)
            iv.layoutParams = lp
            iv.visibility = VISIBLE
            // The listener is set again on every STATE_PLAYING. It only enters full screen and
            // never exits it.
            ViewClickHelper.setClickListener(iv) {
                AnalyticsTracker.track("video_detail__full_screen")
                val ctl = controlWrapper ?: return@setClickListener
                if (!ctl.isFullScreen) {
                    ctl.toggleFullScreen(ActivityUtils.getTopActivity())
                }
            }
        }
    }

    private fun bindLike(actionView: DzkVideoActionView, data: VideoItemBean) {
        // A like_status of 2 picks the liked icon; any other value picks the not-liked one.
        actionView.setText(CountFormatter.formatCount(data.total_like))
        actionView.setImageRes(
            if (data.like_status == 2) R.drawable.ic_video_action_liked
            else R.drawable.ic_video_action_not_liked
        )
    }

    /**
     * Like bindLike: a fav_status of 2 picks the favorited icon, and the formatted total_fav is
     * the label.
     */
    private fun bindFavorite(actionView: DzkVideoActionView, data: VideoItemBean) {
        actionView.setText(CountFormatter.formatCount(data.total_fav))
        actionView.setImageRes(
            if (data.fav_status == 2) R.drawable.ic_video_action_favorited
            else R.drawable.ic_video_action_not_favorited
        )
    }

    fun bindFollowButton(followState: Int, followButton: ShapeTextView) {
        // A followState of 2 counts as followed. A followed button gets a white stroke, a solid
        // color of 0 (fully transparent) and white text. Otherwise stroke and fill share one
        // color, with darker text.
        val isFollowed = followState == 2
        followButton.shapeBuilder!!
            .setShapeStrokeWidth(DensityUtils.dp2px(1f))
            .setShapeStrokeColor(
                when (isFollowed) {
                    true -> Color.WHITE
                    else -> Color.parseColor("#FFDF3F")
                }
            )
            .setShapeStrokeWidth(DensityUtils.dp2px(1f))
            .setShapeSolidColor(
                when (isFollowed) {
                    true -> 0
                    else -> Color.parseColor("#FFDF3F")
                }
            )
            .into(followButton)
        // The label switches between the followed and follow texts with the same state.
        followButton.text = if (isFollowed) "已关注" else "关注"
        followButton.setTextColor(
            when (isFollowed) {
                true -> Color.WHITE
                else -> Color.parseColor("#333333")
            }
        )
    }
}
