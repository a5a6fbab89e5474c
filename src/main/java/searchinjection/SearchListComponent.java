/*
 * Hilt entry point installed in the activity component. Its single method injects
 * SearchListActivity's dependencies, and the annotations tie it to that activity.
 */
package searchinjection;

import com.teldalix.yuxituan.module.home2.search.list.SearchListActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchListComponent {
  void injectSearchListActivity(SearchListActivity arg0);
}
