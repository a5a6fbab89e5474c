/*
 * Writes a WeatherRepository straight into the weatherRepository field of an
 * AltitudePressureActivity, so that field cannot be private; the annotation records which field it
 * fills.
 */
package altitude;

import com.teldalix.yuxituan.common.weather.WeatherRepository;
import com.teldalix.yuxituan.module.toolbox.altitude_pressure.AltitudePressureActivity;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class AltitudePressureInjector {
  @InjectedFieldSignature("com.teldalix.yuxituan.module.toolbox.altitude_pressure.AltitudePressureActivity.weatherRepository")
  public static void injectWeatherRepository(AltitudePressureActivity instance,
      WeatherRepository weatherRepository) {
    instance.weatherRepository = weatherRepository;
  }
}
