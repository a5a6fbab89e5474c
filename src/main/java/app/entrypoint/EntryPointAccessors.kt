package app.entrypoint

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.EntryPoints as ComponentEntryPoints
import dagger.hilt.android.internal.Contexts as ApplicationContexts

/**
 * Functions for looking up entry points from Android components.
 */
object EntryPointAccessors {
    /**
     * Retrieves the entry point [entryPoint] from [activity].
     */
    @JvmStatic
    fun <T> getFromActivity(activity: Activity, entryPoint: Class<T>): T {
        return ComponentEntryPoints.get(activity, entryPoint)
    }

    /**
     * Retrieves the entry point [entryPoint] from the application of [context].
     */
    @JvmStatic
    fun <T> getFromContext(context: Context, entryPoint: Class<T>): T {
        // Any context resolves against its application, so an activity or service context gets the
        // application's entry point, not its own.
        return ComponentEntryPoints.get(ApplicationContexts.getApplication(context.applicationContext), entryPoint)
    }

    /**
     * Retrieves the entry point [entryPoint] from [fragment].
     */
    @JvmStatic
    fun <T> getFromFragment(fragment: Fragment, entryPoint: Class<T>): T {
        return ComponentEntryPoints.get(fragment, entryPoint)
    }

    /**
     * Retrieves the entry point [entryPoint] from [view].
     */
    @JvmStatic
    fun <T> getFromView(view: View, entryPoint: Class<T>): T {
        return ComponentEntryPoints.get(view, entryPoint)
    }

    /**
     * Reified shorthand. resolveFromActivity<Foo>(activity) is the same as
     * getFromActivity(activity, Foo::class.java).
     */
    inline fun <reified T> resolveFromActivity(activity: Activity): T {
        return getFromActivity(activity, T::class.java)
    }

    inline fun <reified T> resolveFromContext(context: Context): T {
        return getFromContext(context, T::class.java)
    }

    inline fun <reified T> resolveFromFragment(fragment: Fragment): T {
        return getFromFragment(fragment, T::class.java)
    }

    inline fun <reified T> resolveFromView(view: View): T {
        return getFromView(view, T::class.java)
    }
}
