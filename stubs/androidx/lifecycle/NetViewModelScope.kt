// Stand-in for Net (com.github.liangjingkanji:Net, not served): only what this project calls.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

private fun <S : AndroidScope> ViewModel.bind(scope: S): S {
    viewModelScope.coroutineContext[Job]?.invokeOnCompletion { scope.cancel() }
    return scope
}

fun ViewModel.scopeLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope =
    bind(AndroidScope(dispatcher = dispatcher)).launch(block)

fun ViewModel.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
    bind(NetCoroutineScope(dispatcher = dispatcher)).launch(block) as NetCoroutineScope
