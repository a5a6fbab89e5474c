package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * 通过 `@DefineComponentClasses` 注解向 Hilt 声明 ViewWithFragmentComponent 组件。
 */
@DefineComponentClasses(
        component = "dagger.hilt.android.components.ViewWithFragmentComponent"
)
public class ViewWithFragmentComponentDefinition {



}
