/*
 * Exposes Hilt's FragmentComponentManager builder entry point from ActivityComponent, through
 * which fragment components are built from their host activity.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint"
)
public class FragmentComponentManagerDeps {
}
