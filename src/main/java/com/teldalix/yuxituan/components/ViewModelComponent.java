/*
 * Declares the ViewModel-scoped component type, which also exposes the entry point Hilt's
 * ViewModel factory uses.
 */
package com.teldalix.yuxituan.components;

public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  }
}
