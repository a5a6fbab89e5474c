/*
 * Exposes Hilt's ViewComponentManager builder entry point from ActivityComponent, used when
 * building components for views hosted directly by an activity.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint"
)
public class ViewComponentManagerDeps {
}
