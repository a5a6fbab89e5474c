package app.hilt;

import com.teldalix.yuxituan.App;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import oj.a_2;

@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(
    value = {
        a_2.class
    }
)
public interface AppEntryPoint {
  // Member injection for App, installed in the component named above.
  void injectApp(App arg0);
}
