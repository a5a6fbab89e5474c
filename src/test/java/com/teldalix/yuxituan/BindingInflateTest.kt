/*
 * Lists the class files in the databinding package and inflates each binding with a themed context
 * into a detached FrameLayout. Each failure becomes one message holding the binding's name and its
 * exception, and the test passes only when there are none.
 */
package com.teldalix.yuxituan

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.drawee.backends.pipeline.Fresco
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every ViewBinding class in the build inflates its layout: a binding throws when its layout lacks a bound id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // The package is read as a directory on the classpath, so File needs a file URI; classes
        // packed in a jar would make this line throw.
        val dir = File(javaClass.classLoader!!.getResource("com/teldalix/yuxituan/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Guards against an empty scan, which would otherwise pass without checking anything.
        assertTrue("no binding class in the build", names.isNotEmpty())
        // as App's start does: Fresco before any SimpleDraweeView inflates, the key-value store before views that read it
        Fresco.initialize(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Inflation uses the app theme, so layouts that read theme attributes resolve them as they
        // do in the app.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val failures = names.mapNotNull { name ->
            val cls = Class.forName("com.teldalix.yuxituan.databinding.$name")
            // Only InvocationTargetException is caught, and its target is the binding's own error;
            // any other exception, such as no inflate method at all, fails the test at once.
            try {
                val parent = FrameLayout(context)
                // Most bindings have inflate(inflater, parent, attachToParent); the others are
                // called with the two-argument inflate, which takes the parent alone.
                val binding = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                    ?.invoke(null, inflater, parent, false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                if (binding == null) "$name: null" else null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        // The failure message lists every failing binding, so one run shows all of them.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
