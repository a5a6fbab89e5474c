/*
 * Fills a share card with a goods title, a styled price line, a rounded thumbnail and a QR code
 * image. setData suspends because Glide's blocking get runs on the IO dispatcher. The bitmap is
 * then set outside withContext, in the caller's context. Since views are touched there, the caller
 * must run on the main thread.
 */
package com.teldalix.yuxituan.view

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.thirdparty.jsbridge.model.JsWxShareModel
import utils.ColorUtils2
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.StringUtils
import util.DensityUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareMiniProgramView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.share_mp_view, this)
    }

    private val tvGoodsName by lazy { findViewById<TextView>(R.id.tv_goods_name)!! }
    private val tvGoodsPrice by lazy { findViewById<TextView>(R.id.tv_goods_price)!! }

    private val ivGoodsThumb by lazy { findViewById<ImageView>(R.id.iv_goods_thumb)!! }
    private val ivQrCode by lazy { findViewById<ImageView>(R.id.iv_qr_code)!! }

    suspend fun setData(thumbFilePath: String, model: JsWxShareModel) {
        tvGoodsName.text = model.title
        // The price line is a bold currency symbol at 14dp, a 4dp gap, then the bold price at
        // 28dp, both in the same colour.
        val spanUtils = SpanUtils.with(tvGoodsPrice)
            .append(StringUtils.getString(R.string.rmb_symbol))
            .setFontSize(DensityUtils.dp2px(14f), false)
            .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
            .setBold()
            .appendSpace(DensityUtils.dp2px(4f))
            .append(model.price.toString())
            .setFontSize(DensityUtils.dp2px(28f), false)
            .setForegroundColor(ColorUtils2.parseColor("#FC5758"))
            .setBold()
        // The extra text is appended at 12dp only when it is neither null nor empty.
        if (!TextUtils.isEmpty(model.prize_price_text)) {
            spanUtils
                .append(model.prize_price_text)
                .setFontSize(DensityUtils.dp2px(12f), false)
                .setForegroundColor(ColorUtils2.parseColor("#333333"))
        }
        // create() writes the built spans into tvGoodsPrice.
        spanUtils.create()
        // If there is no file at the path, the launcher icon is shown instead.
        if (FileUtils.isFileExists(thumbFilePath)) {
            withContext(Dispatchers.IO) {
                // submit(240, 240) requests a 240×240 pixel bitmap with 4dp rounded corners. get()
                // blocks until decoding ends and throws if the load fails, so that exception
                // escapes setData.
                Glide.with(ivGoodsThumb)
                    .asBitmap()
                    .load(File(thumbFilePath))
                    .transform(RoundedCorners(DensityUtils.dp2px(4f)))
                    .submit(240, 240)
                    .get()
            }.also {
                ivGoodsThumb.setImageBitmap(it)
            }
        } else {
            ivGoodsThumb.setImageResource(R.mipmap.ic_launcher)
        }
        // The QR code arrives as Base64-encoded image data
        Base64.decode(model.qrcode, Base64.DEFAULT).let {
            // Base64.decode throws on malformed input. decodeByteArray returns null for bytes that
            // are not an image, and setting null leaves ivQrCode empty.
            BitmapFactory.decodeByteArray(it, 0, it.size)
        }.also {
            ivQrCode.setImageBitmap(it)
        }
    }
}
