/*
 * Lists the SearchAllFragment injector entry point under FragmentComponent so Hilt injects that
 * fragment's dependencies.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.teldalix.yuxituan.module.home2.search.list.SearchAllFragment_GeneratedInjector"
)
public class SearchAllFragmentDeps {
}
