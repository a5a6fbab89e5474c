/*
 * Declares a callback that receives the holder of a bound item.
 */
package app.adapter

import com.drake.brv.BindingAdapter

interface ItemBindListener {
    fun onItemBind(holder: BindingAdapter.BindingViewHolder)
}
