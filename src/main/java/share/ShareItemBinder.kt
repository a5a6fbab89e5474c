/*
 * Binds ShareItem values to the share_item view binding for a binder-based list adapter. It
 * inflates one binding per item view and fills in the item's icon and name.
 */
package share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.ShareItemBinding

class ShareItemBinder : QuickViewBindingItemBinder<ShareItem, ShareItemBinding>() {

    /**
     * Not an override; onCreateViewBinding inflates the view through the generated binding, so
     * this value does not control inflation here.
     */
    fun getLayoutId(): Int {
        return R.layout.share_item
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ShareItemBinding {
        // attachToParent is false because the list attaches the item view itself.
        return ShareItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<ShareItemBinding>, data: ShareItem) {
        holder.viewBinding.apply {
            ivIcon.setImageResource(data.iconResource)
            tvName.setText(data.name)
        }
    }
}
