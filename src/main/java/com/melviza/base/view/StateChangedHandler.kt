/*
 * StateLayout handler that keeps state views attached and only hides them, and starts or stops the
 * Lottie animation inside them.
 */
package com.melviza.base.view

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import baseres.R
import com.drake.statelayout.StateChangedHandler as StateSwitchHandler

class StateChangedHandler : StateSwitchHandler {
    override fun onRemove(container: StateLayout, state: View, status: Status, reason: Any?) {
        // Non-content views stay attached but GONE, so onAdd later only needs to show them again.
        if (status != Status.CONTENT) state.visibility = View.GONE
        // Any removed view with an iv_lottie animation has it cancelled, whatever its status.
        val layoutLottieAnim = state.findViewById<LottieAnimationView>(R.id.iv_lottie)
        if (layoutLottieAnim != null) {
            if (layoutLottieAnim.isAnimating) {
                layoutLottieAnim.cancelAnimation()
            }
        }
    }

    override fun onAdd(container: StateLayout, state: View, status: Status, reason: Any?) {
        //空布局、加载、错误、会动态添加进来
        if (state.parent == null) {
            container.addView(state)
        } else {
            state.visibility = View.VISIBLE
        }
        // Only loading screens play their animation; empty and error screens do not.
        if (status == Status.LOADING) {
            val layoutLottieAnim = state.findViewById<LottieAnimationView>(R.id.iv_lottie)
            if (layoutLottieAnim != null) {
                if (!layoutLottieAnim.isAnimating) {
                    layoutLottieAnim.playAnimation()
                }
            }
        }
    }
}
