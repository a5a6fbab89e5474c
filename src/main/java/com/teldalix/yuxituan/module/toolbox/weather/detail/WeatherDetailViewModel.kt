/*
 * Holds the weather detail screen's state as three Resource flows (weather result, moon list and
 * hourly fish activity), each starting in Loading. requestWeatherData and fetchMoonData call the
 * repository inside a lifecycle-bound scope and emit Success or Error into private flows that
 * callers read through read-only views. The getters return the current payload only while the flow
 * holds Success. calculateHourlyFishActivity depends on cityCode having been set beforehand.
 */
package com.teldalix.yuxituan.module.toolbox.weather.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import androidx.lifecycle.viewModelScope
import com.drake.net.scope.AndroidScope
import com.teldalix.yuxituan.common.weather.WeatherRepository
import com.teldalix.yuxituan.common.weather.model.HourDataModel
import com.teldalix.yuxituan.common.weather.model.MoonModel
import com.teldalix.yuxituan.common.weather.model.ResultDataModel
import dagger.hilt.android.lifecycle.HiltViewModel
import gb.Resource
import app.request.RequestParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class WeatherDetailViewModel @Inject constructor(
    private val repository: WeatherRepository
) : ViewModel() {
    private val weatherState: MutableStateFlow<Resource<ResultDataModel>> =
        MutableStateFlow(Resource.Loading)
    val weatherStateFlow: StateFlow<Resource<ResultDataModel>> = weatherState.asStateFlow()

    private val moonState: MutableStateFlow<Resource<List<MoonModel>>> =
        MutableStateFlow(Resource.Loading)
    val moonStateFlow: StateFlow<Resource<List<MoonModel>>> = moonState.asStateFlow()

    val fishStateFlow: MutableStateFlow<Resource<List<RequestParams>>> =
        MutableStateFlow(Resource.Loading)

    /**
     * Read inside the IO block, so its value when the job runs is the one used for the activity
     * computation.
     */
    var cityCode = ""

    /**
     * Keeps only the latest fish job so the next call can cancel it.
     */
    private var fishJob: Job? = null

    // The fishing activity is computed off the main thread
    fun calculateHourlyFishActivity(hourlyData: HourDataModel) {
        // Runs on Dispatchers.IO, so the computation stays off the main thread; each call cancels
        // the previous job, so only the latest call sets the value.
        fishJob?.cancel()
        fishJob = viewModelScope.launch {
            val activity = withContext(Dispatchers.IO) {
                FishingIndexUtils.computeHourlyActivity(cityCode, hourlyData)
            }
            fishStateFlow.emit(Resource.Success(activity))
        }
    }

    /**
     * The returned AndroidScope lets the caller follow or cancel this request; a failure replaces
     * any earlier Success with Error.
     */
    fun fetchMoonData(lonLat: String): AndroidScope = scopeLife {
        repository.requestMoonData(this@scopeLife, lonLat).onSuccess {
            moonState.emit(Resource.Success(it))
        }.onFailure {
            moonState.emit(Resource.Error(it))
        }
    }

    fun getMoonList(): List<MoonModel>? {
        // Loading or Error yields null; the generic cast cannot check the element type at runtime.
        return if (moonState.value is Resource.Success) {
            (moonState.value as? Resource.Success<List<MoonModel>>)?.data
        } else {
            null
        }
    }

    fun getWeatherResult(): ResultDataModel? {
        return if (weatherState.value is Resource.Success) {
            (weatherState.value as? Resource.Success<ResultDataModel>)?.data
        } else {
            null
        }
    }

    /**
     * After an Error, getWeatherResult returns null even if an earlier request succeeded.
     */
    fun requestWeatherData(lonLat: String): AndroidScope = scopeLife {
        repository.requestWeatherData(this@scopeLife, lonLat).onSuccess {
            weatherState.emit(Resource.Success(it))
        }.onFailure {
            weatherState.emit(Resource.Error(it))
        }
    }
}
