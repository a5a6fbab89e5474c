/*
 * Hilt entry point installed in the activity component; its one method injects a
 * TidePortListActivity, the activity that @OriginatingElement ties it to.
 */
package tide;

import com.teldalix.yuxituan.module.toolbox.tide.port.TidePortListActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TidePortListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TidePortListActivityComponent {
  void injectTidePortListActivity(TidePortListActivity arg0);
}
