/*
 * Screen where a user writes a correction for a fishing ground and submits it as an INFO_ERROR
 * report. The app bar's right text view becomes the submit button. Submitting trims the input,
 * rejects blank text with a toast, and sends the text as the content parameter together with the
 * pond_id intent extra. The screen closes only when the report request succeeds; on failure it
 * stays open.
 */
package com.teldalix.yuxituan.module.fishing_ground.detail

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.drake.tooltip.toast
import com.teldalix.yuxituan.common.repository.RequestRepository
import com.teldalix.yuxituan.databinding.FishingGroundErrorReportLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import viewclick.onClick
import javax.inject.Inject
import util.DensityUtils

@AndroidEntryPoint
class FishingGroundInfoReportActivity : Hilt_FishingGroundInfoReportActivity<FishingGroundErrorReportLayoutBinding>() {

    private val viewModel by viewModels<FishingGroundDetailViewModel>()
    @Inject
    lateinit var requestRepository: RequestRepository

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        appBarView?.setup {
            rightTextView.apply {
                visibility = View.VISIBLE
                setPadding(DensityUtils.dp2px(14f), 0, DensityUtils.dp2px(14f), 0)
                text = "提交"
                onClick {
                    onClickSubmit()
                }
            }
        }
    }

    private fun onClickSubmit() {
        val text = binding.etContent.text.toString().trim()
        if (text.isEmpty()) {
            toast("请输入内容")
            return
        }
        viewModel.errorReport(
            errorType = FishingGroundErrorType.INFO_ERROR,
            requestRepository = requestRepository,
            pondId = intent.getStringExtra("pond_id") ?: "",
            mParams = hashMapOf("content" to text)
        ) {
            if (it.isSuccess) {
                finish()
            }
        }
    }

}
