/*
 * Fetches popup data from the server and shows it as popups on the current top activity.
 * requestHomePopup loads the home pop list, drops pops whose ids already have a stored key, and
 * passes the rest to showPopup. requestNewUserCoupon fetches a single pop by type behind a
 * non-cancelable dialog. showPopup chooses a popup class from the first pop's type. dispatchPops
 * stores the current id and shows the rest of the list, so a list is worked through one pop at a
 * time. isRequesting and the key-value entries are the shared state.
 */
package com.teldalix.yuxituan.module.home.popup

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.module.home.bottom_popup.NewUserCouponBottomPopup
import com.teldalix.yuxituan.module.home.bottom_popup.NewUserVoucherBottomPopup
import com.teldalix.yuxituan.module.home.popup.new_user_welfare.NewUserReceiveCouponsPopup
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import storage.KeyValueStore
import request.RequestBuilder2

object HomePopupManager {
    enum class Type {
        BOTTOM_POP,
        DEFAULT,
    }

    private const val KEY_PREFIX = "home_popup_"

    private var isRequesting = false

    /**
     * Replay of 1 gives each new collector the latest refresh timestamp at once.
     */
    private val refreshEvents = MutableSharedFlow<Long>(replay = 1)

    fun getRefreshFlow() = refreshEvents

    fun markRefreshed() {
        refreshEvents.tryEmit(System.currentTimeMillis())
    }

    fun requestNewUserCoupon(type: String, showType: Type = Type.DEFAULT, dismissListener: (() -> Unit)? = null) {
        (ActivityUtils.getTopActivity() as? FragmentActivity)?.scopeDialog(cancelable = false) {
            val popList = RequestBuilder2.create("v2/common/pop")
                .setMethod(1)
                .addParam("type", type)
                .build()
                .asDataJsonObject(this)
                .map {
                    // A response without "pop" becomes an empty list, and showPopup then returns
                    // without showing anything. A failed request becomes null through getOrNull,
                    // and nothing is shown.
                    if (it.has("pop")) {
                        listOf(GsonUtils.getGson().fromJson(it.get("pop"), HomePopData.Pop::class.java))
                    } else {
                        emptyList()
                    }
                }.getOrNull()
            popList?.let {
                showPopup(it, type = showType, dismissListener)
            }
        }
    }

    fun requestHomePopup() {
        // Stops overlapping home requests. The flag is cleared on success, on failure and again in
        // finally.
        if (isRequesting) {
            return
        }
        // If the top activity is not a FragmentActivity, this returns before the flag is set, so
        // the flag is never left set.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity ?: return
        isRequesting = true
        activity.scopeNetLife {
            val data = RequestBuilder2.create("v2/common/homepops")
                .setMethod(1)
                .build()
                .asDataJsonObject(this)
                .map {
                    GsonUtils.getGson().fromJson(it, HomePopData::class.java)
                }

            if (data.isSuccess) {
                isRequesting = false
                val remoteData = data.getOrThrow()
                // skip pops that were already shown
                val remotePopList = remoteData.pops
                    .filter {
                        // Keys are written by dispatchPops, so a pop handed to it stays hidden on
                        // later requests.
                        !KeyValueStore.getDefault().containsKey(KEY_PREFIX + it.id)
                    }

                showPopup(remotePopList)
            }
            if (data.isFailure) {
                isRequesting = false
            }
        }.finally { isRequesting = false }
    }

    private fun showPopup(list: List<HomePopData.Pop>, type: Type = Type.DEFAULT, callback: (() -> Unit)? = null) {
        if (list.isEmpty()) {
            return
        }

        // Only the first pop's type is checked, and an unknown type shows nothing. Centre popups
        // get the whole list, while bottom popups get only the first pop and the callback.
        when (list[0].pop_type) {
            "default_pop" -> {
                WinningTipsPopup(ActivityUtils.getTopActivity(), list).showPopupWindow()
            }

            "assist_succ" -> {
                AssistSuccessfulPopup(ActivityUtils.getTopActivity(), list).showPopupWindow()
            }

            "new_user_coupon" -> {
                if (type == Type.BOTTOM_POP) {
                    NewUserCouponBottomPopup(ActivityUtils.getTopActivity(), list[0]).apply {
                        receiveCallback = callback
                    }.showPopupWindow()
                } else {
                    NewUserReceiveCouponsPopup(ActivityUtils.getTopActivity(), list).showPopupWindow()
                }
            }

            "new_user_voucher" -> {
                if (type == Type.BOTTOM_POP) {
                    NewUserVoucherBottomPopup(ActivityUtils.getTopActivity(), list[0]).apply {
                        dismissCallback = callback
                    }.showPopupWindow()
                } else {
                    NewUserVoucherPopup(ActivityUtils.getTopActivity(), list).showPopupWindow()
                }
            }
        }
    }

    fun dispatchPops(popList: List<HomePopData.Pop>, currentPopId: String, showType: Type = Type.DEFAULT) {
        // The id is stored before the size check, so a single pop is also recorded. For [A, B, C]
        // with id A, this stores home_popup_A and shows [B, C], whose first pop B picks the next
        // popup.
        KeyValueStore.getDefault().putBoolean(KEY_PREFIX + currentPopId, true)
        if (popList.size <= 1) {
            return
        }
        showPopup(popList.subList(1, popList.size), showType)
    }
}
