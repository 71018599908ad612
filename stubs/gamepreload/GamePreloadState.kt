// A stand-in for the Sud game SDK's package preload task under the name that the app's code uses
// (gamepreload.GamePreloadState): the game being preloaded and the listeners waiting for it; the outcome of the
// download is passed on to each listener.
package gamepreload

import tech.sud.mgp.core.ISudListenerPreloadMGPkg
import tech.sud.mgp.core.PkgDownloadStatus

class GamePreloadState(@JvmField val gameId: Long) {
    @JvmField
    val listeners = ArrayList<ISudListenerPreloadMGPkg>()

    fun clearListeners() {
        listeners.clear()
    }

    fun notifyError(code: Int, message: String?) {
        for (listener in listeners) {
            listener.onPreloadFailure(gameId, code, message)
        }
    }

    fun notifyStatus(downloaded: Long, total: Long, status: PkgDownloadStatus?) {
        for (listener in listeners) {
            listener.onPreloadStatus(gameId, downloaded, total, status)
        }
    }
}
