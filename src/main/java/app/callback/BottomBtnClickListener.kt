package app.callback

/**
 * Listener for the confirm button of a bottom sheet (SimpleBottomPopup); cancel only closes the
 * sheet, so confirm is the one callback.
 */
abstract class BottomBtnClickListener {
    abstract fun onConfirm()
}
