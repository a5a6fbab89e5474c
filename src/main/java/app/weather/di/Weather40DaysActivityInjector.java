/*
 * Declares the activity-level entry point whose method ActivityComponent implements to inject
 * dependencies into Weather40DaysActivity.
 */
package app.weather.di;

import com.teldalix.yuxituan.module.toolbox.weather.forecast40days.Weather40DaysActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = Weather40DaysActivity.class
)
public interface Weather40DaysActivityInjector {
  void injectWeather40DaysActivity(Weather40DaysActivity Weather40DaysActivity);
}
