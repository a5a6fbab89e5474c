/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose one method injects a
 * SearchAllFragment. Hilt_SearchAllFragment casts its component to this type to call it.
 */
package com.teldalix.yuxituan.module.home2.search.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchAllFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchAllFragment_GeneratedInjector {
  void injectSearchAllFragment(SearchAllFragment arg0);
}
