/*
 * Holds the withdraw home data for screens to observe. fetchHome asks WithdrawApi for it and puts
 * the result in one LiveData, which getHomeData exposes.
 */
package com.teldalix.yuxituan.module.mine.withdraw.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldalix.yuxituan.module.mine.withdraw.bean.WithDrawHomeBean
import com.melviza.base.common.LoadingObserver
import app.mine.withdraw.WithdrawApi

class WithDrawHomeModel : ViewModel() {

    private val homeData = MutableLiveData<WithDrawHomeBean>()

    fun getHomeData() = homeData

    fun fetchHome() {
        WithdrawApi.fetchWithdrawHome(object : LoadingObserver<WithDrawHomeBean>() {
            override fun onSuccess(data: WithDrawHomeBean) {
                homeData.value = data
            }

            override fun onFailure(e: Throwable) {
                // On failure, observers get null instead of the last good value, so they must
                // handle a null bean.
                homeData.value = null
            }
        })
    }
}
