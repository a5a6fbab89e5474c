/*
 * Attaches the MainActivity injector entry point to ActivityComponent so Hilt can inject that
 * activity's fields.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.teldalix.yuxituan.MainActivity_GeneratedInjector"
)
public class MainActivityDeps {
}
