/*
 * Loads one page for a pagination state and reports the raw data, the result, and whether paging
 * has finished.
 */
package pagination

import com.ixvatec.scaffold.pagination.PaginationState

interface PagingLoader<T> {
    interface PagingResultCallback<T> {
        fun onResult(pagingFinished : Boolean, rawData: Any, result: Any)
    }
    fun load(paginationState: PaginationState, callback: PagingResultCallback<T>)
}
