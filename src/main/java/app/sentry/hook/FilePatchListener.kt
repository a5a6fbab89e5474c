/*
 * Callback interface that receives a single string result through onResult.
 */
package app.sentry.hook

interface FilePatchListener {
  fun onResult(result: String)
}
