package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * 通过注解 @DefineComponentClasses 向 Hilt 声明 FragmentComponent 的构建器。
 */
@DefineComponentClasses(
        builder = "dagger.hilt.android.internal.builders.FragmentComponentBuilder"
)
public class FragmentComponentBuilderDefinition {



}
