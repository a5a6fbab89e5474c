/*
 * Declares a Hilt entry point in the singleton component through which the App application object
 * receives its field injection.
 */
package app.hilt;

import com.teldalix.yuxituan.App;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(
    value = {
        SingletonComponent.class
    }
)
public interface AppEntryPoint {
  void injectApp(App arg0);
}
