/*
 * Declares the activity-retained component type, joining Hilt's component interface with entry
 * points that hand out activity component builders and the retained lifecycle.
 */
package com.teldalix.yuxituan.components;

public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
  }
}
