/*
 * Marks an item that carries a mutable integer level.
 */
package app.adapter

interface LevelHolder {
    var level: Int
}
