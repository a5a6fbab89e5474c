package app.db

/**
 * Owns the database handle; getDelegate may return null.
 */
interface OpenHelper {
    fun getDelegate(): DatabaseDelegate?

    fun close()

    fun isOpen(): Boolean

    fun getConnection(): DatabaseWrapper

    fun reset()
}
