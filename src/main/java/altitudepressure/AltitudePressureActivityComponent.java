/*
 * Declares the entry point Hilt installs in the activity component; the generated component
 * implements injectAltitudePressureActivity to fill that activity's injected fields.
 */
package altitudepressure;

import com.teldalix.yuxituan.module.toolbox.altitude_pressure.AltitudePressureActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AltitudePressureActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AltitudePressureActivityComponent {
  void injectAltitudePressureActivity(AltitudePressureActivity arg0);
}
