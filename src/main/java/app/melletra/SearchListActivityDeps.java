/*
 * Declares the SearchListActivity injector entry point within ActivityComponent so Hilt injects
 * that activity on creation.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.module.home2.search.list.SearchListActivity_GeneratedInjector"
)
public class SearchListActivityDeps {
}
