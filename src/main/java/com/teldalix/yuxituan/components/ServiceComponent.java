/*
 * Declares the service-scoped component type, with no service injectors or entry points.
 */
package com.teldalix.yuxituan.components;

public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  }
}
