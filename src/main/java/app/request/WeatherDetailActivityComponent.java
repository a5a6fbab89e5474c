/*
 * Hilt entry point installed in the activity component: the generated component implements
 * injectWeatherDetailActivity, which fills the injected fields of a WeatherDetailActivity.
 */
package app.request;

import com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WeatherDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WeatherDetailActivityComponent {
  void injectWeatherDetailActivity(WeatherDetailActivity arg0);
}
