/*
 * Finds the binding class by reflection and calls its static three-argument inflate. Both public
 * entry points share this one path; the activity variant passes no parent and never attaches.
 */
package com.melviza.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates a page's ViewBinding from the binding type argument its class declares. */
object ViewBindingUtil {
    @JvmStatic
    fun <VB : ViewBinding> inflateActivityBinding(page: Any, inflater: LayoutInflater): VB =
        inflate(page, inflater, null, false)

    @JvmStatic
    fun <VB : ViewBinding> inflateFragmentBinding(page: Any, inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB =
        inflate(page, inflater, container, attachToRoot)

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> inflate(page: Any, inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): VB {
        // The primitive boolean class is needed to match inflate(LayoutInflater, ViewGroup,
        // boolean); without that exact signature getMethod throws NoSuchMethodException.
        val method = bindingClass(page.javaClass).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static.
        return method.invoke(null, inflater, container, attachToRoot) as VB
    }

    private fun bindingClass(pageClass: Class<*>): Class<*> {
        var type: Class<*>? = pageClass
        // Walks up from the page's own class, so a page that extends a generic base still resolves
        // its binding; the first ViewBinding type argument of the nearest parameterized superclass
        // wins.
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.forEach {
                    if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
                }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("No ViewBinding type argument on ${pageClass.name}")
    }
}
