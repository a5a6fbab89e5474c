/*
 * Marks an item whose selected state can be read and set.
 */
package app.adapter

interface Selectable {
    var isSelected: Boolean
}
