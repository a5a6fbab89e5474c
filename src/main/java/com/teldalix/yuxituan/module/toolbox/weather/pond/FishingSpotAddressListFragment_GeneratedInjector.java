package com.teldalix.yuxituan.module.toolbox.weather.pond;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FishingSpotAddressListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FishingSpotAddressListFragment_GeneratedInjector {
  void injectFishingSpotAddressListFragment(FishingSpotAddressListFragment arg0);
}
