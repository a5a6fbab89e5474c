/*
 * Marks App, annotated with HiltAndroidApp, as the aggregated Hilt root, so component generation
 * knows which application class roots the dependency graph.
 */
package app.hiltroot;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.teldalix.yuxituan.App",
    rootPackage = "com.teldalix.yuxituan",
    originatingRoot = "com.teldalix.yuxituan.App",
    originatingRootPackage = "com.teldalix.yuxituan",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "App",
    originatingRootSimpleNames = "App"
)
public class RootComponentDeps {
}
