/*
 * Declares a callback with two outcomes: one method for confirm and one for cancel.
 */
package app.callback

interface Callback {
    fun onConfirm()
    fun onCancel()
}
