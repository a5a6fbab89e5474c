/*
 * Declares the fragment-scoped component. By implementing each listed fragment's injector
 * interface it can inject those fragments, and its other interfaces expose ViewModel factories for
 * fragments and builders for views created within a fragment.
 */
package com.teldalix.yuxituan.components;

public abstract class FragmentComponent implements com.teldalix.yuxituan.module.toolbox.weather.pond.FishingSpotAddressListFragment_GeneratedInjector, com.teldalix.yuxituan.module.toolbox.weather.detail.FishingIndexFragment_GeneratedInjector, com.teldalix.yuxituan.module.toolbox.weather.address.WeatherAddressListFragment_GeneratedInjector, com.teldalix.yuxituan.module.toolbox.weather.detail.WeatherDetailFragment_GeneratedInjector, com.teldalix.yuxituan.module.home2.search.list.SearchAllFragment_GeneratedInjector, app.home.di.Home2FragmentInjector, com.teldalix.yuxituan.module.home2.vip.Home2VipFragment_GeneratedInjector, dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * Builder is the fragment component builder type, under this component's name.
   */
  public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  }
}
