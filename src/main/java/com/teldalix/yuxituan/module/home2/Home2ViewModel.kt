/*
 * Loads the home page data and the weather for the last chosen location, each in a lifecycle-bound
 * network scope. Each outcome is published as Success or Error on its own replay-1 shared flow, so
 * a collector that subscribes late still receives the latest state. A successful home request
 * stamps lastRequestTime, which refreshIfExpired reads. That check does nothing until requestData
 * has succeeded once; after that, it asks the caller's page to refresh once the configured
 * interval has passed.
 */
package com.teldalix.yuxituan.module.home2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.NetCoroutineScope
import com.teldalix.yuxituan.common.network.asDataJsonObject
import com.teldalix.yuxituan.common.weather.WeatherRepository
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import com.teldalix.yuxituan.config.AppInitConfig
import com.melviza.base.network.DYException
import dagger.hilt.android.lifecycle.HiltViewModel
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.weather.address.WeatherAddressManager
import webpage.IPageRefresh
import gb.Resource
import request.RequestBuilder2 as RequestBuilder
import javax.inject.Inject

/**
 * 首页的 ViewModel
 * 请求首页数据与天气数据，并对外暴露 Resource 状态流
 */
@HiltViewModel
class Home2ViewModel @Inject constructor(
    private val weatherRepository: WeatherRepository,
) : ViewModel() {

    private val mutableHome2Data =
        MutableSharedFlow<Resource<Home2Data>>(replay = 1)
    val home2Data: SharedFlow<Resource<Home2Data>> = mutableHome2Data.asSharedFlow()

    private val mutableResultData =
        MutableSharedFlow<Resource<ResultDataModel>>(replay = 1)
    val resultData: SharedFlow<Resource<ResultDataModel>> = mutableResultData.asSharedFlow()

    /** 上次成功刷新数据的时间（毫秒） */
    private var lastRequestTime: Long = 0L

    /**
     * 若距上次刷新已超过 index_refresh 秒，则触发一次刷新。
     * 仅当已有过至少一次成功请求时才会触发刷新。
     */
    fun refreshIfExpired(pageRefreshImpl: IPageRefresh) {
        if (lastRequestTime == 0L) return
        val now = System.currentTimeMillis()

        val indexRefresh = AppInitConfig.configLiveData
            .value?.flush_time?.index_refresh ?: 0
        // index_refresh is in seconds: with 300 it becomes 300000 ms, so a last success 360000 ms
        // ago calls onPageRefresh, while one 200000 ms ago does nothing; a missing config or 0
        // turns the check off.
        if (indexRefresh > 0 && lastRequestTime > 0 && now - lastRequestTime > indexRefresh * 1000) {
            pageRefreshImpl.onPageRefresh()
        }
    }

    fun requestData(): NetCoroutineScope = scopeNetLife {
        val requestModel = RequestBuilder.create("v2/home/index")
            .setMethod(1)
            .build()
        requestModel.asDataJsonObject(this)
            .map { GsonUtils.getGson().fromJson(it, Home2Data::class.java) }
            .onSuccess {
                // Only a successful load updates the stamp, so failures leave refreshIfExpired
                // either disabled or measuring from the older success.
                lastRequestTime = System.currentTimeMillis()
                mutableHome2Data.emit(Resource.Success(it))
            }
            .onFailure { mutableHome2Data.emit(Resource.Error(it)) }
    }

    fun refreshWeatherData(): NetCoroutineScope = scopeNetLife {
        val address = WeatherAddressManager.getLastSelectedLonLat()
        // 没有可用地址时直接发出错误
        if (address.isEmpty()) {
            mutableResultData.emit(Resource.Error(DYException("")))
            return@scopeNetLife
        }
        weatherRepository.requestWeatherData(this, address)
            .onSuccess { nowModel ->
                mutableResultData.emit(Resource.Success(nowModel))
            }
            .onFailure {
                // The missing-address case and a failed request emit the same kind of Error, so
                // collectors cannot tell them apart.
                mutableResultData.emit(Resource.Error(DYException("")))
            }
    }

}
