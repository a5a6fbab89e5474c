package async.diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Holds the executors and the item callback used to compute list diffs.
 */
class AsyncDifferConfig<T> internal constructor(
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {

    /**
     * Builder class for [AsyncDifferConfig].
     */
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        /**
         * Left null when unset and passed through to the config unchanged; build supplies no
         * default.
         */
        private var mainThreadExecutor: Executor? = null
        private var backgroundExecutor: Executor? = null

        /**
         * If provided, defines the background executor used to calculate the diff between an old
         * and a new list.
         *
         *
         * If not provided, defaults to a shared fixed thread pool, with 2 threads.
         *
         * @param executor The [Executor] that will be used for background work
         * @return this
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundExecutor = executor
            return this
        }

        /**
         * If provided, defines the main-thread executor.
         *
         *
         * If not provided, it stays null.
         *
         * @param executor The [Executor] that will be used to access the main thread.
         * @return this
         */
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        /**
         * Creates an [AsyncDifferConfig] with the given parameters.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            // The first build without an executor creates one pool of 2 threads, and every later
            // such build reuses it, across all builders and item types.
            if (backgroundExecutor == null) {
                // The null check is repeated under the lock so two builders racing here still
                // create only one pool.
                synchronized(lock) {
                    if (sharedExecutor == null) {
                        sharedExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundExecutor = sharedExecutor
            }
            return AsyncDifferConfig(
                mainThreadExecutor,
                backgroundExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            // Guards creation of the shared background executor
            private val lock = Any()
            /**
             * Set at most once, and the shown code never shuts it down.
             */
            private var sharedExecutor: Executor? = null
        }
    }
}
