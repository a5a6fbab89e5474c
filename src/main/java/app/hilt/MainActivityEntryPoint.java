/*
 * Declares a Hilt entry point in the activity component through which MainActivity gets its fields
 * injected; OriginatingElement ties it back to that class.
 */
package app.hilt;

import com.teldalix.yuxituan.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    value = {
        ActivityComponent.class
    }
)
public interface MainActivityEntryPoint {
  void injectMainActivity(MainActivity arg0);
}
