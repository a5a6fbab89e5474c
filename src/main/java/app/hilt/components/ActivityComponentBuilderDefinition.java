package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * 通过 @DefineComponentClasses 注解向 Hilt 声明 ActivityComponent 的构建器 ActivityComponentBuilder。
 */
@DefineComponentClasses(
        builder = "dagger.hilt.android.internal.builders.ActivityComponentBuilder"
)
public class ActivityComponentBuilderDefinition {
}
