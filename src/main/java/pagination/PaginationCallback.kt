/*
 * Callbacks for the start of a paging load, its success with the loaded list, and its failure.
 */
package pagination

import com.ixvatec.scaffold.pagination.PaginationState

interface PaginationCallback {
    fun onLoadStart(paginationState : PaginationState)
    fun onLoadSuccess(list : Any?, paginationState : PaginationState)
    fun onLoadFailure(paginationState: PaginationState)
}
