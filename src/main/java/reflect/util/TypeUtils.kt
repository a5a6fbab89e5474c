package reflect.util

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** Returns the Java [Type] of the reified type argument [T]. */
@OptIn(ExperimentalStdlibApi::class)
public inline fun <reified T : Any> reifiedType(): Type = typeOf<T>().javaType
