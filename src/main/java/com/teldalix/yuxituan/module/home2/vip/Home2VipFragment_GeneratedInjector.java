/*
 * Dagger Hilt entry point installed in the fragment component, which then implements
 * injectHome2VipFragment to fill the fragment's injected fields.
 */
package com.teldalix.yuxituan.module.home2.vip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = Home2VipFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Home2VipFragment_GeneratedInjector {
  void injectHome2VipFragment(Home2VipFragment arg0);
}
