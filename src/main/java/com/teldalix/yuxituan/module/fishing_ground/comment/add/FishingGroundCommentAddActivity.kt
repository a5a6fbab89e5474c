/*
 * Lets the user post a star rating, a text review and up to 9 photos for a fishing pond. start
 * logs an analytics event and routes here through ARouter with thumb, name, address and pond_id
 * extras. onPageViewCreated fills the header from those extras, links the rating bar to a score
 * label, and sets up a three-column image grid. Both the grid's add cell and the select-image row
 * open the picker. The app bar's right text validates the input and posts the form and the picked
 * image paths through the injected RequestRepository. The screen closes when the reply code is
 * positive.
 */
package com.teldalix.yuxituan.module.fishing_ground.comment.add

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.view.isVisible
import utils.ColorUtils2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.tooltip.toast
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.teldalix.yuxituan.common.network.showResultToast
import com.teldalix.yuxituan.common.pictureselector.PictureSelectorHelper
import com.teldalix.yuxituan.common.pictureselector.adapter.ImageSelectorAdapter
import com.teldalix.yuxituan.common.repository.RequestRepository
import com.teldalix.yuxituan.databinding.FishingGroundCommentAddLayoutBinding
import com.melviza.base.pageV2.BaseV2Activity
import dagger.hilt.android.AndroidEntryPoint
import util.DensityUtils
import analytics.AnalyticsTracker
import viewclick.onClick
import weather.ImageUtils2
import javax.inject.Inject
import com.drake.spannable.addSpan

@Route(path = "/fishing_ground/comment/add")
@AndroidEntryPoint
class FishingGroundCommentAddActivity :
    Hilt_FishingGroundCommentAddActivity<FishingGroundCommentAddLayoutBinding>() {
    /**
     * Holds the picked LocalMedia items as its models; pickImages and submitComment both read the
     * selection back from here.
     */
    private val imageSelectorAdapter = ImageSelectorAdapter()

    @Inject
    lateinit var requestRepository: RequestRepository


    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // The app bar's right-hand text serves as the submit button.
        appBarView?.setup {
            setPageTitle("评论")
            rightTextView.apply {
                isVisible = true
                setTextColor(ColorUtils2.parseColor("#333333"))
                setPadding(DensityUtils.dp2px(14f), 0, DensityUtils.dp2px(14f), 0)
                text = "提交"
                onClick {
                    submitComment()
                }
            }
        }
        bindIntentData()
        setupRatingBar()
        initRecyclerView()
        binding.llSelectImage.onClick {
            pickImages()
        }
    }

    private fun bindIntentData() {
        ImageUtils2.setImageWithRatio(binding.ivThumb, intent.getStringExtra("thumb"))
        binding.tvPondName.text = intent.getStringExtra("name")
        binding.tvPondAddress.text = intent.getStringExtra("address")
    }

    private fun setupRatingBar() {
        // The rating is truncated by toInt, so 3.5 stars shows as 3.
        binding.ratingBar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            updateScoreText(rating.toInt())
        }
        // Shows "0分" before the user touches the bar.
        updateScoreText(0)
    }

    private fun initRecyclerView() {
        binding.rvImg.grid(3).divider {
            orientation = DividerOrientation.GRID
            setDivider(DensityUtils.dp2px(10f), false)
        }
        binding.rvImg.adapter = imageSelectorAdapter
        imageSelectorAdapter.onAddClick = {
            pickImages()
        }
    }

    private fun pickImages() {
        // Passes the current picks as the preselected list, so the picker reopens with them and
        // the total stays capped at 9.
        PictureSelectorHelper.pickImagesWithPermission(
            this,
            9,
            imageSelectorAdapter.models?.filterIsInstance<LocalMedia>() ?: emptyList(),
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The separate select row hides once any image is picked, and the grid's add
                    // cell takes over.
                    binding.llSelectImage.isVisible = result.isEmpty()
                    imageSelectorAdapter.models = result
                }

                override fun onCancel() {

                }
            }
        )
    }

    private fun submitComment() {
        val rating = binding.ratingBar.rating
        // A zero rating is rejected before the content is checked, so each tap shows at most one
        // toast.
        if (rating == 0F) {
            toast("请为钓场打分")
            return
        }
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            toast("请填写评价内容")
            return
        }
        val map = HashMap<String, String>()
        // A missing pond_id is sent as an empty string instead of stopping the submit.
        map["pond_id"] = intent.getStringExtra("pond_id") ?: ""
        map["content"] = content
        // The score sent is twice the truncated stars: 4.5 stars becomes 4, which is sent as "8".
        map["score"] = (binding.ratingBar.rating.toInt() * 2).toString()
        requestRepository.doPost(
            "v2/pond/addcomment",
            map,
            (imageSelectorAdapter.models?.filterIsInstance<LocalMedia>() ?: emptyList()).map {
                it.availablePath
            },
            "pond",
        ) {
            showResultToast(it)
            // The activity finishes only if the request succeeded and the server code is above
            // zero; otherwise it stays open so the user can resubmit.
            if (it.isSuccess) {
                if (it.getOrThrow().code > 0) {
                    finish()
                }
            }
        }
    }

    private fun updateScoreText(score: Int) {
        // The number is followed by "分", sized at an absolute 14dp converted to pixels because the
        // dip flag is false.
        binding.tvRatingScore.text = SpannableStringBuilder()
            .addSpan(score.toString())
            .addSpan("分", AbsoluteSizeSpan(DensityUtils.dp2px(14f), false))
    }

    companion object {
        fun start(
            thumb: String,
            name: String,
            address: String,
            pondId: String,
        ) {
            // The event is tracked on every call, before navigation starts.
            AnalyticsTracker.track(
                "pond_detail__release_comments"
            )
            ARouter.getInstance().build("/fishing_ground/comment/add")
                .withString("thumb", thumb)
                .withString("name", name)
                .withString("address", address)
                .withString("pond_id", pondId)
                .navigation()
        }
    }
}
