/*
 * Shows rebate types in a vertical list inside a popup, highlights the row whose name equals
 * selectedText, and reports the name of the tapped row through listener. The init block sets the
 * popup's alignment, horizontal offset and layout. onViewCreated then binds that layout and
 * attaches a divider decoration and a binder-based adapter over typeList. A tap closes the popup
 * before the listener is told, so listener must be assigned before the user taps.
 */
package com.teldalix.yuxituan.module.order.list.rebate

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.config.model.RebateTypeModel
import com.teldalix.yuxituan.databinding.OrderRebatePlatformPopupBinding
import com.teldalix.yuxituan.databinding.OrderRebatePlatformRecycleItemBinding
import com.melviza.base.widget.recyclerview.decoration.SpacesItemDecoration
import razerdp.basepopup.BasePopupWindow

class RebatePlatformPopup(
    private val typeList: List<RebateTypeModel>,
    private val selectedText: String,
    context: Context
) : BasePopupWindow(context) {

    interface RebateSelectListener {
        fun onRebateSelected(type: String)
    }

    /**
     * Assigned only in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OrderRebatePlatformPopupBinding
    /**
     * When null, tapping a row only closes the popup.
     */
    var listener: RebateSelectListener? = null

    init {
        setAlignBackground(true)
        // The dp_15 dimension is converted to a whole number of pixels and used as the horizontal
        // offset.
        setOffsetX(context.getResources().getDimensionPixelOffset(R.dimen.dp_15))
        setContentView(R.layout.order_rebate_platform_popup)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = OrderRebatePlatformPopupBinding.bind(contentView)

        val listView = binding.recyclerView
        listView.setLayoutManager(LinearLayoutManager(listView.getContext()))
        val decor = SpacesItemDecoration(listView.getContext())
        decor.setParam(Color.parseColor("#EEEEEE"), 1)
        listView.addItemDecoration(decor)

        val adapter = BaseBinderAdapter()
        val typeBinder = TypeItemBinder()
        // Only RebateTypeModel items have a binder, so the adapter can render only that item
        // class.
        adapter.addItemBinder(RebateTypeModel::class.java, typeBinder, null)
        binding.recyclerView.setAdapter(adapter)

        // toMutableList makes a new list, so changes the adapter makes to its data do not reach
        // typeList.
        adapter.setList(typeList.toMutableList())
        adapter.setOnItemClickListener { quickAdapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val model = quickAdapter.getItem(position) as RebateTypeModel
            // The popup is dismissed before the listener runs, so the callback never sees it still
            // open.
            dismiss()
            // The name is passed rather than the model; callers can feed it back as selectedText
            // for the next popup.
            listener?.onRebateSelected(model.name)
        }
    }

    inner class TypeItemBinder : QuickViewBindingItemBinder<RebateTypeModel, OrderRebatePlatformRecycleItemBinding>() {
        override fun convert(
            holder: QuickViewBindingItemBinder.BinderVBHolder<OrderRebatePlatformRecycleItemBinding>,
            data: RebateTypeModel
        ) {
            holder.viewBinding.apply {
                text.setText(data.name)
                // The match is exact string equality. For example, with selectedText "A", a row
                // named "A" is orange #FD6314 and bold (next line), and every other row is grey
                // #999999 and normal. A name that differs only in case highlights nothing.
                text.setTextColor(Color.parseColor(if (selectedText == data.name) "#FD6314" else "#999999"))
                text.setTypeface(Typeface.defaultFromStyle(if (selectedText == data.name) Typeface.BOLD else Typeface.NORMAL))
            }
        }

        override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): OrderRebatePlatformRecycleItemBinding {
            // attachToParent is false because RecyclerView attaches the row itself.
            return OrderRebatePlatformRecycleItemBinding.inflate(layoutInflater, parent, false)
        }

        fun getLayoutId(): Int {
            return R.layout.order_rebate_platform_recycle_item
        }
    }
}
