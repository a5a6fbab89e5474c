package com.teldalix.yuxituan.module.toolbox.weather.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FishingIndexFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FishingIndexFragment_GeneratedInjector {
  void injectFishingIndexFragment(FishingIndexFragment arg0);
}
