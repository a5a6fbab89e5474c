/*
 * Wraps a list with its full reified type as a TypeList, and matches a KType against an object,
 * also comparing type arguments when that object is a TypeList.
 */
package reflect.typelist

import com.drake.brv.reflect.TypeList
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> List<T>.toTypeList(): TypeList<T> {
  return TypeList(typeOf<TypeList<T>>(), this)
}

fun KType.equalsTypeList(other: Any): Boolean {
  // Throws when the classifier is not a class, such as a type parameter.
  val classifier = classifier as KClass<*>
  val instanceClass = classifier.java
  return if (other is TypeList<*>) {
    instanceClass == other.javaClass &&
      arguments == other.type.arguments
  } else {
    instanceClass == other.javaClass
  }
}

fun KType.isInstanceTypeList(other: Any): Boolean {
  val classifier = classifier as KClass<*>
  val instanceClass = classifier.java
  return if (other is TypeList<*>) {
      instanceClass.isInstance(other) && arguments == other.type.arguments
    } else {
      instanceClass.isInstance(other)
  }
}
