package app.notification

import com.blankj.utilcode.util.FileUtils
import storage.KeyValueStore
import app.network.HttpClient
import rx.RxSchedulers
import gb.FileManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ThreadUtils
import com.teldalix.yuxituan.common.notification.OpenAppNotificationPopup
import com.teldalix.yuxituan.config.model.PushNoticeConfigModel
import com.melviza.base.common.LoadingObserver

/**
 * Manager for handling notification popup display logic.
 */
object NotificationPopupManager {

    const val NOTIFICATION_TIPS_TIME_KEY = "OPEN_NOTIFICATION_TIPS_TIME"

    /**
     * Shows the notification popup if notifications are disabled and conditions are met.
     *
     * @param config Push notice configuration
     * @param forceShow If true, clears the last display time so the frequency limit is ignored,
     *                  and shows the popup without delay.
     */
    fun showPopupIfNeeded(config: PushNoticeConfigModel, forceShow: Boolean = false) {
        // Only show if notifications are disabled
        if (isNotificationEnabled()) return

        val popImageFileName = FileUtils.getFileName(config.pop_img)
        // Skip when the URL yields no file name, the interval is not positive or no image URL is
        // set.
        if (popImageFileName.isNullOrEmpty()
            || config.pop_time <= 0
            || config.pop_img.isEmpty()
        ) return

        // Force show: clear timestamp to reset frequency window and allow one-time display
        if (forceShow) {
            KeyValueStore.getDefault().remove(NOTIFICATION_TIPS_TIME_KEY)
        }

        // Check if enough time has passed since last display
        val timeGap = System.currentTimeMillis() -
                KeyValueStore.getDefault().getLong(NOTIFICATION_TIPS_TIME_KEY, 0L)
        // pop_time is in seconds, e.g. 3600 needs an hour since the stored time; a missing key
        // reads as 0, so the first check passes.
        if (timeGap < config.pop_time * 1000) return

        // The name taken from the URL keys the cached file, so the same URL reuses an earlier
        // download.
        val filePath = FileManager.imageDir() + "/np_bg_" + popImageFileName

        // Force mode: no delay; normal mode: 6 s delay
        val delay = if (forceShow) 0L else 6000L

        // Download only on a cache miss; both paths end in scheduleShowPopup with the same delay.
        if (!FileUtils.isFileExists(filePath)) {
            loadImageAndShow(filePath, config, delay)
        } else {
            scheduleShowPopup(filePath, delay)
        }
    }

    /**
     * Downloads the popup image and shows the popup after successful download.
     * The open-app popup will only actually display if notifications are disabled.
     */
    private fun loadImageAndShow(popFilePath: String, data: PushNoticeConfigModel, delay: Long = 0) {
        HttpClient.get(data.pop_img)
            .downloadTo(popFilePath)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<String>() {
                // t is passed on as the background image path.
                override fun onSuccess(t: String) {
                    scheduleShowPopup(t, delay)
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    /**
     * Schedules the popup to show after a delay.
     */
    private fun scheduleShowPopup(bgImageFilePath: String, delay: Long) {
        ThreadUtils.runOnUiThreadDelayed({ showOpenAppPopup(bgImageFilePath) }, delay)
    }

    /**
     * Shows the open-app notification popup if notifications are disabled.
     *
     * @param bgImagePath Local file path for the popup background image
     */
    private fun showOpenAppPopup(bgImagePath: String) {
        // Rechecked because settings can change during the delay; the time is stored only when the
        // popup is really shown.
        if (!isNotificationEnabled()) {
            KeyValueStore.getDefault().putLong(NOTIFICATION_TIPS_TIME_KEY, System.currentTimeMillis())
            OpenAppNotificationPopup(ActivityUtils.getTopActivity(), bgImagePath).showPopupWindow()
        }
    }

    /**
     * Checks if app notifications are enabled at the system level.
     */
    private fun isNotificationEnabled(): Boolean {
        return NotificationUtils.areNotificationsEnabled()
    }
}
