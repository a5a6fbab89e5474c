package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * 通过 @DefineComponentClasses 注解向 Hilt 声明 ActivityRetainedComponent 的构建器。
 */
@DefineComponentClasses(
        builder = "dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder"
)
public class ActivityRetainedComponentBuilderDefinition {



}
