/*
 * Adapts the update library's HTTP interface to the app's Rx HTTP client. Each request is built by
 * HttpClient, passed through the shared schedulers and watched by a LoadingObserver. That observer
 * forwards failure and success to the library's callback. Downloads also report progress. A
 * download is cancelled by its URL.
 */
package app.update

import com.melviza.base.common.LoadingObserver
import app.network.HttpClient
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import progress.DownloadProgress
import rx.RxSchedulers

class RxUpdateHttp : service.UpdateHttp {

    override fun sendRequest(url: String, params: MutableMap<String, Any>, callBack: service.UpdateHttp.HttpCallback) {
    }

    override fun fetchJson(url: String, params: MutableMap<String, Any>, callBack: service.UpdateHttp.HttpCallback) {
        // The response body reaches onSuccess as a raw string and is handed to the library
        // unparsed.
        HttpClient.get(url)
            .asObservable()
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<String>() {
                override fun onFailure(e: Throwable) {
                    callBack.onError(e)
                }

                override fun onSuccess(t: String) {
                    callBack.onSuccess(t)
                }

            })
    }

    override fun downloadFile(
        url: String,
        path: String,
        fileName: String,
        callback: service.UpdateHttp.FileCallback
    ) {
        // The file is written to path/fileName, and each progress update is relayed through
        // emitProgress while the download runs.
        HttpClient.get(url).downloadTo(
            File(path, fileName).getAbsolutePath(),
            { this.emitProgress(callback, it) })
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : LoadingObserver<String>() {

                override fun onSubscribe(d: Disposable) {
                    // The base observer's subscription handling runs first, then the library
                    // learns that the download has begun.
                    super.onSubscribe(d)
                    callback.onStart()
                }

                override fun onFailure(e: Throwable) {
                    callback.onError(e)
                }

                override fun onSuccess(t: String) {
                    // The success value is the saved file's path, so it is wrapped back into a
                    // File.
                    callback.onSuccess(File(t))
                }

            })
    }

    override fun cancelDownload(url: String) {
        // Cancellation is keyed by URL, so it matches the download started from that same URL.
        HttpClient.cancel(url)
    }

    private fun emitProgress(callback: service.UpdateHttp.FileCallback, it: DownloadProgress) {
        // Percent arrives in the range 0–100 and is scaled to a fraction. For example, 45 becomes
        // 0.45.
        callback.onProgress(it.percent.toFloat() / 100f, it.speed)
    }

}
