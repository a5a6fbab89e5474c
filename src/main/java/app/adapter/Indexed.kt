/*
 * Marks an item that holds a mutable integer index.
 */
package app.adapter

interface Indexed {
    var index: Int
}
