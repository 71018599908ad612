// A stand-in for the Sud game SDK's package download listener (no registry serves the SDK) under the name the app's
// code uses (downloadlisteners.DownloadListener): told the downloaded path, the start time, the result and the params.
package downloadlisteners

interface DownloadListener {
    fun onCompleted(path: String?, startedAt: Long, result: Any?, params: Any?)
}
