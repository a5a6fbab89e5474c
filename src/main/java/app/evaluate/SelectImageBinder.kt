/*
 * Renders the add-picture cell of the same kind of list: it only inflates its layout, and its
 * String item never changes the view.
 */
package app.evaluate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.EvaluatePublishImgAddBinding

/**
 * 添加图片
 */
class SelectImageBinder :
    QuickViewBindingItemBinder<String, EvaluatePublishImgAddBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): EvaluatePublishImgAddBinding {
        return EvaluatePublishImgAddBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Nothing is bound because the cell looks the same for every item.
     */
    override fun convert(
        holder: BinderVBHolder<EvaluatePublishImgAddBinding>,
        data: String
    ) {
    }

    fun getLayoutId(): Int = R.layout.evaluate_publish_img_add
}
