// A stand-in for the Sud game SDK's package download completion (no registry serves the SDK) under the name the
// app's code uses (download.DownloadCompletion): holder = the download task's holder, source = the downloaded path.
package download

class DownloadCompletion(@JvmField val holder: Any?, @JvmField val source: Any?)
