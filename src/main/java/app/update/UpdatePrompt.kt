/*
 * Shows the update dialog and drives the download dialog. Confirming starts the library download,
 * and the DownloadDialog follows the download's start, progress, success or error. A flag in the
 * companion object records whether a prompt is showing. The flag is set when the prompt appears
 * and cleared when the download ends.
 */
package app.update

import androidx.appcompat.app.AlertDialog
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import helper.UpdateUtils
import java.io.File
import kotlin.math.roundToInt
import listener.DownloadListener
import service.UpdatePromptCallback
import service.UpdateProxy

class UpdatePrompt : UpdatePromptCallback {

    companion object PromptHelper {

        /**
         * The flag is shared by every UpdatePrompt instance because it lives in the companion
         * object.
         */
        private var isShown: Boolean = false

        fun isShown(): Boolean {
            return isShown
        }

        fun setShown(shown: Boolean) {
            isShown = shown
        }
    }

    override fun showUpdatePrompt(
        updateEntity: UpdateEntity,
        updateProxy: UpdateProxy,
        promptEntity: PromptEntity
    ) {
        isShown = true
        // The context is asserted non-null and throws if the proxy has none.
        val context = updateProxy.context!!
        val builder = AlertDialog.Builder(context)
                .setTitle("版本升级 " + updateEntity.versionName)
                .setMessage(
                UpdateUtils.buildUpdateMessage(updateProxy.getContext(), updateEntity)
            )
                .setPositiveButton("升级") { dialog, which ->
                updateProxy.download(updateEntity, object : DownloadListener {
                    override fun onError(t: Throwable?) {
                        DownloadDialog.dismiss()
                        setShown(false)
                    }

                    override fun onProgress(progress: Float, size: Long) {
                        // The fraction is turned into a whole percent. For example, 0.456 becomes
                        // 46.
                        DownloadDialog.updateProgress((progress * 100).roundToInt())
                    }

                    override fun onDownloadSuccess(file: File?): Boolean {
                        setShown(false)
                        DownloadDialog.dismiss()
                        return true
                    }

                    override fun onStart() {
                        DownloadDialog.show(
                            updateProxy.getContext(),
                            "下载进度", false
                        )
                    }

                })
            }
        // Only ignorable updates, meaning non-forced ones, get a postpone button. That button
        // stores the version as ignored, which UpdateListener later clears after the prompt
        // interval.
        if (updateEntity.isIgnorable()) {
            builder.setNegativeButton("暂不升级") { dialog, which ->
                UpdateUtils.setIgnoredVersion(updateProxy.context, updateEntity.versionName)
            }
        }
        // The dialog cannot be dismissed by back or an outside tap, so the user must press a
        // button.
        builder.setCancelable(false)
            .create().show()
    }

}
