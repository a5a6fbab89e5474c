/*
 * Marks an item that stores a mutable integer position.
 */
package app.adapter

interface Positioned {
    var position: Int
}
