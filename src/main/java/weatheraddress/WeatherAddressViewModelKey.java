/*
 * Returns the weather address view model's fully qualified class name as its key.
 */
package weatheraddress;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class WeatherAddressViewModelKey {
  public static String getViewModelKey() {
    return "com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressViewModel";
  }
}
