/*
 * Holds withdraw details for one type. loadWithDraw asks WithdrawApi for them and puts the result
 * in the LiveData that getWithDrawData exposes.
 */
package com.teldalix.yuxituan.module.mine.withdraw.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawBean
import com.melviza.base.common.LoadingObserver
import app.mine.withdraw.WithdrawApi

class WithDrawModel : ViewModel() {

    private val withDrawData = MutableLiveData<WithDrawBean>()

    fun getWithDrawData() = withDrawData

    /**
     * The type string goes to the API unchanged, and each call replaces whatever value the
     * LiveData held before.
     */
    fun loadWithDraw(type: String) {
        WithdrawApi.fetchWithdrawInfo(type, object : LoadingObserver<WithDrawBean>() {
            override fun onSuccess(data: WithDrawBean) {
                withDrawData.value = data
            }

            override fun onFailure(e: Throwable) {
                // A failed request sets null, so observers must treat null as an error or an empty
                // state.
                withDrawData.value = null
            }
        })
    }
}
