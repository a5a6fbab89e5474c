package com.teldalix.yuxituan.module.toolbox.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiCall
import com.google.gson.JsonObject
import com.teldalix.yuxituan.module.toolbox.calendar.model.CalendarTodoData
import com.melviza.base.common.LoadingObserver
import io.reactivex.rxjava3.functions.Function
import com.blankj.utilcode.util.GsonUtils
import rx.RxSchedulers
import settings.CalendarSettings
import weather.CalendarUtils

class CalendarViewModel : ViewModel() {
    var selectedDate = 0L
    val todoData = MutableLiveData<CalendarTodoData>()
    var loading = false

    fun loadTodos(year: Int, month: Int) {
        val params = HashMap<String, String>()
        // Always sends day 1, so any day within the same month produces the same request.
        params["date"] = CalendarUtils.formatCompactDate(year, month, 1)
        params["yiji_id"] = CalendarSettings.getYijiId()
        ApiCall.request("v2/common/calendar", params).toObservable()
            .compose(
                RxSchedulers.applySchedulers()
            ).compose(RxSchedulers.unwrapData()).map(TodoParser).compose(RxSchedulers.mainThread())
            .subscribe(object : LoadingObserver<CalendarTodoData>() {
                // The chain ends with RxSchedulers.mainThread(), so the value is assigned directly
                // rather than posted.
                override fun onSuccess(t: CalendarTodoData) {
                    todoData.value = t
                }

                override fun onFailure(e: Throwable) {

                }

            })
    }

    /**
     * A stateless singleton, so the same instance can be passed to map on every call; it converts
     * the unwrapped JsonObject with the shared Gson.
     */
    object TodoParser : Function<JsonObject, CalendarTodoData> {
        override fun apply(baseData: JsonObject): CalendarTodoData {
            return GsonUtils.getGson().fromJson(
                baseData, CalendarTodoData::class.java
            )
        }
    }
}
