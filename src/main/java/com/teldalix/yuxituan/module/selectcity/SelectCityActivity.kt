/*
 * Hosts the select_city_graph navigation graph and sends the chosen location back to whoever
 * opened this screen.
 */
package com.teldalix.yuxituan.module.selectcity

import app.weather.address.WeatherAddressManager
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.teldalix.yuxituan.R
import com.teldalix.yuxituan.module.selectcity.model.SelectCityResult
import com.melviza.base.pageV2.BaseNavHostActivity

@Route(path = "/app/select_city")
class SelectCityActivity : BaseNavHostActivity() {
    override fun getNavGraphId(): Int {
        return R.navigation.select_city_graph
    }

    /**
     * A null result becomes an empty SelectCityResult, though the log line prints the argument as
     * passed. The same ActivityResult goes to WeatherAddressManager first and is then set as this
     * activity's result before finishing.
     */
    fun finishWithResult(result: SelectCityResult?) =
        (result ?: SelectCityResult()).let {
            LogUtils.d(result.toString())
            val _result = ActivityResult(
                RESULT_OK,
                Intent().apply { this.putExtra("result", it) }
            )
            WeatherAddressManager.onAddressResult(_result)
            setResult(_result.resultCode, _result.data)
            finish()
        }

}
