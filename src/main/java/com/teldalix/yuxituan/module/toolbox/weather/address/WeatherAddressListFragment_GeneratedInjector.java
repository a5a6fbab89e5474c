package com.teldalix.yuxituan.module.toolbox.weather.address;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WeatherAddressListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WeatherAddressListFragment_GeneratedInjector {
  void injectWeatherAddressListFragment(WeatherAddressListFragment arg0);
}
