package progress

/** How far a download is: percent done (0..100) and bytes per second. */
class DownloadProgress(val percent: Int, val speed: Long)
