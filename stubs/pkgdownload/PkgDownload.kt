// A stand-in for the Sud game SDK's game package download (no registry serves the SDK) under the name the app's
// code uses (pkgdownload.PkgDownload): the game id, its status, its listeners, when it started and its params;
// finish ends it and drops the listeners.
package pkgdownload

import downloadlisteners.DownloadListener
import tech.sud.mgp.core.PkgDownloadStatus

class PkgDownload(@JvmField val mgId: Long, @JvmField val startedAt: Long, @JvmField val params: Any?) {
    @JvmField
    val listeners: ArrayList<DownloadListener> = ArrayList()

    var status: PkgDownloadStatus? = null
        private set

    fun setStatus(status: PkgDownloadStatus) {
        this.status = status
    }

    fun finish() {
        listeners.clear()
    }
}
