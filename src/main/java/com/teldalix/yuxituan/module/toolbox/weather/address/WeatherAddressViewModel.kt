package com.teldalix.yuxituan.module.toolbox.weather.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import com.drake.net.scope.AndroidScope
import com.teldalix.yuxituan.common.map.SelectedAddressModel
import com.teldalix.yuxituan.common.weather.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import gb.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.withContext
import weather.model.DailyWeatherItem
import weather.DailyWeatherMapper

@HiltViewModel
class WeatherAddressViewModel @Inject constructor(
    private val repository: WeatherRepository
) : ViewModel() {

    /**
     * Starts as Loading and is only replaced by a single Success after all requests finish;
     * nothing here sets an error state.
     */
    private val weatherState = MutableStateFlow<Resource<List<DailyWeatherItem>>>(Resource.Loading)
    val weatherFlow = weatherState.asStateFlow()

    /**
     * Yields null until a Success has been emitted; if several items share the same lonLat, the
     * first in list order is returned.
     */
    fun findAddress(lonLat: String): DailyWeatherItem? {
        return when (val value = weatherState.value) {
            is Resource.Success -> {
                value.data.firstOrNull {
                    it.lonLat == lonLat
                }
            }

            else -> null
        }
    }

    fun requestCityWeather(addressList: List<SelectedAddressModel>): AndroidScope = scopeLife  {
        // Flow map runs each address request in turn, in list order, so the total time is the sum
        // of all requests; an empty list emits Success with an empty list.
        val result = addressList.asFlow().map { address->
            // The request itself is bound to the outer lifecycle scope, only the work runs on IO
            withContext(Dispatchers.IO) { repository.requestDailyData(this@scopeLife, address.lonLat) }
        }.toList().mapNotNull { result->
            if (result.isSuccess) {
                // Only reached after isSuccess is checked, and failed requests become null and are
                // dropped, so the list can be shorter than addressList.
                DailyWeatherMapper.toWeatherItem(result.getOrThrow())
            } else null
        }
        // Emitted once with every item, so collectors never see partial results.
        weatherState.emit(Resource.Success(result))
    }
}
