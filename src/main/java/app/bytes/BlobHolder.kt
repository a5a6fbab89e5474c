/*
 * Holds one optional byte array that callers can replace at any time.
 */
package app.bytes

class BlobHolder @JvmOverloads constructor(blob: ByteArray? = null) {
    var blob: ByteArray? = blob
}
