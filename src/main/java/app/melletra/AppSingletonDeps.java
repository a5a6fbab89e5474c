/*
 * Attaches the App injector entry point to Hilt's SingletonComponent, the application-wide
 * component.
 */
package app.melletra;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.teldalix.yuxituan.App_GeneratedInjector"
)
public class AppSingletonDeps {
}
