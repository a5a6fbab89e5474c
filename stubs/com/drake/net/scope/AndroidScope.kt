// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Scope whose errors go to [catch] (or the log) and which runs [finally] when its block ends; cancelled at [lifeEvent] of the owner. */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {
    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(Throwable?) -> Unit)? = null
    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    open fun start() {}

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start()
        (this as CoroutineScope).launch { block() }.invokeOnCompletion { onFinally(if (it is CancellationException) null else it) }
        return this
    }

    open fun catch(block: AndroidScope.(e: Throwable) -> Unit) = apply { catch = block }

    open fun finally(block: AndroidScope.(e: Throwable?) -> Unit) = apply { finally = block }

    open fun handleError(e: Throwable) {
        catch?.invoke(this, e) ?: Log.e(NetConfig.logTag, "scope error", e)
    }

    protected open fun onFinally(e: Throwable?) {
        finally?.invoke(this, e)
    }
}
