package base

import com.drake.brv.BindingAdapter

/** Binds one row type of a BRV list: onSetup registers its type/clicks on the adapter, onBind fills a row. */
interface ItemBinder {
    fun onSetup(bindingAdapter: BindingAdapter) {}

    fun onBind(viewHolder: BindingAdapter.BindingViewHolder)
}
