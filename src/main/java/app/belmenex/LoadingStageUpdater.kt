package app.belmenex

import app.belmenex.stage.LoadingStage

/**
 * Receives the outcome of each game loading stage.
 */
interface LoadingStageUpdater {
    fun onStageCompleted(stage: LoadingStage)

    fun onStageFailed(stage: LoadingStage, code: Int, message: String)
}
