/*
 * Hilt entry point installed in the activity component; its one method injects a
 * WeatherAddressActivity, the activity that @OriginatingElement ties it to.
 */
package weatheraddress;

import com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WeatherAddressActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WeatherAddressActivityComponent {
  void injectWeatherAddressActivity(WeatherAddressActivity arg0);
}
