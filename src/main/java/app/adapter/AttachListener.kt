/*
 * Declares callbacks for a BindingViewHolder attaching to or detaching from the window.
 */
package app.adapter

import com.drake.brv.BindingAdapter

interface AttachListener {
    fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder)
    fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder)
}
