/*
 * Returns the weather detail view model's fully qualified class name as its key.
 */
package weatherdetail;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WeatherDetailViewModelKey {
  public static String getViewModelKey() {
    return "com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailViewModel";
  }
}
