/*
 * Adds the Home2VipFragment injector entry point to Hilt's FragmentComponent so that fragment can
 * receive injected fields.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.teldalix.yuxituan.module.home2.vip.Home2VipFragment_GeneratedInjector"
)
public class Home2VipFragmentDeps {
}
