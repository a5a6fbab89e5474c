package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MallRefundImgAddBinding

/**
 * The "add image" tile of the refund image list, bound to the select_image tag string. The tile
 * itself is static; a tap on it is handled by the adapter, which opens the picker.
 */
class MallRefundImgAddBinder : QuickViewBindingItemBinder<String, MallRefundImgAddBinding>() {

    override fun convert(holder: BinderVBHolder<MallRefundImgAddBinding>, data: String) {
        // Nothing to bind: the layout already shows the add icon.
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MallRefundImgAddBinding {
        // Not attached to parent here; the RecyclerView attaches it.
        return MallRefundImgAddBinding.inflate(layoutInflater, parent, false)
    }

    fun getLayoutId(): Int = R.layout.mall_refund_img_add
}
