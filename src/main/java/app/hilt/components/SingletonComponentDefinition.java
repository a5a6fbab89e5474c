package app.hilt.components;

import dagger.hilt.internal.definecomponent.DefineComponentClasses;

/**
 * 通过 @DefineComponentClasses 注解向 Hilt 声明单例作用域的 SingletonComponent 组件。
 */
@DefineComponentClasses(
        component = "dagger.hilt.components.SingletonComponent"
)
public class SingletonComponentDefinition {



}
