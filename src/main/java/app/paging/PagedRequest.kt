/*
 * Loads one page of a list endpoint for each load call: it sends the stored params plus the
 * current page number, parses the response's data object into items, updates currentPage from the
 * response, and delivers the result on the main thread, scoped to the lifecycle owner. currentPage
 * is shared by load, the parse step and PagingObserver, which derives its first-page flag from it.
 */
package app.paging

import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonObject
import com.ixvatec.scaffold.pagination.PaginationState
import com.melviza.base.common.LoadingObserver
import com.melviza.base.network.DYException
import com.melviza.base.network.HttpResult
import app.lifecycle.AutoDisposeHelper
import appinfo.AppInfo
import api.ApiCall
import request.RequestBuilder2
import rx.RxSchedulers
import java.lang.reflect.Type
import pagination.PagingLoader

/**
 * 分页加载类
 */
class PagedRequest<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val pathUrl: String,
    params: HashMap<String, String>?,
    val jsonMemberName: String,
    val itemType: Type
) : PagingLoader<T> {

    /**
     * Set to 0 in init and not reassigned within this class, so by default resetToTotal returns
     * currentPage to 0.
     */
    var totalPages: Int
    val params: HashMap<String, String>
    var parser: JsonListParser<T>
    var currentPage: Int

    val isLastPage: Boolean
        get() = currentPage == totalPages

    /** True while the first page is being read (the page counter has not moved yet). */
    val isFirstPage: Boolean
        get() = currentPage <= 0

    init {
        totalPages = 0
        currentPage = 0
        this.params = params ?: HashMap()
        parser = JsonListParser(jsonMemberName, itemType)
    }


    fun resetToTotal() {
        currentPage = totalPages
    }

    override fun load(pagingState: PaginationState, callback: PagingLoader.PagingResultCallback<T>) {
        // A first-page load resets the counter before the request is built, so the "page"
        // parameter carries totalPages.
        if (pagingState == PaginationState.ON_LOAD_FIRST_PAGE_DATA) {
            resetToTotal()
        }
        ApiCall.request(
            RequestBuilder2.create(pathUrl).setMethod(2).addParams(params)
                .addParam("page", currentPage.toString()).setRetryCount(1).build()
        ).toObservable().compose(RxSchedulers.applySchedulers())
            .map { result: HttpResult ->
                if (result.code < 0) {
                    // A negative code becomes a stream error, which reaches
                    // PagingObserver.onFailure with the server's message.
                    throw DYException(result.message)
                }
                val t = result.data
                // An empty data object gets the top-level data array stored under jsonMemberName,
                // so the parser finds the items in the same place either way.
                if (t.size() == 0) {
                    t.add(jsonMemberName, result.dataJsonArray)
                }
                // A parse failure becomes a failed Result instead of a stream error, so onSuccess
                // still receives it. currentPage advances only when parseList succeeds.
                val datas = runCatching {
                    val datas = parser.parseList(t)
                    currentPage = PagingUtils.parsePage(t)
                    return@runCatching datas
                }.onFailure { if (AppInfo.isDebug()) it.printStackTrace() }
                return@map Pair(t, datas)
            }.compose(RxSchedulers.mainThread()).to(AutoDisposeHelper.scopeOwner(lifecycleOwner))
            .subscribe(PagingObserver(callback, this))
    }

    class PagingObserver<T>(
        private val callback: PagingLoader.PagingResultCallback<T>, private val request: PagedRequest<T>
    ) : LoadingObserver<Pair<JsonObject, Result<MutableList<T>>>?>() {
        override fun onFailure(e: Throwable) {
            // A failure passes an empty JsonObject and reads the first-page flag from the counter
            // at the time of delivery.
            callback.onResult(request.currentPage <= 0, JsonObject(), Result.failure<MutableList<T>>(e))
        }

        override fun onSuccess(t: Pair<JsonObject, Result<MutableList<T>>>) = callback.onResult(
            request.currentPage <= 0, t.first, t.second
        )
    }
}
