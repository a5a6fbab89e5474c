/*
 * Models the state of a paged load as idle, loading, not loading or failed, each carrying whether
 * the end of pagination was reached. Equality compares the subtype and that flag, plus the
 * throwable for errors, so any two NotLoading values with the same flag are equal. complete and
 * incomplete are shared NotLoading instances for the two flag values.
 */
package paging.loadstate

sealed class LoadState(val endOfPaginationReached: Boolean) {

    /**
     * As a singleton its flag is always false, and equals matches only itself.
     */
    object None : LoadState(endOfPaginationReached = false) {
        override fun equals(other: Any?): Boolean {
            return other is None && endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int {
            return endOfPaginationReached.hashCode()
        }

        override fun toString(): String {
            return "None(endOfPaginationReached=$endOfPaginationReached)"
        }
    }

    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {

        companion object {
            /**
             * NotLoading(true) built elsewhere still equals complete, because equality is by
             * value.
             */
            val complete = NotLoading(endOfPaginationReached = true)
            val incomplete = NotLoading(endOfPaginationReached = false)
        }

        override fun equals(other: Any?): Boolean {
            return other is NotLoading && endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int {
            return endOfPaginationReached.hashCode()
        }

        override fun toString(): String {
            return "NotLoading(endOfPaginationReached=$endOfPaginationReached)"
        }
    }

    object Loading : LoadState(endOfPaginationReached = false) {
        override fun equals(other: Any?): Boolean {
            return other is Loading && endOfPaginationReached == other.endOfPaginationReached
        }

        override fun hashCode(): Int {
            return endOfPaginationReached.hashCode()
        }

        override fun toString(): String {
            return "Loading(endOfPaginationReached=$endOfPaginationReached)"
        }
    }

    /**
     * Errors always report pagination as unfinished. Equality also needs equal throwables, and
     * Throwable compares by identity unless a subclass overrides equals.
     */
    class Error(val error: Throwable) : LoadState(endOfPaginationReached = false) {
        override fun equals(other: Any?): Boolean {
            return other is Error &&
                    endOfPaginationReached == other.endOfPaginationReached &&
                    error == other.error
        }

        override fun hashCode(): Int {
            return endOfPaginationReached.hashCode() + error.hashCode()
        }

        override fun toString(): String {
            return "Error(endOfPaginationReached=$endOfPaginationReached, error=$error)"
        }
    }

}
