/*
 * Shows a page where the user types a comment, picks images and submits them for the prize tied to
 * the route arguments. ARouter injects those arguments into params, which feed both requests:
 * loadData passes them to claimCommentPrize to fill the prize card, and submitComment merges them
 * with the typed text before uploading through SendRequestViewModel. A negative code from the
 * prize request closes the page shortly after a toast, while a failed call only hides the prize
 * card. The image grid lets a lone add tile span the full row, and the hint above the input shows
 * only while the input is empty.
 */
package com.teldalix.yuxituan.module.evaluate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.common.request.SendRequestViewModel
import com.teldalix.yuxituan.databinding.EvaluateActivityLayoutBinding
import com.teldalix.yuxituan.module.evaluate.bean.EvaluatePrize
import com.teldalix.yuxituan.module.evaluate.image_selector.EvaluateImageSelectorAdapter
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.HttpResult
import com.melviza.base.pageV2.BaseV2Activity
import com.melviza.base.widget.recyclerview.decoration.GridSpaceItemDecoration
import evaluate.comment.CommentRepository
import ext.hide
import ext.show
import ext.setVisible
import util.DensityUtils
import ui.ImageHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import util.ViewClickHelper

@Route(path = "/evaluate/publish")
class EvaluatePublishActivity : BaseV2Activity<EvaluateActivityLayoutBinding>(), View.OnClickListener {

    /**
     * Filled by ARouter.inject in onPageViewCreated; it is the prize request body and is merged
     * into the comment request.
     */
    @Autowired
    @JvmField
    var params = hashMapOf<String, String>()

    private val viewModel: SendRequestViewModel by viewModels()
    private val imageSelectorAdapter by lazy {
        EvaluateImageSelectorAdapter()
    }

    override fun loadData() {
        super.loadData()
        CommentRepository.claimCommentPrize(params,
            object : LoadingObserver<HttpResult>() {
                override fun onSuccess(t: HttpResult) {
                    // Negative codes count as a refusal: the server message is shown and the page
                    // closes 500 ms later. Zero and positive codes fall through to parsing.
                    if (t.code < 0) {
                        ToastUtils.showLong(t.message)
                        Handler(Looper.getMainLooper()).postDelayed({
                            finish()
                        }, 500)
                    } else {
                        // The parse works on data.toString(), so whatever data holds must print as
                        // JSON matching EvaluatePrize.
                        val data = GsonUtils.fromJson(
                            t.data.toString(),
                            EvaluatePrize::class.java
                        )
                        binding.stlGoodsContainer.show()
                        binding.sdvGoodsImg.setImageURI(data.prize_thumb)
                        binding.tvGoodsName.text = data.prize_title
                        // Builds the price as the optional description followed by the currency
                        // symbol and amount. Either part is skipped when its field is empty, so
                        // with both empty the view gets empty text.
                        SpanUtils.with(binding.tvPrice).apply {
                            if (!TextUtils.isEmpty(data.prize_price_desc)) {
                                append(data.prize_price_desc)
                            }
                            if (!TextUtils.isEmpty(data.group_prize_amount)) {
                                append(StringUtils.getString(R.string.rmb_symbol))
                                append(data.group_prize_amount)
                                // SpanUtils applies this size to the most recently appended span,
                                // so only the amount is enlarged, not the symbol or the
                                // description.
                                setFontSize(Utils.getApp().resources.getDimensionPixelSize(R.dimen.sp_21_5), false)
                            }
                        }.create()
                        // The cash-back line is shown only when its text is non-empty.
                        binding.tvTips.setVisible(!TextUtils.isEmpty(data.cash_back_text))
                        binding.tvTips.text = data.cash_back_text
                    }

                }

                // A failed request hides the whole prize card but leaves the page open, unlike a
                // negative code.
                override fun onFailure(e: Throwable) {
                    binding.stlGoodsContainer.hide()
                }
            }
        )

    }

    override fun onClick(v: View?) {
        // The close icon only hides the tips bar; no other view is routed here.
        if (v == binding.ivClose) {
            binding.llTips.visibility = View.GONE
        }
    }

    override fun onPageViewCreated(savedInstanceState: Bundle?) {
        // Fills params from the route arguments.
        ARouter.getInstance().inject(this)
        appBarView?.apply {
            setPageTitle("晒单")
            rightTextView.text = "提交"
            rightTextView.setTextColor(
                android.graphics.Color.parseColor("#333333")
            )
            ViewClickHelper.setClickListener(
                rightTextView
            ) {
                // 晒单提交
                //提交到服务器
                submitComment()
            }
        }
        ViewClickHelper.setClickListener(
            arrayOf(binding.ivClose),
            this
        )
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A cell takes all three columns only when the adapter holds exactly one item and
                // it is the select_image placeholder. For example, with no picked images the add
                // tile fills the row; any other content uses one column per cell.
                return if (imageSelectorAdapter.data.size == 1
                    && imageSelectorAdapter.getItem(position) == "select_image"
                )
                    layoutManager.spanCount
                else 1
            }

        })
        binding.rvImgs.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(
                GridSpaceItemDecoration(
                    DensityUtils.dp2px(8f),
                    false
                )
            )
            adapter = imageSelectorAdapter
        }
        // The hint icon is drawn as a square, dp_18 pixels on each side.
        val iconWidth =
            Utils.getApp().resources.getDimensionPixelSize(R.dimen.dp_18)
        ImageHelper.setIcon(
            binding.tvInputHint,
            R.mipmap.eval_input_hint_icon,
            iconWidth,
            iconWidth
        )
        binding.etInputComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Reads the field's current text rather than s. The hint is restored whenever the
            // field becomes empty and hidden otherwise, and the GONE check skips redundant
            // visibility writes.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etInputComment.text.isEmpty()) {
                    binding.tvInputHint.visibility = View.VISIBLE
                } else {
                    if (binding.tvInputHint.visibility != View.GONE)
                        binding.tvInputHint.visibility = View.GONE
                }
            }
        })
    }

    private fun submitComment() {
        val requestData =
            hashMapOf<String, String>("content" to binding.etInputComment.text.toString())
        // params is added after content, so a params entry keyed content would replace the typed
        // text.
        requestData.putAll(params)
        // Sends the text fields and the adapter's image paths, with type=group_comment passed as a
        // separate map. This observer receives the activity, unlike the one in the prize request.
        viewModel.sendRequest(
            "/v1/group/addcomment",
            2,
            requestData,
            imageSelectorAdapter.getImagePaths(),
            2,
            hashMapOf("type" to "group_comment"),
            object : LoadingObserver<HttpResult>(this) {
                override fun onSuccess(t: HttpResult) {
                    ToastUtils.showLong(t.message)
                    // Every response's message is toasted, but the page closes only for a positive
                    // code. Zero keeps it open, whereas the prize request treats zero as success.
                    if (t.code > 0) {
                        finish()
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })

    }
}
