/*
 * Declares the view-scoped component type, with no view injectors or entry points of its own.
 */
package com.teldalix.yuxituan.components;

public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
  }
}
