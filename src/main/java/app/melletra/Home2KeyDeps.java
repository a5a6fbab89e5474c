/*
 * Installs the Home2ViewModel KeyModule into ActivityRetainedComponent, the lifetime that survives
 * configuration changes.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.teldalix.yuxituan.module.home2.Home2ViewModel_HiltModules.KeyModule"
)
public class Home2KeyDeps {
}
