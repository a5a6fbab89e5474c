/*
 * Declares the component type for views created within a fragment, with no extra entry points.
 */
package com.teldalix.yuxituan.components;

public abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
  }
}
