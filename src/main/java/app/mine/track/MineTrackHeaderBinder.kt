/*
 * Binds a String item by writing it into the header row's tvDate, inflating the binding without
 * attaching it to the parent.
 */
package app.mine.track

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.databinding.MineTrackItemHeaderBinding

class MineTrackHeaderBinder : QuickViewBindingItemBinder<String, MineTrackItemHeaderBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MineTrackItemHeaderBinding {
        return MineTrackItemHeaderBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * The string is shown exactly as given; no formatting happens here.
     */
    override fun convert(holder: BinderVBHolder<MineTrackItemHeaderBinding>, data: String) {
        holder.viewBinding.tvDate.text = data
    }

    fun getLayoutId(): Int {
        return R.layout.mine_track_item_header
    }
}
