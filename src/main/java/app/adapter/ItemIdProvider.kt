/*
 * Exposes a read-only Long identifier for an item.
 */
package app.adapter

interface ItemIdProvider {
    val itemId: Long
}
