package app.belmenex.stage

import app.belmenex.LoadingStageUpdater

/**
 * The core loading stage: reports to the stage updater, records the installed core path in the
 * load params, or preloads the core package; a stopped stage ignores late results.
 */
class LoadingStageListener(
    val stageUpdater: LoadingStageUpdater,
    val loadParams: CoreLoadParams,
    val packageLoader: PackageLoader,
    val preloadListener: Any?
) {
    var isStopped = false

    var loadTask: Any? = null

    companion object {
        const val TAG = "BelmeNexLoadingStageLoadCore"
    }
}

class CoreLoadParams(val engine: Int) {
    var etCorePath: String? = null
}

interface PackageLoader {
    fun preload(engine: Int, type: PreloadType, abi: String, listener: Any?): Any?
}
