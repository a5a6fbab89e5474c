package ui

/**
 * A host (page or popup) that H5 may ask to close, e.g. after a bottom pop has been handled.
 */
interface Dismissible {

    fun dismiss()
}
