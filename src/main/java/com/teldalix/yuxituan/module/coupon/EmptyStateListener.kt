/*
 * Fills in the empty-state view with the no-coupons text and image whenever the state becomes
 * EMPTY, and leaves other states unchanged.
 */
package com.teldalix.yuxituan.module.coupon

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.teldalix.yuxituan.R
import com.ixvatec.scaffold.stateview.ViewState

import app.stateview.StateChangeListener

class EmptyStateListener : StateChangeListener {
  override fun onStateChanged(
    state: ViewState, stateView: View, data: Any?
  ) {
    if (state == ViewState.EMPTY) {
      // The ?. calls skip a view if the state layout lacks that id.
      stateView.findViewById<TextView>(R.id.tv_empty_desc)?.text = "暂无优惠券"
      stateView.findViewById<ImageView>(R.id.img_empty)
        ?.setImageResource(R.mipmap.home_search_empty)
    }

  }
}
