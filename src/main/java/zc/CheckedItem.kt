package zc

/** A list item paired with its checked state, for multi/single choice lists. */
class CheckedItem<T>(val data: T, var isChecked: Boolean)
