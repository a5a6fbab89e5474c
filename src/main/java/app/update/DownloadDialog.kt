/*
 * Keeps at most one horizontal progress dialog, with a 0–100 bar: show replaces any earlier
 * dialog, updateProgress moves its bar, and dismiss closes it and drops the reference.
 */
package app.update

import android.app.ProgressDialog
import android.content.Context

/** Progress dialog shown while the update package downloads. */
object DownloadDialog {
    private var dialog: ProgressDialog? = null

    fun show(context: Context, title: String, cancelable: Boolean) {
        // Closing the previous dialog first means a second show never leaves an older one on
        // screen.
        dismiss()
        dialog = ProgressDialog(context).apply {
            setTitle(title)
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            max = 100
            setCancelable(cancelable)
            show()
        }
    }

    fun updateProgress(progress: Int) {
        // Does nothing when no dialog is showing.
        dialog?.progress = progress
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
