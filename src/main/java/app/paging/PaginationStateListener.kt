/*
 * No-op PaginationCallback, so subclasses override only the start, success or failure hooks they
 * need.
 */
package app.paging

import com.ixvatec.scaffold.pagination.PaginationState
import pagination.PaginationCallback

/**
 * 分页状态回调的空实现
 */
open class PaginationStateListener : PaginationCallback {
    override fun onLoadStart(state: PaginationState) {
    }

    override fun onLoadSuccess(data: Any?, state: PaginationState) {
    }

    override fun onLoadFailure(state: PaginationState) {
    }
}
