package app.hilt;

import com.teldalix.yuxituan.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import fj.a_2;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    value = {
        a_2.class
    }
)
public interface MainActivityEntryPoint {
  // Member injection for MainActivity, installed in the component named above.
  void injectMainActivity(MainActivity arg0);
}
