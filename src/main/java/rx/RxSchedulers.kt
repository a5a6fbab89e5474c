package rx

import com.google.gson.JsonObject
import com.melviza.base.network.DYException
import com.melviza.base.network.HttpResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/** Thread switching and envelope checks for Rx request chains. A code below zero fails with the server message. */
object RxSchedulers {
    /** Work on the IO pool, results on the main thread. */
    @JvmStatic
    fun <T : Any> applySchedulers(): ObservableTransformer<T, T> =
        ObservableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    @JvmStatic
    fun <T : Any> io(): ObservableTransformer<T, T> = ObservableTransformer { it.subscribeOn(Schedulers.io()) }

    @JvmStatic
    fun <T : Any> mainThread(): ObservableTransformer<T, T> =
        ObservableTransformer { it.observeOn(AndroidSchedulers.mainThread()) }

    /** Passes items on; an envelope with a code below zero becomes a DYException. */
    @JvmStatic
    fun <T : Any> handleResult(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.map { if (it is HttpResult) check(it); it }
    }

    /** The envelope's data object, after the code check. */
    @JvmStatic
    fun unwrapData(): ObservableTransformer<HttpResult, JsonObject> = ObservableTransformer { upstream ->
        upstream.map { check(it).data }
    }

    private fun check(result: HttpResult): HttpResult {
        if (result.code < 0) throw DYException(result.message)
        return result
    }
}
