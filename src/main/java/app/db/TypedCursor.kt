/*
 * Wraps an Android Cursor with typed getters that return a caller-supplied default, or zero, false
 * or null, when the column is absent or its value is SQL NULL. The index-based getters check the
 * index against NO_COLUMN and call cursor.isNull before reading. The name-based overloads resolve
 * the index through getColumnIndex, which returns -1 for an unknown name, and delegate to the
 * index versions. Instances are created only through wrap, which returns an existing TypedCursor
 * unchanged.
 */
package app.db

import android.database.Cursor
import android.database.CursorWrapper

/**
 * The constructor is private, so instances are created only through wrap; the same cursor goes to
 * the CursorWrapper superclass and is kept for direct reads.
 */
class TypedCursor private constructor(
    private val cursor: Cursor
) : CursorWrapper(cursor) {

    /**
     * Returns default when columnIndex is NO_COLUMN or the cell is NULL. For example, getInt(-1,
     * 7) returns 7 without touching the cursor, and a NULL cell also gives 7. The other
     * index-based getters use the same check.
     */
    fun getInt(columnIndex: Int, default: Int): Int =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getInt(columnIndex)
        } else {
            default
        }

    fun getIntOrZero(columnIndex: Int) = getInt(columnIndex, 0)

    /**
     * The default may be null here, so getIntOrNull(i, null) tells a missing or NULL value apart
     * from a stored 0.
     */
    fun getIntOrNull(columnIndex: Int, default: Int?): Int? =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getInt(columnIndex)
        } else {
            default
        }

    fun getLong(columnIndex: Int, default: Long): Long =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getLong(columnIndex)
        } else {
            default
        }

    fun getLongOrZero(columnIndex: Int) = getLong(columnIndex, 0L)

    fun getLongOrNull(columnIndex: Int, default: Long?): Long? =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getLong(columnIndex)
        } else {
            default
        }

    fun getDouble(columnIndex: Int, default: Double): Double =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getDouble(columnIndex)
        } else {
            default
        }

    fun getDoubleOrZero(columnIndex: Int) = getDouble(columnIndex, 0.0)

    fun getDoubleOrNull(columnIndex: Int, default: Double?): Double? =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getDouble(columnIndex)
        } else {
            default
        }

    fun getFloat(columnIndex: Int, default: Float): Float =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getFloat(columnIndex)
        } else {
            default
        }

    fun getFloatOrZero(columnIndex: Int) = getFloat(columnIndex, 0f)

    fun getFloatOrNull(columnIndex: Int, default: Float?): Float? =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getFloat(columnIndex)
        } else {
            default
        }

    fun getShort(columnIndex: Int, default: Short): Short =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getShort(columnIndex)
        } else {
            default
        }

    fun getShortOrZero(columnIndex: Int) = getShort(columnIndex, 0)

    fun getShortOrNull(columnIndex: Int, default: Short?): Short? =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getShort(columnIndex)
        } else {
            default
        }

    /**
     * A missing column or a NULL cell reads as false.
     */
    fun getBoolean(columnIndex: Int) = getBoolean(columnIndex, false)

    /**
     * readBoolean is called only after the column and NULL checks, so a stored 2 reads as false
     * rather than the default; readBoolean itself does no NULL check.
     */
    fun getBoolean(columnIndex: Int, default: Boolean): Boolean =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            readBoolean(columnIndex)
        } else {
            default
        }

    // Booleans are stored as integers; only 1 reads as true.
    fun readBoolean(columnIndex: Int): Boolean = cursor.getInt(columnIndex) == 1

    /**
     * The result is non-null because cursor.getString is reached only for a non-NULL cell; the
     * default covers both the missing and the NULL case.
     */
    fun getString(columnIndex: Int, default: String): String =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getString(columnIndex)
        } else {
            default
        }

    fun getStringOrNull(columnIndex: Int): String? =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getString(columnIndex)
        } else {
            null
        }

    /**
     * The default array is returned as passed, without a copy.
     */
    fun getBlob(columnIndex: Int, default: ByteArray): ByteArray =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getBlob(columnIndex)
        } else {
            default
        }

    fun getBlobOrNull(columnIndex: Int): ByteArray? =
        if (columnIndex != NO_COLUMN && !cursor.isNull(columnIndex)) {
            cursor.getBlob(columnIndex)
        } else {
            null
        }

    /**
     * getColumnIndex returns -1 for an unknown name, which equals NO_COLUMN, so getInt("missing",
     * 5) returns 5 instead of failing. The remaining name-based overloads delegate the same way.
     */
    fun getInt(columnName: String, default: Int): Int =
        getInt(cursor.getColumnIndex(columnName), default)

    fun getIntOrZero(columnName: String) =
        getIntOrZero(cursor.getColumnIndex(columnName))

    fun getIntOrNull(columnName: String, default: Int?): Int? =
        getIntOrNull(cursor.getColumnIndex(columnName), default)

    fun getLong(columnName: String, default: Long): Long =
        getLong(cursor.getColumnIndex(columnName), default)

    fun getLongOrZero(columnName: String) =
        getLongOrZero(cursor.getColumnIndex(columnName))

    fun getLongOrNull(columnName: String, default: Long?): Long? =
        getLongOrNull(cursor.getColumnIndex(columnName), default)

    fun getFloat(columnName: String, default: Float): Float =
        getFloat(cursor.getColumnIndex(columnName), default)

    fun getFloatOrZero(columnName: String) =
        getFloatOrZero(cursor.getColumnIndex(columnName))

    fun getFloatOrNull(columnName: String, default: Float?): Float? =
        getFloatOrNull(cursor.getColumnIndex(columnName), default)

    fun getDouble(columnName: String, default: Double): Double =
        getDouble(cursor.getColumnIndex(columnName), default)

    fun getDoubleOrZero(columnName: String) =
        getDoubleOrZero(cursor.getColumnIndex(columnName))

    fun getDoubleOrNull(columnName: String, default: Double?): Double? =
        getDoubleOrNull(cursor.getColumnIndex(columnName), default)

    fun getShort(columnName: String, default: Short): Short =
        getShort(cursor.getColumnIndex(columnName), default)

    fun getShortOrZero(columnName: String) =
        getShortOrZero(cursor.getColumnIndex(columnName))

    fun getShortOrNull(columnName: String, default: Short?): Short? =
        getShortOrNull(cursor.getColumnIndex(columnName), default)

    fun getBoolean(columnName: String) =
        getBoolean(cursor.getColumnIndex(columnName), false)

    fun getBoolean(columnName: String, default: Boolean) =
        getBoolean(cursor.getColumnIndex(columnName), default)

    fun getString(columnName: String, default: String) =
        getString(cursor.getColumnIndex(columnName), default)

    fun getStringOrNull(columnName: String) =
        getStringOrNull(cursor.getColumnIndex(columnName))

    fun getBlob(columnName: String, default: ByteArray) =
        getBlob(cursor.getColumnIndex(columnName), default)

    fun getBlobOrNull(columnName: String) =
        getBlobOrNull(cursor.getColumnIndex(columnName))

    /**
     * Returns the cursor given to the constructor, the same one handed to the CursorWrapper
     * superclass.
     */
    override fun getWrappedCursor(): Cursor = cursor

    companion object {
        /**
         * Sentinel equal to the -1 that getColumnIndex returns for an absent column.
         */
        const val NO_COLUMN = -1

        @JvmStatic
        fun wrap(cursor: Cursor): TypedCursor = cursor as? TypedCursor ?: TypedCursor(cursor)
    }
}
